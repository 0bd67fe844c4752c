// Stand-in for Minecraft 1.20.1: Registry, only the members this mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, Holder.Reference<T>> holders = new HashMap<>();

    public Optional<T> m_6612_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }

    public Holder.Reference<T> m_203693_(T value) { return holders.computeIfAbsent(value, v -> new Holder.Reference<>()); }

    public static <T> T m_122961_(Registry<T> registry, ResourceLocation id, T value) {
        // Registration never fails here, while Minecraft throws once a registry is frozen.
        registry.byId.put(id, value);
        registry.m_203693_(value).key = new ResourceKey<>(id);
        return value;
    }
}
