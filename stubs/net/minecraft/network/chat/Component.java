package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Minecraft's text component, for building and testing DACL only (not in the mod's jar): a literal text,
 * or a translation key looked up in <code>assets/&lt;namespace&gt;/lang/en_us.json</code>, with an optional colour.
 */
public class Component {

    private final String text;
    private final Object[] args;
    private Integer color;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component copy() {
        return new Component(text, args).withColor(color);
    }

    public Component withColor(Integer color) {
        this.color = color;
        return this;
    }

    public Integer getColor() {
        return color;
    }

    /**
     * The text shown: a translatable's English pattern filled with its arguments, or its key when there's none.
     */
    public String getString() {
        if (args == null) {
            return text;
        }
        // Reads the English file named by the key's first segment on every call, unlike Minecraft,
        // which uses the loaded language.
        String path = "assets/" + text.split("\\.")[0] + "/lang/en_us.json";
        try (InputStream in = Component.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return text;
            }
            JsonObject lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return lang.has(text) ? String.format(lang.get(text).getAsString(), args) : text;
        } catch (IOException exc) {
            throw new UncheckedIOException(exc);
        }
    }
}
