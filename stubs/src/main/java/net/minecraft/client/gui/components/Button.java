// Stand-in for Minecraft 1.20.1: Button, only the members this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Builder b) {
        super(b.x, b.y, b.width, b.height, b.message);
        onPress = b.onPress;
    }

    /**
     * Starts at zero size here; Minecraft's builder defaults to 150 by 20.
     */
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0, 0, 0); }

    @Override
    public void m_5716_(double mouseX, double mouseY) { onPress.m_93750_(this); }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder m_252987_(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }

        public Button m_253136_() { return new Button(this); }
    }
}
