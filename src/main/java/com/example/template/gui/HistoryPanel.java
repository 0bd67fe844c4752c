/*
 * Draws a scrollable column of rows from ItemHistory's entries and handles clicks and the wheel on
 * them. The list is fetched again on every render, click and scroll rather than kept, so a change
 * to the history shows at once. The panel stores only its scroll offset, and its position comes in
 * with each call, so render, handleClick and handleScroll must get the same x and y for the hit
 * tests to match what was drawn. The owner handles opening and removing an entry through the two
 * callbacks.
 */
package com.example.template.gui;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/**
 * The list of recently viewed items and fluids left of the tags: a left click opens an entry, a
 * right click removes it, the wheel scrolls it.
 */
public class HistoryPanel {

    private static final int ENTRY_HEIGHT = 24;

    private final int width;
    private final int visibleEntries;
    /**
     * The id of the entry being shown, which stays highlighted while it is on screen.
     */
    private final String currentId;
    private final Consumer<ItemHistory.HistoryEntry> onSelect;
    private final Consumer<ItemHistory.HistoryEntry> onRemove;

    private int scrollOffset;

    public HistoryPanel(int width, int visibleEntries, String currentId,
                        Consumer<ItemHistory.HistoryEntry> onSelect, Consumer<ItemHistory.HistoryEntry> onRemove) {
        this.width = width;
        this.visibleEntries = visibleEntries;
        this.currentId = currentId;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }

    /**
     * The index into the history of the row under the mouse, or -1 when the mouse is off the panel.
     */
    private int rowAt(double mouseX, double mouseY, int x, int y) {
        if (mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + visibleEntries * ENTRY_HEIGHT) {
            return -1;
        }
        // The result can be past the end of a short list, so callers check it against the size;
        // for example, y 50, mouseY 80 and offset 2 give 2 + 30 / 24 = 3.
        return scrollOffset + (int) (mouseY - y) / ENTRY_HEIGHT;
    }

    public void render(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        List<ItemHistory.HistoryEntry> entries = ItemHistory.getEntries();
        int hoveredRow = rowAt(mouseX, mouseY, x, y);
        for (int i = 0; i < visibleEntries && scrollOffset + i < entries.size(); i++) {
            ItemHistory.HistoryEntry entry = entries.get(scrollOffset + i);
            int rowY = y + i * ENTRY_HEIGHT;
            boolean highlighted = entry.itemId.equals(currentId) || hoveredRow == scrollOffset + i;
            graphics.m_280509_(x, rowY, x + width, rowY + ENTRY_HEIGHT, highlighted ? 0x60FFFFFF : 0x80000000);
            // An entry without a name falls back to its id.
            String name = entry.name != null ? entry.name : entry.itemId;
            graphics.m_280056_(font, font.m_92834_(name, width - 8), x + 4, rowY + 8, 0xFFFFFF, false);
        }
    }

    public boolean handleClick(double mouseX, double mouseY, int x, int y, int button) {
        List<ItemHistory.HistoryEntry> entries = ItemHistory.getEntries();
        int row = rowAt(mouseX, mouseY, x, y);
        // Button 0 selects, 1 removes, and higher buttons are ignored; false lets the caller offer
        // the click elsewhere.
        if (row < 0 || row >= entries.size() || button > 1) {
            return false;
        }
        (button == 0 ? onSelect : onRemove).accept(entries.get(row));
        return true;
    }

    /**
     * One row per notch, within 0 .. entries - visibleEntries.
     */
    public boolean handleScroll(double mouseX, double mouseY, int x, int y, double delta) {
        // Only a wheel over the panel scrolls it; otherwise false leaves the event to the caller.
        if (rowAt(mouseX, mouseY, x, y) < 0) {
            return false;
        }
        int maxScroll = Math.max(0, ItemHistory.getEntries().size() - visibleEntries);
        // A positive delta (wheel up) lowers the offset; with 25 entries and 20 visible it stays
        // within 0..5, and a list no longer than the view never scrolls.
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset - (int) Math.signum(delta)));
        return true;
    }
}
