/*
 * Screen that shows one item's tag entries or one fluid's tags as rows of selectable text boxes,
 * each row with its own copy button. A header shows the name and the id, and a simplify toggle
 * shortens two namespaces to "*:". A HistoryPanel to the left of the list lets the user jump to
 * past entries. Each constructor records its subject in ItemHistory and keeps the first screen
 * below any chain of tag screens, so closing returns straight there. Scrolling does not move
 * widgets: rebuildList discards the row widgets and creates new ones for the ten-row window that
 * starts at scrollOffset. Copy buttons copy the selected text if there is any, and otherwise the
 * whole value.
 */
package com.example.template.gui;

import com.example.template.client.JeiStateHolder;
import com.example.template.client.ModKeyMappings;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

public class ItemTagScreen extends Screen {

    private final List<ItemTagHelper.TagEntry> tagEntries;
    private final List<String> fluidTags;
    private final String itemId;
    private final String displayName;
    private final boolean isFluidMode;

    /**
     * The screen that was open below every stacked ItemTagScreen. m_7379_ returns to it, however
     * many history jumps were made.
     */
    private final Screen rootParentScreen;

    /**
     * Rows for item mode, currently a copy of tagEntries. It is empty in fluid mode, where
     * fluidTags supplies the rows.
     */
    private List<ItemTagHelper.TagEntry> filteredEntries;

    /**
     * Index of the first visible row. Mouse scrolling keeps it between 0 and total minus
     * VISIBLE_ENTRIES, and it stays 0 while there are at most ten rows.
     */
    private int scrollOffset;

    private SelectableEditBox nameEditBox;
    private Button nameCopyBtn;
    private SelectableEditBox idEditBox;
    private Button idCopyBtn;
    private Button simplifyBtn;

    /**
     * Widgets for the visible rows only. Both lists are emptied and refilled on every rebuildList.
     */
    private final List<SelectableEditBox> tagEditBoxes = new ArrayList<>();
    private final List<Button> copyButtons = new ArrayList<>();

    private String namePrefixLabel = "";
    private String idPrefixLabel = "";
    private int labelWidth = 0;

    private HistoryPanel historyPanel;

    private static final int ENTRY_HEIGHT = 24;
    private static final int COPY_BTN_WIDTH = 68;
    private static final int COPY_BTN_HEIGHT = 16;
    private static final int VISIBLE_ENTRIES = 10;
    private static final int LIST_TOP = 50;
    private static final int TAG_LIST_WIDTH = 340;
    private static final int SCROLLBAR_WIDTH = 6;
    private static final int HISTORY_WIDTH = 100;

    /**
     * Static, so the toggle carries over to every later tag screen in the session.
     */
    private static boolean simplified = false;

    public static boolean isSimplified() {
        return simplified;
    }

    public static void toggleSimplifyStatic() {
        simplified = !simplified;
    }

    public ItemTagScreen(ItemStack stack) {
        super(stack.m_41786_());

        Screen current = Minecraft.m_91087_().f_91080_;
        // If a tag screen is already open, for example when a history entry is clicked, the new
        // screen inherits that screen's root instead of stacking on it.
        this.rootParentScreen = current instanceof ItemTagScreen tagScreen ? tagScreen.rootParentScreen : current;

        this.tagEntries = ItemTagHelper.getItemTags(stack);
        // Item mode has no fluid rows, so fluidTags is a fixed empty list.
        this.fluidTags = List.of();
        this.filteredEntries = new ArrayList<>(tagEntries);

        this.itemId = stack.m_41720_().m_204114_().m_205785_().m_135782_().toString();
        this.displayName = stack.m_41786_().getString();
        this.isFluidMode = false;

        ItemHistory.add(stack);
    }

