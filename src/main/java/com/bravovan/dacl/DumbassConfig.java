/*
 * Builds a config from a list of options and keeps it in a JSON file in the Fabric config
 * directory. The builder collects options in order, and build() calls load(), which applies each
 * stored value whose key matches an option and then rewrites the file. Input options whose stored
 * value fails isValid are reset instead of being applied. save() writes every option's current
 * value under its key. An IOException from either step is rethrown as a ReportedException. The
 * public static fields are layout sizes and colors that all configs share.
 */
package com.bravovan.dacl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.bravovan.dacl.options.AbstractInputOption;
import com.bravovan.dacl.options.AbstractOption;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.network.chat.Component;

/**
 * Main class for defining a config object. Use {@link #builder(Component, String) config's builder} to create a config.
 */
public class DumbassConfig {

    // Layout sizes and colors shared by all configs
    public static int TEXT_LEFT = 20;
    public static int TEXT_WIDTH = 200;
    public static int TEXT_HEIGHT = 40;
    public static int OPTION_RIGHT = 100;
    public static int OPTION_WIDTH = 80;
    public static int OPTION_HEIGHT = 40;
    public static int ENTRY_HEIGHT = 50;
    public static int DONE_BUTTON_WIDTH = 200;
    public static int BOOLEAN_TRUE_COLOR = 0xFF00;
    public static int BOOLEAN_FALSE_COLOR = 0xFF0000;
    public static int VALID_INPUT_COLOR = 0xFFFFFFFF;
    public static int INVALID_INPUT_COLOR = 0xFFFF0000;
    public static int BACKGROUND_COLOR_1 = 0x50555555;
    public static int BACKGROUND_COLOR_2 = 0x50333333;

    /**
     * All the options in this config.
     */
    final ArrayList<AbstractOption<?>> options = new ArrayList<>();
    private final Component uiTitle;
    private final Path file;
    /**
     * Pretty printing makes save() write indented, multi-line JSON.
     */
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Private, so instances come only from builder(); the options list is still empty here and is
     * filled by the Builder before load() runs.
     */
    private DumbassConfig(Component uiTitle, String filename) {
        this.uiTitle = uiTitle;
        // The name gains ".json" only when it lacks it: "mymod" becomes "mymod.json", while
        // "mymod.json" stays as it is.
        this.file = FabricLoader.getInstance().getConfigDir().resolve(
                filename.endsWith(".json") ? filename : filename + ".json"
        );
    }

    private void load() {
        // When there is no file yet, the current option values are written out as the first file,
        // and nothing is read.
        if (!Files.exists(file)) {
            save();
            return;
        }
        try {
            String json = Files.readString(file);
            var data = gson.fromJson(json, JsonObject.class);
            for (var option : this.options) {
                if (data.has(option.getKey())) {
                    var value = data.get(option.getKey());
                    // Only input options are checked before applying; other options take the
                    // stored element directly through fromJson.
                    if (
                            option instanceof AbstractInputOption<?> inputOption &&
                                    !inputOption.isValid(value)
                    ) {
                        // A stored value that fails parsing or its validator is not applied; the
                        // option is reset instead.
                        option.reset();
                        continue;
                    }
                    option.fromJson(value);
                }
            }
            // Rewriting after a load adds keys for options the file lacked and replaces rejected
            // entries with the values the options now hold.
            save();
        } catch (IOException exc) {
            throw new ReportedException(CrashReport.forThrowable(exc, "Loading config file."));
        }
    }

    /**
     * Save the current values of the config options to a file.
     */
    public void save() {
        try {
            var data = new JsonObject();
            for (var option : this.options) {
                data.add(option.getKey(), gson.toJsonTree(option.getValue()));
            }
            // The whole file is replaced, so keys that match no option are dropped on the next
            // save.
            Files.writeString(file, gson.toJson(data));
        } catch (IOException exc) {
            throw new ReportedException(CrashReport.forThrowable(exc, "Saving config file."));
        }
    }

    public Component getUiTitle() {
        return uiTitle;
    }

    /**
     * The live list is returned, so changes to it affect later load and save calls.
     */
    public ArrayList<AbstractOption<?>> getOptions() {
        return options;
    }


    public static Builder builder(Component uiTitle, String filename) {
        return new Builder(uiTitle, filename);
    }

    public static class Builder {
        private final DumbassConfig config;

        Builder(Component uiTitle, String filename) {
            this.config = new DumbassConfig(uiTitle, filename);
        }

        public Builder withOption(AbstractOption<?> option) {
            this.config.options.add(option);
            return this;
        }

        /**
         * Initialize the config object, and load the config from the file.
         *
         * @return The constructed config object.
         */
        public DumbassConfig build() {
            // load() only applies keys for options already added, so all withOption calls must
            // come before build().
            this.config.load();
            return this.config;
        }
    }
}
