/*
 * Groups child options under one key. Its value is not stored but rebuilt as a JsonObject from the
 * children each time it is read. Loading forwards each stored child entry to the matching child.
 * The button runs an optional callback. The builder adds children and returns the same instance
 * from build().
 */
package com.bravovan.dacl.options;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * An option grouping multiple sub-options, with a button that runs a callback when clicked.
 */
public class SubOption extends AbstractButtonOption<JsonObject> {

    /**
     * The order of the children sets their key order in the JSON object that getValue builds.
     */
    private final ArrayList<AbstractOption<?>> options = new ArrayList<>();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private Runnable clickCallback;

    /**
     * The default passed up is null because getValue is overridden to compute the value from the
     * children.
     */
    private SubOption(Component text, String key) {
        super(text, key, null);
    }

    @Override
    public Component getButtonText() {
        return Component.translatable("dacl.button.suboption");
    }

    @Override
    public void onClick(Button button) {
        // With no callback set, a click does nothing.
        if (this.clickCallback != null) {
            this.clickCallback.run();
        }
    }

    @Override
    public JsonObject getValue() {
        var data = new JsonObject();
        for (var option : this.options) {
            data.add(option.getKey(), this.gson.toJsonTree(option.getValue()));
        }
        return data;
    }

    @Override
    public void fromJson(JsonElement element) {
        // Forward the load request to all the sub-options
        var data = element.getAsJsonObject();
        for (var option : this.options) {
            if (data.has(option.getKey())) {
                option.fromJson(data.get(option.getKey()));
            }
        }
    }

    /**
     * Set the runnable that runs when the associated button is clicked.
     *
     * @param callback The callback.
     */
    public void setClickCallback(Runnable callback) {
        this.clickCallback = callback;
    }


    /**
     * The live list is returned, so callers that change it also change what getValue and fromJson
     * cover.
     */
    public ArrayList<AbstractOption<?>> getOptions() {
        return options;
    }

    public static Builder builder(Component text, String key) {
        return new Builder(text, key);
    }

    public static class Builder {

        private final SubOption option;

        private Builder(Component text, String key) {
            this.option = new SubOption(text, key);
        }

        /**
         * Children must be added before the option is placed in a config that gets built, since
         * loading only reaches children already present.
         */
        public Builder withOption(AbstractOption<?> option) {
            this.option.options.add(option);
            return this;
        }

        /**
         * Make the sub-option.
         *
         * @return The constructed option.
         */
        public SubOption build() {
            return this.option;
        }
    }
}
