/*
 * The tests share static state: the one Minecraft instance, ItemHistory's entries and its file,
 * and ItemTagScreen's simplify flag. startClean empties the history and turns simplify off before
 * each test. Each test opens a screen with pressOver, then clicks, drags, scrolls or presses keys
 * at the layout's coordinates. It then checks the clipboard, the drawn texts or the history.
 */
package com.example.template;

import static com.example.template.ExampleHost.INVENTORY;
import static com.example.template.ExampleHost.pressOver;
import static com.example.template.ExampleHost.render;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.template.gui.ItemHistory;
import com.example.template.gui.ItemTagScreen;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Each job of the mod, through the host as ExampleHost sets it up; the screen is driven with its own
 * mouse and key methods at 640x360. Layout there: tag rows at x 204..454 and y 54 + 24 * row, their
 * Copy buttons at x 458..526, the Name and ID Copy buttons at x 412..480 and y 3 and 21, Simplify
 * at x 488, history rows at x 96..196 and y 50 + 24 * row.
 */
class TagCopyTest {

    /**
     * The path is relative to the working directory; one test reads this file and historyRules
     * overwrites it.
     */
    private static final Path HISTORY_FILE = Path.of("config", "tag_copy_history.json");

    private final Minecraft minecraft = Minecraft.m_91087_();

    @BeforeEach
    void startClean() {
        ItemHistory.getEntries().forEach(entry -> ItemHistory.remove(entry.itemId, entry.type));
        // The simplify flag outlives a screen, as the simplify test shows with the stick, so it
        // must be reset here.
        if (ItemTagScreen.isSimplified()) {
            ItemTagScreen.toggleSimplifyStatic();
        }
    }

    private Screen screen() {
        return minecraft.f_91080_;
    }

    private String clipboard() {
        return minecraft.f_91068_.m_90876_();
    }

    private void click(double x, double y) {
        screen().m_6375_(x, y, 0);
    }

    /**
     * A left press, one drag event and a release, all at the same height.
     */
    private void drag(double fromX, double toX, double y) {
        screen().m_6375_(fromX, y, 0);
        screen().m_7979_(toX, y, 0, toX - fromX, 0);
        screen().m_6348_(toX, y, 0);
    }

    private List<String> historyNames() {
        return ItemHistory.getEntries().stream().map(entry -> entry.name).toList();
    }

    /** Loads the history file again, as a new start of the game would. */
    private static void restartHistory(boolean clearMemory) throws ReflectiveOperationException {
        Field entries = ItemHistory.class.getDeclaredField("entries");
        Field loaded = ItemHistory.class.getDeclaredField("loaded");
        entries.setAccessible(true);
        loaded.setAccessible(true);
        // When false, the in-memory entries stay, which lets historyRules check that loading a
        // broken file leaves them as they were.
        if (clearMemory) {
            ((List<?>) entries.get(null)).clear();
        }
        // With loaded false, the next ItemHistory call is expected to read the file.
        loaded.setBoolean(null, false);
    }

    @Test
    void keyOverItemOpensItsTagScreen() {
        pressOver("minecraft:oak_log");
        // Name and its Copy, id and its Copy, Simplify, the id row, then four tags sorted by id
        // each with Copy, the labels, the count (the id row is not counted), and the one history
        // row.
        assertEquals(List.of("Oak Log", "Copy", "minecraft:oak_log", "Copy", "Simplify",
                "minecraft:oak_log", "Copy", "#minecraft:completes_find_tree_tutorial", "Copy", "#minecraft:logs", "Copy", "#minecraft:logs_that_burn", "Copy",
                "#minecraft:oak_logs", "Copy", "Name:", "ID:", "Total tags: 4", "Oak Log"), render());

        // An id in no registry leaves nothing under the mouse, so no tag screen opens.
        pressOver("minecraft:nothing");
        assertSame(INVENTORY, screen());
    }

    @Test
    void keyOverFluidOpensItsTagScreen() {
        pressOver("minecraft:water");
        List<String> texts = render();
        // A fluid's list starts with its tags, with no id row.
        assertEquals(List.of("Water", "Copy", "minecraft:water", "Copy", "Simplify", "#minecraft:water", "Copy"), texts.subList(0, 7));
        assertTrue(texts.contains("Total tags: 1"));

        pressOver("minecraft:empty");
        assertTrue(render().contains("No tags"));
    }

    @Test
    void copyButtonsCopyTheirTextOrTheSelectedPart() {
        pressOver("minecraft:oak_log");
        // Row 2 (y 102..126) is #minecraft:logs; row 0 is the item's id.
        click(460, 104);
        assertEquals("#minecraft:logs", clipboard());
        click(420, 8);
        assertEquals("Oak Log", clipboard());
        click(420, 26);
        assertEquals("minecraft:oak_log", clipboard());

        // Characters 4 to 7 of the name box give "Log", and the name's Copy then copies just that.
        drag(204 + 6 * 4, 204 + 6 * 7, 8);
        click(420, 8);
        assertEquals("Log", clipboard());
    }

    @Test
    void dragSelectsCtrlCCopiesAndAClickOnTheListClears() {
        pressOver("minecraft:oak_log");
        // Characters 1 to 10 of "#minecraft:logs" are "minecraft"; typing 'x' must not change the
        // read-only row.
        drag(204 + 6, 204 + 6 * 10, 104);
        screen().m_5534_('x', 0);
        screen().m_7933_(GLFW.GLFW_KEY_C, 0, GLFW.GLFW_MOD_CONTROL);
        assertEquals("minecraft", clipboard());

        // A click on no widget clears the selection, so the row's Copy copies its whole text
        // again.
        click(530, 200);
        click(460, 104);
        assertEquals("#minecraft:logs", clipboard());

        // Row 3 (y 126..150) is #minecraft:logs_that_burn, selected whole with Ctrl+A.
        click(210, 128);
        screen().m_7933_(GLFW.GLFW_KEY_A, 0, GLFW.GLFW_MOD_CONTROL);
        screen().m_7933_(GLFW.GLFW_KEY_C, 0, GLFW.GLFW_MOD_CONTROL);
        assertEquals("#minecraft:logs_that_burn", clipboard());
    }

