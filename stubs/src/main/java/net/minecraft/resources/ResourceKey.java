// Stand-in for Minecraft 1.20.1: ResourceKey, only the members this mod calls.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {}
