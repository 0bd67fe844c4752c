// Stand-in for Minecraft 1.20.1: Fluid, only the members this mod calls. The name is the stand-in's own: its display name.
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public class Fluid {
    public final String name;
    private final Holder.Reference<Fluid> holder = BuiltInRegistries.f_257020_.m_203693_(this);

    public Fluid(String name) { this.name = name; }

    public Holder.Reference<Fluid> m_205069_() { return holder; }
}
