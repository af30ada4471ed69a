package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's button, for building and testing DACL only (not in the mod's jar).
 */
public class Button extends AbstractWidget {

    private final OnPress onPress;

    private Button(Component message, int width, OnPress onPress) {
        super(0, 0, width, 20, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    /**
     * Run the button's action, as a click does.
     */
    public void onPress() {
        onPress.onPress(this);
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // This stub draws only the message text, whereas Minecraft's button also draws its sprite
        // background.
        drawMessage(graphics);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {

        private final Component message;
        private final OnPress onPress;
        private int width = 150;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Button build() {
            return new Button(message, width, onPress);
        }
    }
}