    @Test
    void simplifyShortensMinecraftAndForgeAndCarriesOver() {
        pressOver("minecraft:oak_log");
        // Simplify sits beside the ID Copy button.
        click(490, 26);
        List<String> texts = render();
        assertTrue(texts.containsAll(List.of("*:oak_log", "#*:logs")));
        assertFalse(texts.contains("minecraft:oak_log"));
        click(460, 104);
        assertEquals("#*:logs", clipboard());
        click(420, 26);
        assertEquals("*:oak_log", clipboard());

        // The stick's forge tags are shortened too, and simplify stays on for the new screen.
        pressOver("minecraft:stick");
        assertTrue(render().containsAll(List.of("*:stick", "#*:rods", "#*:rods/wooden")));
    }

    @Test
    void wheelScrollsThreeRowsANotchUpToTheLastTen() {
        // Twelve tags plus the id row make 13 rows; with ten visible the offset tops out at 13 -
        // 10 = 3, so one notch down reaches it and a second changes nothing.
        String[] tags = IntStream.range(10, 22).mapToObj(i -> "forge:sample/" + i).toArray(String[]::new);
        ExampleHost.register(BuiltInRegistries.f_257033_, "minecraft:sample", new Item("Sample"), tags);
        pressOver("minecraft:sample");

        screen().m_6050_(300, 100, -1);
        click(460, 56);
        // At offset 3 row 0 is index 3: id, sample/10, sample/11, then sample/12.
        assertEquals("#forge:sample/12", clipboard());
        screen().m_6050_(300, 100, -1);
        click(460, 56);
        assertEquals("#forge:sample/12", clipboard());
        assertTrue(render().contains("#forge:sample/21"));
        screen().m_6050_(300, 100, 1);
        click(460, 56);
        assertEquals("minecraft:sample", clipboard());
    }

    @Test
    void historyListsSavesSwitchesAndRemoves() throws Exception {
        pressOver("minecraft:oak_log");
        pressOver("minecraft:water");
        List<String> texts = render();
        // The last two texts are the history rows, newest first.
        assertEquals(List.of("Water", "Oak Log"), texts.subList(texts.size() - 2, texts.size()));
        // Only the file is left to load from, so the order must have been saved.
        restartHistory(true);
        assertEquals(List.of("Water", "Oak Log"), historyNames());
        assertTrue(Files.readString(HISTORY_FILE).contains("minecraft:oak_log"));

        // History row 1 (y 74..98) is Oak Log and row 0 is Water.
        click(120, 80);
        assertTrue(render().contains("#minecraft:oak_logs"));
        click(120, 56);
        assertTrue(render().contains("#minecraft:water"));
        // A right click removes the entry.
        screen().m_6375_(120, 80, 1);
        assertEquals(List.of("Water"), historyNames());

        // Water plus 21 fluids make 22; 20 are kept newest first, so Water and Fluid 0 drop out.
        IntStream.range(0, 21).forEach(i -> ItemHistory.addFluid("minecraft:fluid_" + i, "Fluid " + i));
        assertEquals(20, historyNames().size());
        assertEquals("Fluid 20", historyNames().get(0));
        assertEquals("Fluid 1", historyNames().get(19));

        // Two notches down on the panel give offset 2, which puts Fluid 18 in row 0; its id is
        // unregistered, so the screen shows "No tags".
        screen().m_6050_(120, 56, -1);
        screen().m_6050_(120, 56, -1);
        click(120, 56);
        assertEquals(List.of("No tags", "Fluid 18"), render().subList(0, 2));
    }

    @Test
    void closingReturnsToTheScreenBeforeTheFirstTagScreen() {
        // T closes too, since nothing is reported under the mouse there and the key reaches the
        // tag screen.
        for (int key : new int[] {GLFW.GLFW_KEY_ESCAPE, GLFW.GLFW_KEY_E, GLFW.GLFW_KEY_T}) {
            pressOver("minecraft:oak_log");
            minecraft.f_91068_.keyPress(key, 0, 0);
            assertSame(INVENTORY, screen());
        }
        pressOver("minecraft:water");
        // Switching through history opens another tag screen, yet Escape still returns to
        // INVENTORY.
        click(120, 80);
        assertTrue(render().contains("#minecraft:oak_logs"));
        minecraft.f_91068_.keyPress(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertSame(INVENTORY, screen());
    }

    @Test
    void historyRules() throws Exception {
        pressOver("minecraft:oak_log");
        // The same id as a fluid is a second entry, so entries differ by id and type.
        ItemHistory.addFluid("minecraft:oak_log", "Oak Log Fluid");
        assertEquals(List.of("Oak Log Fluid", "Oak Log"), historyNames());

        // Loading a truncated file keeps the entries already in memory.
        Files.writeString(HISTORY_FILE, "{\"entries\": [");
        restartHistory(false);
        assertEquals(List.of("Oak Log Fluid", "Oak Log"), historyNames());

        // An entry whose id is in no registry: clicking it (row 1, under the new Oak Log) leaves
        // the open screen unchanged.
        Files.writeString(HISTORY_FILE, "{\"entries\": [{\"itemId\": \"minecraft:gone\", \"name\": \"Gone\"}]}");
        restartHistory(true);
        pressOver("minecraft:oak_log");
        Screen open = screen();
        click(120, 80);
        assertSame(open, screen());
    }
}
