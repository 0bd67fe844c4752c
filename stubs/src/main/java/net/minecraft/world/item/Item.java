// Stand-in for Minecraft 1.20.1: Item, only the members this mod calls. The name is the stand-in's own: its display name.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
    final String name;
    private final Holder.Reference<Item> holder = BuiltInRegistries.f_257033_.m_203693_(this);

    public Item(String name) { this.name = name; }

    public Holder.Reference<Item> m_204114_() { return holder; }
}
