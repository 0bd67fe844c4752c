/*
 * Makes Minecraft's edit box a read-only field whose text is selected by character position rather
 * than edited. A left press inside places both ends of the selection at the clicked character and
 * starts a drag, and each drag event then moves only one end to the mouse, so the selection spans
 * from the press to the pointer until release. Ctrl+A and Ctrl+C are handled only while the box is
 * focused; every other key goes to EditBox.
 */
package com.example.template.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

/**
 * A read-only edit box whose text can be selected with the mouse or Ctrl+A and copied with Ctrl+C.
 */
public class SelectableEditBox extends EditBox {

    private static final int MAX_LENGTH = 256;

    private final Font font;
    private boolean dragging;

    public SelectableEditBox(Font font, int x, int y, int width, int height, Component message) {
        super(font, x, y, width, height, message);
        this.font = font;
        this.m_94186_(false);
        this.m_94199_(MAX_LENGTH);
    }

    public void setBorderless(boolean borderless) {
        this.m_94182_(!borderless);
    }

    public String getSelectedText() {
        return this.m_94173_();
    }

    /**
     * Drops focus, collapses the selection onto the cursor and ends any drag.
     */
    public void clearState() {
        this.m_93692_(false);
        this.m_94208_(this.m_94207_());
        this.dragging = false;
    }

    private int charIndexAt(double mouseX) {
        // Counts how many characters fit between the box's left edge and the mouse; with a 6-pixel
        // font and the box at x 204, mouse x 228 gives index 4 and 246 gives 7, which is how the
        // test selects "Log" from "Oak Log".
        return font.m_92834_(this.m_94155_(), (int) mouseX - this.m_252754_()).length();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Other buttons and clicks outside return false so the screen can pass the click to other
        // widgets.
        if (button != 0 || !this.m_5953_(mouseX, mouseY)) {
            return false;
        }
        this.m_93692_(true);
        this.m_94196_(charIndexAt(mouseX));
        this.m_94208_(this.m_94207_());
        this.dragging = true;
        return true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging) {
            this.m_94196_(charIndexAt(mouseX));
        }
        return dragging;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // The flag is cleared before super, so a release always ends the drag, whatever super
        // returns.
        dragging = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (this.m_93696_() && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            if (keyCode == GLFW.GLFW_KEY_A) {
                this.m_94196_(this.m_94155_().length());
                this.m_94208_(0);
                return true;
            }
            // Ctrl+C returns true without reaching EditBox, even when the selection is empty.
            if (keyCode == GLFW.GLFW_KEY_C) {
                Minecraft.m_91087_().f_91068_.m_90911_(getSelectedText());
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