    public ItemTagScreen(String fluidId, String fluidName, List<String> tags) {
        super(Component.m_237113_("Fluid Tags"));

        Screen current = Minecraft.m_91087_().f_91080_;
        this.rootParentScreen = current instanceof ItemTagScreen tagScreen ? tagScreen.rootParentScreen : current;

        this.tagEntries = List.of();
        this.fluidTags = new ArrayList<>(tags);
        // Fluid mode renders and copies straight from fluidTags, so the item row list stays empty.
        this.filteredEntries = List.of();

        this.itemId = fluidId;
        this.displayName = fluidName;
        this.isFluidMode = true;

        ItemHistory.addFluid(fluidId, fluidName);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        // The removal callback deletes by both id and type, matching how ItemHistory keys its
        // entries.
        historyPanel = new HistoryPanel(
            HISTORY_WIDTH,
            VISIBLE_ENTRIES,
            itemId,
            this::switchToHistoryEntry,
            entry -> ItemHistory.remove(entry.itemId, entry.type)
        );

        rebuildHeader();
        rebuildList();
    }

    private int getTagListX() {
        // Centers a 340-pixel block, then shifts it right by 50 to leave room for the history
        // column. For a width of 480: 240 - 170 + 50 = 120, and getHistoryX gives 120 - 100 - 4 =
        // 16.
        return this.f_96543_ / 2 - 170 + 50;
    }

    private int getHistoryX() {
        return getTagListX() - HISTORY_WIDTH - 4;
    }

    private String simplifyText(String text) {
        if (!simplified) return text;
        // Only the "minecraft:" and "forge:" prefixes are replaced, at every occurrence in the
        // text. For example, "#forge:ingots/iron" becomes "#*:ingots/iron". Display and copy both
        // pass through here.
        return text.replace("minecraft:", "*:").replace("forge:", "*:");
    }

    private void rebuildHeader() {
        // Old header widgets are removed before new ones are added, so a rebuild never leaves
        // duplicates.
        if (nameEditBox != null) {
            m_169411_(nameEditBox);
        }
        if (nameCopyBtn != null) {
            m_169411_(nameCopyBtn);
        }
        if (idEditBox != null) {
            m_169411_(idEditBox);
        }
        if (idCopyBtn != null) {
            m_169411_(idCopyBtn);
        }
        if (simplifyBtn != null) {
            m_169411_(simplifyBtn);
        }

        this.namePrefixLabel = Component.m_237115_("gui.tag_copy.label_name").getString();
        this.idPrefixLabel = Component.m_237115_("gui.tag_copy.label_id").getString();
        // Both labels share one column width: the wider label plus 4 pixels.
        this.labelWidth = Math.max(this.f_96547_.m_92895_(namePrefixLabel), this.f_96547_.m_92895_(idPrefixLabel)) + 4;

        // Always 314.
        int maxHeaderWidth = Math.max(200, 314);
        // With width 480 and labelWidth 40, this is min(314 - 68 - 8 - 40, 480 - 40 - 40) = 198.
        int contentWidth = Math.min(maxHeaderWidth - COPY_BTN_WIDTH - 8 - labelWidth, this.f_96543_ - 40 - labelWidth);
        // Buttons stay 68 wide unless the content is 60 pixels or less. In that case they take a
        // third of it, so contentWidth 45 gives 15.
        int btnWidth = Math.min(COPY_BTN_WIDTH, contentWidth > 60 ? COPY_BTN_WIDTH : contentWidth / 3);
        int editX = getTagListX() + 4;

        String copyLabel = Component.m_237115_("gui.tag_copy.copy_btn").getString();
        String simplifyLabel = Component.m_237115_("gui.tag_copy.simplify").getString();

        nameEditBox = new SelectableEditBox(this.f_96547_, editX, 3, contentWidth, COPY_BTN_HEIGHT, Component.m_237113_(displayName));
        nameEditBox.m_94144_(displayName);
        nameEditBox.m_94202_(0xFFFFFF);
        nameEditBox.setBorderless(true);
        this.m_142416_(nameEditBox);

        int nameBtnX = editX + contentWidth + 4;
        nameCopyBtn = Button.m_253074_(Component.m_237113_(copyLabel), button -> copyNameOrId(nameEditBox, displayName))
                .m_252987_(nameBtnX, 3, btnWidth, COPY_BTN_HEIGHT).m_253136_();
        this.m_142416_(nameCopyBtn);

        idEditBox = new SelectableEditBox(this.f_96547_, editX, 21, contentWidth, COPY_BTN_HEIGHT, Component.m_237113_(itemId));
        idEditBox.m_94144_(simplified ? simplifyText(itemId) : itemId);
        idEditBox.m_94202_(0x808080);
        idEditBox.setBorderless(true);
        this.m_142416_(idEditBox);

        int idBtnX = editX + contentWidth + 4;
        // The value is chosen at click time, so it follows the current simplify state.
        idCopyBtn = Button.m_253074_(Component.m_237113_(copyLabel), button -> copyNameOrId(idEditBox, simplified ? simplifyText(itemId) : itemId))
                .m_252987_(idBtnX, 21, btnWidth, COPY_BTN_HEIGHT).m_253136_();
        this.m_142416_(idCopyBtn);

        int simplifyX = idBtnX + btnWidth + 8;
        // At least 44 pixels wide, or the label width plus 6, whichever is larger.
        simplifyBtn = Button.m_253074_(Component.m_237113_(simplifyLabel), button -> toggleSimplify())
                .m_252987_(simplifyX, 21, Math.max(44, this.f_96547_.m_92895_(simplifyLabel) + 6), COPY_BTN_HEIGHT).m_253136_();
        this.m_142416_(simplifyBtn);
    }

