// Stand-in for Minecraft 1.20.1: KeyMapping, only the members this mod calls.
package net.minecraft.client;

public class KeyMapping {
    private final int keyCode;

    public KeyMapping(String name, int keyCode, String category) { this.keyCode = keyCode; }

    public boolean m_90832_(int keyCode, int scanCode) { return this.keyCode == keyCode; }
}
