package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's text label, for building and testing DACL only (not in the mod's jar).
 */
public class StringWidget extends AbstractWidget {

    public StringWidget(Component message, Font font) {
        // Six per character here. Minecraft measures the text with the font.
        super(0, 0, 6 * message.getString().length(), 9, message);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        drawMessage(graphics);
    }
}