    private void rebuildList() {
        // Removes the previous window's widgets before building the new one.
        tagEditBoxes.forEach(this::m_169411_);
        copyButtons.forEach(this::m_169411_);
        tagEditBoxes.clear();
        copyButtons.clear();

        int startX = getTagListX();
        // Width 480 gives listWidth min(330, 356) = 330, oneBtnWidth min(68, 82) = 68 and
        // editBoxWidth 330 - 68 - 12 = 250.
        int listWidth = Math.min(330, this.f_96543_ - 100 - 24);
        int oneBtnWidth = Math.min(COPY_BTN_WIDTH, listWidth / 4);
        int editBoxWidth = listWidth - oneBtnWidth - 12;

        String copyLabel = Component.m_237115_("gui.tag_copy.copy_btn").getString();

        int totalCount = isFluidMode ? fluidTags.size() : filteredEntries.size();
        // With 14 rows and offset 4, this is min(10, 10) = 10. Nothing is drawn when the count is
        // zero.
        int visibleCount = Math.min(VISIBLE_ENTRIES, totalCount - scrollOffset);

        for (int i = 0; i < visibleCount; i++) {
            int index = scrollOffset + i;

            String displayText;
            int textColor = 0xFFFFFF;
            if (isFluidMode) {
                displayText = simplifyText(fluidTags.get(index));
            } else {
                ItemTagHelper.TagEntry entry = filteredEntries.get(index);
                // Item id rows appear plain and in yellow. Tag rows get a "#" prefix and are
                // white.
                displayText = entry.getType() == ItemTagHelper.EntryType.ITEM_ID
                        ? entry.getNamespace() + ":" + entry.getPath()
                        : "#" + entry.getNamespace() + ":" + entry.getPath();
                displayText = simplifyText(displayText);
                textColor = entry.getType() == ItemTagHelper.EntryType.ITEM_ID ? 0xFFFF55 : 0xFFFFFF;
            }

            int y = LIST_TOP + i * ENTRY_HEIGHT;

            SelectableEditBox editBox = new SelectableEditBox(this.f_96547_, startX + 4, y + 4, editBoxWidth, COPY_BTN_HEIGHT, Component.m_237113_(displayText));
            editBox.m_94144_(displayText);
            editBox.setBorderless(true);
            editBox.m_94202_(textColor);
            this.m_142416_(editBox);
            tagEditBoxes.add(editBox);

            int btnX = startX + 4 + editBoxWidth + 4;
            // The lambda captures the absolute row index, not the on-screen slot, so each button
            // copies its own entry.
            Button copyBtn = Button.m_253074_(Component.m_237113_(copyLabel), button -> copySelectionOrRow(editBox, index))
                    .m_252987_(btnX, y + 4, oneBtnWidth, COPY_BTN_HEIGHT).m_253136_();
            this.m_142416_(copyBtn);
            copyButtons.add(copyBtn);
        }
    }

    /**
     * Selected text wins over the full value, even when only part of it is selected.
     */
    private void copyNameOrId(SelectableEditBox editBox, String pureValue) {
        String selected = editBox.getSelectedText();
        if (!selected.isEmpty()) {
            Minecraft.m_91087_().f_91068_.m_90911_(selected);
        } else {
            Minecraft.m_91087_().f_91068_.m_90911_(pureValue);
        }
    }

