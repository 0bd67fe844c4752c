// Stand-in for Minecraft 1.20.1: Holder, only the members this mod calls.
package net.minecraft.core;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;
        private Collection<TagKey<T>> tags = List.of();

        /**
         * Gives null for a value never registered, where Minecraft throws.
         */
        public ResourceKey<T> m_205785_() { return key; }

        public Stream<TagKey<T>> m_203616_() { return tags.stream(); }

        public void bindTags(Collection<TagKey<T>> tags) { this.tags = tags; }
    }
}
