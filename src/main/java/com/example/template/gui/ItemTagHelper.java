package com.example.template.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;

/**
 * Reads the rows of the tag screen: an item's id and tags, or a fluid's tags.
 */
public class ItemTagHelper {

    public enum EntryType { ITEM_ID, TAG }

    public static class TagEntry {
        private final EntryType type;
        private final ResourceLocation id;

        TagEntry(EntryType type, ResourceLocation id) {
            this.type = type;
            this.id = id;
        }

        public EntryType getType() {
            return type;
        }

        public String getNamespace() {
            return id.m_135827_();
        }

        public String getPath() {
            return id.m_135815_();
        }

        /**
         * The text the row shows before Simplify: "#namespace:path" for a tag, "namespace:path" for an id.
         */
        public String getCopyText() {
            return (type == EntryType.TAG ? "#" : "") + id;
        }
    }

    /**
     * The item's own id first, then its tags sorted by id.
     */
    public static List<TagEntry> getItemTags(ItemStack stack) {
        List<TagEntry> entries = new ArrayList<>();
        entries.add(new TagEntry(EntryType.ITEM_ID, stack.m_41720_().m_204114_().m_205785_().m_135782_()));
        stack.m_204131_().map(TagKey::f_203868_)
                .sorted(Comparator.comparing(ResourceLocation::toString))
                .forEach(tag -> entries.add(new TagEntry(EntryType.TAG, tag)));
        return entries;
    }

    /**
     * The fluid's tags as sorted "#namespace:path" strings; empty when the id names no fluid.
     */
    public static List<String> getFluidTagsById(String fluidId) {
        return BuiltInRegistries.f_257020_.m_6612_(ResourceLocation.m_135820_(fluidId))
                .map(fluid -> fluid.m_205069_().m_203616_().map(tag -> "#" + tag.f_203868_()).sorted().toList())
                .orElse(List.of());
    }
}