    private void copySelectionOrRow(SelectableEditBox editBox, int rowIdx) {
        String selected = editBox.getSelectedText();
        if (!selected.isEmpty()) {
            Minecraft.m_91087_().f_91068_.m_90911_(selected);
            return;
        }
        String text = getTextAtRow(rowIdx);
        if (text != null) {
            // Item rows copy getCopyText rather than the displayed string, with simplify applied
            // when it is on. Fluid rows copy the raw tag.
            Minecraft.m_91087_().f_91068_.m_90911_(simplified ? simplifyText(text) : text);
        }
    }

    private String getTextAtRow(int rowIdx) {
        // Returns null for a negative index or one past the end, and the caller then copies
        // nothing.
        if (rowIdx < 0) return null;
        if (isFluidMode) {
            return rowIdx < fluidTags.size() ? fluidTags.get(rowIdx) : null;
        } else {
            return rowIdx < filteredEntries.size() ? filteredEntries.get(rowIdx).getCopyText() : null;
        }
    }

    /**
     * Flips the shared static flag, then rebuilds the header and list so their text reflects it.
     */
    private void toggleSimplify() {
        toggleSimplifyStatic();
        rebuildHeader();
        rebuildList();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Order matters: the backdrop, hover band, empty message and scrollbar are drawn before
        // the widgets; the labels, count and history panel are drawn after them, on top.
        this.m_280273_(graphics);
        int tagStartX = getTagListX();
        // The right edge is clamped so the scrollbar stays on screen in narrow windows.
        int tagEndX = Math.min(tagStartX + TAG_LIST_WIDTH, this.f_96543_ - SCROLLBAR_WIDTH);
        int totalCount = getTotalCount();

        renderListBackground(graphics, tagStartX, tagEndX);
        renderHoverHighlight(graphics, mouseX, mouseY, tagStartX, tagEndX, totalCount);
        renderEmptyMessage(graphics, totalCount);
        renderScrollbar(graphics, tagStartX, tagEndX, totalCount);

        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        renderLabels(graphics);
        renderTagCount(graphics, tagStartX);
        historyPanel.render(graphics, getHistoryX(), LIST_TOP, mouseX, mouseY);
    }

    private int getTotalCount() {
        return isFluidMode ? fluidTags.size() : filteredEntries.size();
    }

    private void renderListBackground(GuiGraphics graphics, int tagStartX, int tagEndX) {
        int listBottom = LIST_TOP + VISIBLE_ENTRIES * ENTRY_HEIGHT;
        graphics.m_280509_(tagStartX, LIST_TOP, tagEndX, listBottom, 0x80000000);
    }

    private void renderHoverHighlight(GuiGraphics graphics, int mouseX, int mouseY,
                                       int tagStartX, int tagEndX, int totalCount) {
        int visibleCount = Math.min(VISIBLE_ENTRIES, totalCount - scrollOffset);
        for (int i = 0; i < visibleCount; i++) {
            int y = LIST_TOP + i * ENTRY_HEIGHT;
            // The hover band stops 4 pixels short of the scrollbar strip.
            boolean isHovered = mouseX >= tagStartX && mouseX < tagEndX - SCROLLBAR_WIDTH - 4 &&
                    mouseY >= y && mouseY < y + ENTRY_HEIGHT;
            if (isHovered) {
                graphics.m_280509_(tagStartX, y, tagEndX - SCROLLBAR_WIDTH - 4, y + ENTRY_HEIGHT, 0x40404040);
            }
        }
    }

    private void renderEmptyMessage(GuiGraphics graphics, int totalCount) {
        if (totalCount == 0) {
            int centerX = this.f_96543_ / 2;
            String message = Component.m_237115_("gui.tag_copy.no_tags").getString();
            graphics.m_280137_(this.f_96547_, message, centerX, LIST_TOP + 50, 0x808080);
        }
    }

