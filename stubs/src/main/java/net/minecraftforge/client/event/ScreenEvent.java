// Stand-in for Forge 47: ScreenEvent, only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    public static class KeyPressed extends ScreenEvent {
        private final int keyCode, scanCode;

        KeyPressed(int keyCode, int scanCode) {
            this.keyCode = keyCode;
            this.scanCode = scanCode;
        }

        public int getKeyCode() { return keyCode; }

        public int getScanCode() { return scanCode; }

        public static class Pre extends KeyPressed {
            /**
             * The screen and modifiers are dropped here, while Forge's event keeps both.
             */
            public Pre(Screen screen, int keyCode, int scanCode, int modifiers) { super(keyCode, scanCode); }
        }
    }
}
