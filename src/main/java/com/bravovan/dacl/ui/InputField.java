/*
 * Text input for input options, sized to the option dimensions. When marked invalid, it turns off
 * EditBox's border and draws the text-field sprite itself, tinted with INVALID_INPUT_COLOR, before
 * EditBox draws the text. It reflects on EditBox's private textX and textY fields to place that
 * text.
 */
package com.bravovan.dacl.ui;

import com.bravovan.dacl.DumbassConfig;

import java.lang.reflect.Field;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

public class InputField extends EditBox {
    private boolean valid = true;
    /**
     * textes.get picks the highlighted sprite from isActive() and isFocused() when the field is
     * drawn.
     */
    private final WidgetSprites textures = new WidgetSprites(Identifier.parse("widget/text_field"), Identifier.parse("widget/text_field_highlighted"));
    private Field textX;
    private Field textY;

    public InputField(Font textRenderer, Component text) {
        super(textRenderer, DumbassConfig.OPTION_WIDTH, DumbassConfig.OPTION_HEIGHT, text);
        initTextPosition();
    }

    /**
     * If a field is not found, the exception is ignored and the reference stays null, and
     * updateTextPosition then does nothing.
     */
    private void initTextPosition() {
        try {
            textX = EditBox.class.getDeclaredField("textX");
            textY = EditBox.class.getDeclaredField("textY");
            textX.setAccessible(true);
            textY.setAccessible(true);
        } catch (NoSuchFieldException ignored) {}
    }

    private void updateTextPosition() {
        if (textX == null || textY == null) {
            return;
        }
        try {
            textX.setInt(this, getX() + 4);
            // For a height of 20, the text sits 4 pixels in from the left and (20 - 8) / 2 = 6
            // pixels down.
            textY.setInt(this, getY() + (this.height - 8) / 2);
        } catch (IllegalAccessException ignored) {}
    }

    public void setValid(boolean valid) {
        this.valid = valid;
        // An invalid field has its own border turned off, so the tinted sprite takes the border's
        // place.
        setBordered(valid);
    }

    @Override
    public void extractWidgetRenderState(@NonNull GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        if (!valid) {
            // The text position is written each frame while invalid, just before the super draw
            // reads it.
            updateTextPosition();
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, textures.get(isActive(), isFocused()), super.getX(), super.getY(), getWidth(), getHeight(), DumbassConfig.INVALID_INPUT_COLOR);
        }
        super.extractWidgetRenderState(graphics, mouseX, mouseY, delta);
    }
}
