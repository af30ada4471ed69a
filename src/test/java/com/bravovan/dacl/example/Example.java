/*
 * Builds a config with four options, one of them a sub option, and shows its screen with no parent
 * through the stub Minecraft. It then prints every draw call recorded for one frame, presses Done
 * and prints the saved example.json. config.dir is not set here, so the stub FabricLoader puts the
 * file in config under the working directory.
 */
package com.bravovan.dacl.example;

import com.bravovan.dacl.DumbassConfig;
import com.bravovan.dacl.options.BoolOption;
import com.bravovan.dacl.options.FloatOption;
import com.bravovan.dacl.options.IntOption;
import com.bravovan.dacl.options.SubOption;
import com.bravovan.dacl.options.validators.RangeValidator;
import com.bravovan.dacl.ui.DumbassConfigScreen;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * Plays the game's part: a mod builds its config, the game shows its screen and draws one frame, the player presses
 * Done, and the config file is saved.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        DumbassConfig config = DumbassConfig.builder(Component.literal("Example Config"), "example")
                .withOption(new BoolOption(Component.literal("Enabled"), "enabled", true))
                .withOption(new IntOption(Component.literal("Count"), "count", 5, new RangeValidator<>(1, 10)))
                .withOption(new FloatOption(Component.literal("Speed"), "speed", 1.5f))
                .withOption(SubOption.builder(Component.literal("Advanced"), "advanced")
                        .withOption(new BoolOption(Component.literal("Debug"), "debug", false))
                        .build())
                .build();

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.gui.setScreen(new DumbassConfigScreen(config).get(null));
        Screen screen = minecraft.gui.getScreen();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0f);
        // Each printed line is one recorded draw call, in the order it was drawn.
        graphics.getDrawn().forEach(System.out::println);

        for (var widget : screen.children()) {
            // The Done button is found by identity with CommonComponents.GUI_DONE, so only a
            // button built with that exact component matches, unlike the tests, which pick it by
            // child index.
            if (widget instanceof Button button && button.getMessage() == CommonComponents.GUI_DONE) {
                button.onPress();
            }
        }
        // The file is read back from the same folder the stub FabricLoader gives, so it shows what
        // Done saved.
        System.out.println(Files.readString(FabricLoader.getInstance().getConfigDir().resolve("example.json")));
    }
}
