// Stand-in for Minecraft 1.20.1: ItemStack, only the members this mod calls.
package net.minecraft.world.item;

import java.util.stream.Stream;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Only a null item counts as empty, while Minecraft also checks air and a zero count.
     */
    public boolean m_41619_() { return item == null; }

    public Item m_41720_() { return item; }

    public Component m_41786_() { return Component.m_237113_(item.name); }

    public Stream<TagKey<Item>> m_204131_() { return item.m_204114_().m_203616_(); }
}