    private void renderScrollbar(GuiGraphics graphics, int tagStartX, int tagEndX, int totalCount) {
        if (totalCount > VISIBLE_ENTRIES) {
            int scrollbarX = tagEndX - SCROLLBAR_WIDTH;
            int scrollbarHeight = VISIBLE_ENTRIES * ENTRY_HEIGHT;
            int totalHeight = totalCount * ENTRY_HEIGHT;
            // Since VISIBLE_ENTRIES * ENTRY_HEIGHT equals scrollbarHeight, this is 240 * 240 /
            // totalHeight, with a minimum of 20. For 20 rows: 57600 / 480 = 120.
            int thumbHeight = Math.max(20, scrollbarHeight * VISIBLE_ENTRIES * ENTRY_HEIGHT / totalHeight);
            // The thumb moves 12 pixels per row for 20 rows, so the maximum offset of 10 puts it
            // at 120–240, flush with the bottom.
            int thumbY = LIST_TOP + (scrollOffset * ENTRY_HEIGHT * scrollbarHeight / totalHeight);

            graphics.m_280509_(scrollbarX, LIST_TOP, scrollbarX + SCROLLBAR_WIDTH, LIST_TOP + scrollbarHeight, 0x40000000);
            graphics.m_280509_(scrollbarX, thumbY, scrollbarX + SCROLLBAR_WIDTH, thumbY + thumbHeight, 0xFF808080);
        }
    }

    private void renderLabels(GuiGraphics graphics) {
        if (nameEditBox != null) {
            // Labels sit left of each box in the label column. The vertical offset centers
            // 8-pixel-high text in the box.
            graphics.m_280056_(this.f_96547_, namePrefixLabel, nameEditBox.m_252754_() - labelWidth + 4,
                    nameEditBox.m_252907_() + (nameEditBox.m_93694_() - 8) / 2, 0xAAAAAA, false);
        }
        if (idEditBox != null) {
            graphics.m_280056_(this.f_96547_, idPrefixLabel, idEditBox.m_252754_() - labelWidth + 4,
                    idEditBox.m_252907_() + (idEditBox.m_93694_() - 8) / 2, 0xAAAAAA, false);
        }
    }

