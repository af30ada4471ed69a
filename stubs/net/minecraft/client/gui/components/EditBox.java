package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

/**
 * Stand-in for Minecraft's text box, for building and testing DACL only (not in the mod's jar).
 */
public class EditBox extends AbstractWidget {

    private String value = "";
    private Consumer<String> responder;
    private int textColor = 0xFFE0E0E0;
    private boolean bordered = true;
    private int textX;
    private int textY;

    public EditBox(Font font, int width, int height, Component message) {
        super(0, 0, width, height, message);
    }

    public String getValue() {
        return value;
    }

    /**
     * Set the text, and hand it to the responder as typing does.
     */
    public void setValue(String value) {
        // No filter or length limit here. Minecraft's EditBox cuts the text to its maximum length.
        this.value = value;
        if (responder != null) {
            responder.accept(value);
        }
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    /**
     * A bordered box draws its frame and places its text inside it; an unbordered one draws its text where
     * <code>textX</code> and <code>textY</code> say.
     */
    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        if (bordered) {
            textX = getX() + 4;
            textY = getY() + (height - 8) / 2;
            graphics.fill(getX(), getY(), getX() + width, getY() + height, 0xFF000000);
        }
        graphics.drawString(value, textX, textY, textColor);
    }
}
