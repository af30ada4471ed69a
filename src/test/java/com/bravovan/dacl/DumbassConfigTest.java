/*
 * Tests a DumbassConfig from end to end on the stub game classes. Building a config writes or
 * reloads a JSON file in a temporary folder, and save writes the current values. The screen from
 * DumbassConfigScreen is driven through the stub Gui by pressing buttons and setting text. Before
 * each test, config.dir points at a fresh temporary folder, and the stub FabricLoader reads its
 * config folder from that property. The helpers find widgets by child index, so the tests rely on
 * the screen's children being the title, the entry list and then the Done button, in that order.
 */
package com.bravovan.dacl;

import com.bravovan.dacl.options.BoolOption;
import com.bravovan.dacl.options.FloatOption;
import com.bravovan.dacl.options.IntOption;
import com.bravovan.dacl.options.SubOption;
import com.bravovan.dacl.options.validators.RangeValidator;
import com.bravovan.dacl.ui.ConfigEntryList;
import com.bravovan.dacl.ui.ConfigScreen;
import com.bravovan.dacl.ui.DumbassConfigScreen;
import com.bravovan.dacl.ui.InputField;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class DumbassConfigTest {

    /**
     * The expected file after building with no file present. The keys are unquoted because
     * JsonParser.parseString is lenient, and the nested objects follow the SubOption nesting.
     */
    private static final String DEFAULTS = "{enabled:true,count:5,speed:1.5,advanced:{depth:3,inner:{deep:false}}}";

    /**
     * A single Gui is shared by all tests, and each show call replaces the screen it holds.
     */
    private final Gui gui = Minecraft.getInstance().gui;

    @TempDir
    Path dir;

    @BeforeEach
    void useTemporaryConfigDir() {
        // Setting the property before every test sends that test's config files into its own empty
        // folder, so no test sees another's file.
        System.setProperty("config.dir", dir.toString());
    }

    /**
     * Count is limited to 1..10 and Speed to 0..2, while Depth has no validator. The filename is
     * passed as given, and the first test shows that both "test" and "test.json" end up as
     * test.json.
     */
    private static DumbassConfig build(String filename) {
        return DumbassConfig.builder(Component.literal("Test"), filename)
                .withOption(new BoolOption(Component.literal("Enabled"), "enabled", true))
                .withOption(new IntOption(Component.literal("Count"), "count", 5, new RangeValidator<>(1, 10)))
                .withOption(new FloatOption(Component.literal("Speed"), "speed", 1.5f, new RangeValidator<>(0f, 2f)))
                .withOption(SubOption.builder(Component.literal("Advanced"), "advanced")
                        .withOption(new IntOption(Component.literal("Depth"), "depth", 3))
                        .withOption(SubOption.builder(Component.literal("Inner"), "inner")
                                .withOption(new BoolOption(Component.literal("Deep"), "deep", false))
                                .build())
                        .build())
                .build();
    }

    /**
     * assertEquals on JsonElements compares structure, so key order and formatting do not affect
     * these checks.
     */
    private JsonElement file() throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("test.json")));
    }

    private void write(String json) throws IOException {
        // Single quotes become double quotes, so tests can write JSON inline without escaping.
        Files.writeString(dir.resolve("test.json"), json.replace('\'', '"'));
    }

    private Screen show(DumbassConfig config, Screen parent) {
        // The stub setScreen calls init at 480 by 270, so the screen returned here is already laid
        // out.
        gui.setScreen(new DumbassConfigScreen(config).get(parent));
        return gui.getScreen();
    }

    /** The button or text box of a row of the shown screen. */
    private static AbstractWidget widget(Screen screen, int row) {
        // Child 1 of the screen is the entry list, and row indexes follow the order in which
        // options were added to the config.
        return (AbstractWidget) ((ConfigEntryList) screen.children().get(1)).children().get(row).children().get(1);
    }

    /**
     * The Done button is the screen's third child.
     */
    private static void pressDone(Screen screen) {
        ((Button) screen.children().get(2)).onPress();
    }

    private static List<String> draw(Screen screen) {
        // The frame is drawn with the mouse at 0,0, and each draw call is recorded as a line such
        // as text "Test" at x,y color AARRGGBB.
        var graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.getDrawn();
    }

    /** The texts of a drawn frame, in the order they were drawn. */
    private static List<String> texts(List<String> drawn) {
        // Keeps what lies between the first two quote marks of each text line.
        return drawn.stream().filter(line -> line.startsWith("text ")).map(line -> line.split("\"")[1]).toList();
    }

    @Test
    void fileIsCreatedWithDefaultsThenLoadedWithInvalidInputsReset() throws IOException {
        // A name that already ends in .json must not get a second extension.
        build("test.json");
        assertEquals(JsonParser.parseString(DEFAULTS), file());
        assertFalse(Files.exists(dir.resolve("test.json.json")));

        // All values here are valid and differ from the defaults, so they are loaded and written
        // back unchanged.
        write("{'enabled':false,'count':7,'speed':0.5,'advanced':{'depth':9,'inner':{'deep':true}}}");
        build("test");
        assertEquals(JsonParser.parseString("{enabled:false,count:7,speed:0.5,advanced:{depth:9,inner:{deep:true}}}"), file());

        // The missing keys count, speed and deep take their defaults, and the keys that are
        // present keep their values.
        write("{'enabled':false,'advanced':{'depth':9,'inner':{}}}");
        build("test");
        assertEquals(JsonParser.parseString("{enabled:false,count:5,speed:1.5,advanced:{depth:9,inner:{deep:false}}}"), file());

        // 'abc' is not an int and 5 is above Speed's maximum of 2, so both reset; the missing keys
        // also default, which leaves exactly DEFAULTS.
        write("{'count':'abc','speed':5}");
        build("test");
        assertEquals(JsonParser.parseString(DEFAULTS), file());
    }

    @Test
    void saveWritesCurrentValuesWithSubOptionsNested() throws IOException {
        DumbassConfig config = build("test");
        ((BoolOption) config.getOptions().get(0)).setValue(false);
        // Option indexes follow the builder order: 3 is Advanced, and inside it 0 is Depth and 1
        // is Inner.
        var advanced = (SubOption) config.getOptions().get(3);
        ((IntOption) advanced.getOptions().get(0)).setValue(4);
        ((BoolOption) ((SubOption) advanced.getOptions().get(1)).getOptions().get(0)).setValue(true);
        config.save();

        // The raw text is checked because the structural compare ignores layout; it shows pretty
        // printing with a two-space indent per nesting level.
        assertTrue(Files.readString(dir.resolve("test.json")).contains("\n  \"advanced\": {\n    \"depth\": 4,"));
        assertEquals(JsonParser.parseString("{enabled:false,count:5,speed:1.5,advanced:{depth:4,inner:{deep:true}}}"), file());
    }

    @Test
    void boolButtonFlipsValueAndText() {
        DumbassConfig config = build("test");
        // Row 0 is Enabled, which starts true, so the first press must make it false.
        var button = (Button) widget(show(config, null), 0);

        button.onPress();
        assertEquals(false, config.getOptions().get(0).getValue());
        assertEquals("False", button.getMessage().getString());
        assertEquals(DumbassConfig.BOOLEAN_FALSE_COLOR, button.getMessage().getColor());
        button.onPress();
        assertEquals(true, config.getOptions().get(0).getValue());
        assertEquals("True", button.getMessage().getString());
        assertEquals(DumbassConfig.BOOLEAN_TRUE_COLOR, button.getMessage().getColor());
    }

    @Test
    void inputFieldSetsValidTextAndMarksInvalidText() {
        DumbassConfig config = build("test");
        Screen screen = show(config, null);
        var field = (InputField) widget(screen, 1);

        // "7" parses and lies within 1..10, so it is stored at once.
        field.setValue("7");
        assertEquals(7, config.getOptions().get(1).getValue());
        // "7x" does not parse, so the value stays 7. The field turns the invalid colour, gains the
        // "Invalid input" tooltip and draws a text_field sprite in FFFF0000.
        field.setValue("7x");
        assertEquals(7, config.getOptions().get(1).getValue());
        assertEquals(DumbassConfig.INVALID_INPUT_COLOR, field.getTextColor());
        assertEquals("Invalid input", field.getTooltip().message().getString());
        assertTrue(draw(screen).stream().anyMatch(line -> line.startsWith("sprite widget/text_field ") && line.endsWith("FFFF0000")));
        // Valid input clears the tooltip, and the frame then draws no sprite of any kind.
        field.setValue("8");
        assertEquals(8, config.getOptions().get(1).getValue());
        assertEquals(DumbassConfig.VALID_INPUT_COLOR, field.getTextColor());
        assertNull(field.getTooltip());
        assertFalse(draw(screen).stream().anyMatch(line -> line.startsWith("sprite ")));
    }

    @Test
    void inputOutsideTheRangeIsRefusedWithTheValidatorsText() {
        DumbassConfig config = build("test");
        var field = (InputField) widget(show(config, null), 1);

        // 11 parses but fails RangeValidator(1, 10), so Count keeps its default of 5 and the
        // tooltip carries the validator's text instead of "Invalid input".
        field.setValue("11");
        assertEquals(5, config.getOptions().get(1).getValue());
        assertEquals("Must be between 1 and 10", field.getTooltip().message().getString());
    }

    @Test
    void screenShowsARowPerOptionAndDoneSavesAndGoesBack() throws IOException {
        // A plain ConfigScreen with no entries serves as the parent, so the test can check that
        // Done returns to it.
        Screen parent = new ConfigScreen(Component.literal("Parent"), List.of());
        Screen screen = show(build("test"), parent);
        List<String> drawn = draw(screen);

        // Each row draws its label and then its value. 1.5f shows as "1.5", a sub option shows
        // "Edit...", and the title and Done frame the rows.
        assertEquals(List.of("Test", "Enabled", "True", "Count", "5", "Speed", "1.5", "Advanced", "Edit...", "Done"),
                texts(drawn));
        // Four row fills alternate between two colours, one fill per option row.
        assertEquals(List.of("50555555", "50333333", "50555555", "50333333"),
                drawn.stream().filter(line -> line.endsWith(" color 50555555") || line.endsWith(" color 50333333"))
                        .map(line -> line.substring(line.length() - 8)).toList());
        ((Button) widget(screen, 0)).onPress();
        // Enabled was just flipped to false, so the saved file proves that Done saved before going
        // back.
        pressDone(screen);
        assertSame(parent, gui.getScreen());
        assertEquals(false, file().getAsJsonObject().get("enabled").getAsBoolean());
    }

    @Test
    void subOptionButtonOpensItsScreenAndDoneGoesBack() {
        // Row 3 is Advanced, and pressing its button replaces the Gui's screen with the sub
        // option's screen.
        Screen screen = show(build("test"), null);
        ((Button) widget(screen, 3)).onPress();
        Screen advanced = gui.getScreen();
        // The Advanced screen lists only Advanced's own options, with Inner as a further "Edit..."
        // row.
        assertEquals(List.of("Advanced", "Depth", "3", "Inner", "Edit...", "Done"),
                texts(draw(advanced)));

        ((Button) widget(advanced, 1)).onPress();
        Screen inner = gui.getScreen();
        // Child 0 is the title widget, whose message is the sub option's label.
        assertEquals("Inner", inner.children().get(0).getMessage().getString());
        // assertSame shows that each Done returns to the very screen object that opened it, one
        // level at a time.
        pressDone(inner);
        assertSame(advanced, gui.getScreen());
        pressDone(advanced);
        assertSame(screen, gui.getScreen());
    }

    @Test
    void emptyMinusAndDotCountAsZeroWhileTyping() {
        var intOption = new IntOption(Component.literal("Int"), "int", 1);
        var floatOption = new FloatOption(Component.literal("Float"), "float", 1f);
        // Empty text and a lone minus give 0 rather than failing, so a number being typed is not
        // flagged halfway. A lone dot is refused for an int but gives 0 for a float.
        assertEquals(Optional.of(0), intOption.predicate(""));
        assertEquals(Optional.of(0), intOption.predicate("-"));
        assertEquals(Optional.empty(), intOption.predicate("."));
        assertEquals(Optional.of(0f), floatOption.predicate(""));
        assertEquals(Optional.of(0f), floatOption.predicate("-"));
        assertEquals(Optional.of(0f), floatOption.predicate("."));
    }
}