    private void renderTagCount(GuiGraphics graphics, int tagStartX) {
        // Counts only TAG entries in the full tagEntries, leaving out item-id rows. Fluid mode
        // counts every fluid tag.
        long tagCount = isFluidMode ? fluidTags.size() :
            tagEntries.stream().filter(e -> e.getType() == ItemTagHelper.EntryType.TAG).count();
        // The translated text is used as a format pattern, with the count as its only argument.
        String totalText = String.format(Component.m_237115_("gui.tag_copy.total_tags").getString(), tagCount);
        int totalY = LIST_TOP + VISIBLE_ENTRIES * ENTRY_HEIGHT + 6;
        graphics.m_280056_(this.f_96547_, totalText, tagStartX + 4, totalY, 0x808080, false);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The history panel gets the scroll first. The list only scrolls when the panel declines
        // it.
        if (historyPanel.handleScroll(mouseX, mouseY, getHistoryX(), LIST_TOP, delta)) {
            return true;
        }
        int totalCount = getTotalCount();
        if (totalCount > VISIBLE_ENTRIES) {
            // Steps by 3 rows. For example, 14 rows give maxScroll 4, so scrolling down from 3
            // stops at 4.
            int maxScroll = Math.max(0, totalCount - VISIBLE_ENTRIES);
            if (delta > 0) {
                scrollOffset = Math.max(0, scrollOffset - 3);
            } else {
                scrollOffset = Math.min(maxScroll, scrollOffset + 3);
            }
            // The row widgets sit at fixed positions, so the list must be rebuilt to show the new
            // window.
            rebuildList();
            return true;
        }
        return false;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Checked before any focused box sees the key, so E closes the screen even while a box has
        // focus.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_E) {
            this.m_7379_();
            return true;
        }
        if (ModKeyMappings.checkKey(keyCode, scanCode)) {
            this.m_7379_();
            return true;
        }
        for (SelectableEditBox box : getAllEditBoxes()) {
            // A focused box gets the key first. If it declines, the remaining boxes and then super
            // are tried.
            if (box.m_93696_() && box.m_7933_(keyCode, scanCode, modifiers)) {
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        for (SelectableEditBox box : getAllEditBoxes()) {
            if (box.m_93696_()) {
                // The first focused box takes the character. With none focused, false is returned
                // without calling super.
                return box.m_5534_(codePoint, modifiers);
            }
        }
        return false;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (historyPanel.handleClick(mouseX, mouseY, getHistoryX(), LIST_TOP, button)) {
            return true;
        }
        for (SelectableEditBox box : getAllEditBoxes()) {
            if (box.m_5953_(mouseX, mouseY)) {
                // Once a box accepts the click, every other box is cleared, so only one box holds
                // focus and selection at a time.
                if (box.m_6375_(mouseX, mouseY, button)) {
                    // 单选模式：其他文本框立即取消选中+清除焦点
                    for (SelectableEditBox other : getAllEditBoxes()) {
                        if (other != box) other.clearState();
                    }
                    return true;
                }
            }
        }
        // 点击空白处：清除所有编辑框选中状态
        int tagStartX = getTagListX();
        int tagEndX = Math.min(tagStartX + TAG_LIST_WIDTH, this.f_96543_ - SCROLLBAR_WIDTH);
        int listBottom = LIST_TOP + VISIBLE_ENTRIES * ENTRY_HEIGHT;
        // A click inside the list area that hits no button clears all boxes. The click still goes
        // on to super.
        if (mouseX >= tagStartX && mouseX < tagEndX && mouseY >= LIST_TOP && mouseY < listBottom) {
            boolean hitWidget = copyButtons.stream().anyMatch(b -> b.m_5953_(mouseX, mouseY))
                    || (nameCopyBtn != null && nameCopyBtn.m_5953_(mouseX, mouseY))
                    || (idCopyBtn != null && idCopyBtn.m_5953_(mouseX, mouseY))
                    || (simplifyBtn != null && simplifyBtn.m_5953_(mouseX, mouseY));
            if (!hitWidget) {
                getAllEditBoxes().forEach(SelectableEditBox::clearState);
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    /**
     * Order is name, id, then rows. This fixes which box gets keys, characters and drags first.
     */
    private List<SelectableEditBox> getAllEditBoxes() {
        List<SelectableEditBox> all = new ArrayList<>();
        if (nameEditBox != null) all.add(nameEditBox);
        if (idEditBox != null) all.add(idEditBox);
        all.addAll(tagEditBoxes);
        return all;
    }

    private void switchToHistoryEntry(ItemHistory.HistoryEntry entry) {
        // Entries with no id are ignored, so the click does nothing.
        if (entry == null || entry.itemId == null || entry.itemId.isEmpty()) return;

        // Entries stored with a null type are treated as items.
        String type = entry.type != null ? entry.type : "item";

        if ("fluid".equals(type)) {
            List<String> tags = ItemTagHelper.getFluidTagsById(entry.itemId);
            if (tags == null) tags = List.of();
            // The new screen sees this one as current and inherits its root parent. A missing name
            // falls back to the id.
            Minecraft.m_91087_().m_91152_(new ItemTagScreen(entry.itemId, entry.name != null ? entry.name : entry.itemId, tags));
        } else {
            Optional<Item> item = BuiltInRegistries.f_257033_.m_6612_(ResourceLocation.m_135820_(entry.itemId));
            // If the id does not resolve to a registered item, the click does nothing and the
            // screen stays.
            if (item.isPresent()) {
                ItemStack newStack = new ItemStack(item.get());
                if (!newStack.m_41619_()) {
                    Minecraft.m_91087_().m_91152_(new ItemTagScreen(newStack));
                }
            }
        }
    }

    // 鼠标拖选文本
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        for (SelectableEditBox box : getAllEditBoxes()) {
            // The first box that accepts the drag consumes it.
            if (box.m_7979_(mouseX, mouseY, button, dragX, dragY)) return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        for (SelectableEditBox box : getAllEditBoxes()) {
            // Every box gets the release, whatever its position and whatever it returns.
            box.m_6348_(mouseX, mouseY, button);
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_7379_() {
        // Clears every box's state, resets JeiStateHolder's last dragged item, and returns to the
        // root parent rather than any intermediate tag screen.
        getAllEditBoxes().forEach(SelectableEditBox::clearState);
        JeiStateHolder.setLastDraggedItem(ItemStack.f_41583_);
        Minecraft.m_91087_().m_91152_(rootParentScreen);
    }
}
