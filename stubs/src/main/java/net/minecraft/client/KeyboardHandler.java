// Stand-in for Minecraft 1.20.1: KeyboardHandler, only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardHandler {
    /**
     * Kept in a field here; Minecraft's handler uses the system clipboard.
     */
    private String clipboard = "";

    public void m_90911_(String text) { clipboard = text; }

    public String m_90876_() { return clipboard; }

    public void keyPress(int key, int scanCode, int modifiers) {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen != null && !MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(screen, key, scanCode, modifiers))) {
            screen.m_7933_(key, scanCode, modifiers);
        }
    }
}
