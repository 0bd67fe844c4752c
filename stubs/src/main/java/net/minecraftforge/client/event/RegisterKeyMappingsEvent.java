// Stand-in for Forge 47: RegisterKeyMappingsEvent, only the members this mod calls. The stand-in has no controls menu to list the mapping in.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping mapping) {}
}
