// Stand-in for Minecraft 1.20.1: EditBox, only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32, cursor, highlight, textColor;
    private boolean editable = true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94144_(String text) {
        value = text.substring(0, Math.min(text.length(), maxLength));
        cursor = highlight = value.length();
    }

    /**
     * Unlike Minecraft, which also cuts a longer current value down to the new limit, this stub
     * only stores the limit.
     */
    public void m_94199_(int maxLength) { this.maxLength = maxLength; }

    public String m_94155_() { return value; }

    public String m_94173_() { return value.substring(Math.min(cursor, highlight), Math.max(cursor, highlight)); }

    public void m_94196_(int pos) { cursor = Math.max(0, Math.min(value.length(), pos)); }

    public int m_94207_() { return cursor; }

    public void m_94208_(int pos) { highlight = Math.max(0, Math.min(value.length(), pos)); }

    public void m_94202_(int color) { textColor = color; }

    public void m_94182_(boolean bordered) {}

    public void m_94186_(boolean editable) { this.editable = editable; }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        if (!m_93696_() || !editable) return false;
        int start = Math.min(cursor, highlight);
        // Typing ignores maxLength here, while Minecraft refuses characters past the limit.
        value = value.substring(0, start) + codePoint + value.substring(Math.max(cursor, highlight));
        cursor = highlight = start + 1;
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280056_(font, value, m_252754_(), m_252907_(), textColor, false);
    }
}
