/*
 * Scrolling list with one ConfigEntry per option, and stripes of alternating color behind the
 * visible rows. add always gives the option a label, then a Button for button options or an
 * InputField for input options. The InputField is also stored on the option so the option can
 * reach it later.
 */
package com.bravovan.dacl.ui;

import com.bravovan.dacl.DumbassConfig;
import com.bravovan.dacl.options.AbstractButtonOption;
import com.bravovan.dacl.options.AbstractInputOption;
import com.bravovan.dacl.options.AbstractOption;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.StringWidget;

import org.jspecify.annotations.NonNull;

public class ConfigEntryList extends ContainerObjectSelectionList<ConfigEntry> {
    public ConfigEntryList(Minecraft client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    @Override
    public int getRowWidth() {
        // Rows are 30 pixels narrower than the list, and the stripe width adds those 30 back.
        return width - 30;
    }

    @Override
    protected int contentHeight() {
        return super.contentHeight() - 4;
    }

    @Override
    public void extractWidgetRenderState(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        List<ConfigEntry> options = children();
        for (int i = 0; i < options.size(); i++) {
            ConfigEntry option = options.get(i);
            // Skips rows that lie wholly above the top, and stops at the first row that starts
            // below the bottom, which relies on rows being in y order. The stripe is clipped to
            // the visible band: for a list top of 40 and a row at 30 with height 24, it fills from
            // 40 to 54.
            if (option.getY() + option.getHeight() >= getY()) {
                if (option.getY() > getY() + height) {
                    break;
                }
                // The color comes from the row index, so each stripe stays with its row while
                // scrolling.
                graphics.fill(0, Math.max(option.getY(), getY()), option.getWidth() + 30, Math.min(option.getY() + option.getHeight(), getY() + height), i % 2 == 0 ? DumbassConfig.BACKGROUND_COLOR_1 : DumbassConfig.BACKGROUND_COLOR_2);
            }
        }
        // Drawn after the stripes so the rows appear on top of them.
        super.extractWidgetRenderState(graphics, mouseX, mouseY, delta);
    }

    public void add(AbstractOption<?> option) {
        ConfigEntry entry = new ConfigEntry();
        entry.add(new StringWidget(option.getText(), minecraft.font));
        if (option instanceof AbstractButtonOption<?> buttonOption) {
            entry.add(Button.builder(buttonOption.getButtonText(), buttonOption::onClick).build());
        } else if (option instanceof AbstractInputOption<?> inputOption) {
            inputOption.textField = new InputField(minecraft.font, inputOption.getText());
            // The value is set before the responder, so filling in the starting value does not
            // reach changeListener.
            inputOption.textField.setValue(inputOption.getValue().toString());
            inputOption.textField.setResponder(inputOption::changeListener);
            entry.add(inputOption.textField);
        }
        addEntry(entry);
    }
}
