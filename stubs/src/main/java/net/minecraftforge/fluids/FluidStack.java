// Stand-in for Forge 47: FluidStack, only the members this mod calls.
package net.minecraftforge.fluids;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.material.Fluid;

public class FluidStack {
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; }

    public Fluid getFluid() { return fluid; }

    public Component getDisplayName() { return Component.m_237113_(fluid.name); }
}
