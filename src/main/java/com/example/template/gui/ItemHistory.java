/*
 * Keeps a most-recent-first list of viewed item and fluid ids, capped at 20, and stores it as
 * pretty-printed JSON under config/tag_copy_history.json. The file is read lazily the first time
 * getEntries or an add needs the list. The whole file is rewritten after every add or remove.
 * Entries are keyed by id plus type, so one id can appear once as "item" and once as "fluid".
 */
package com.example.template.gui;

import com.example.template.JeiTagCopy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.item.ItemStack;

public class ItemHistory {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = Path.of("config", "tag_copy_history.json");
    /**
     * After each add, entries past this count are dropped from the tail, which holds the oldest.
     */
    private static final int MAX_HISTORY = 20;
    /**
     * Copy-on-write iteration never throws ConcurrentModificationException, so the loop in
     * addInternal and the snapshot in getEntries can run while another thread changes the list.
     */
    private static final CopyOnWriteArrayList<HistoryEntry> entries = new CopyOnWriteArrayList<>();
    /**
     * Volatile so the unlocked first check in ensureLoaded sees a load finished by another thread.
     */
    private static volatile boolean loaded = false;

    public static List<HistoryEntry> getEntries() {
        ensureLoaded();
        // Returns a copy, so callers cannot change the stored history.
        return new ArrayList<>(entries);
    }

    public static void add(ItemStack stack) {
        if (stack.m_41619_()) {
            return;
        }

        String itemId = stack.m_41720_().m_204114_().m_205785_().m_135782_().toString();
        String name = stack.m_41786_().getString();
        addInternal(itemId, name, "item");
    }

    public static void addFluid(String fluidId, String fluidName) {
        if (fluidId == null || fluidId.isEmpty()) {
            return;
        }
        addInternal(fluidId, fluidName, "fluid");
    }

    public static void remove(String itemId, String type) {
        // Objects.equals lets entries with a null type match a null type argument.
        entries.removeIf(e -> e.itemId.equals(itemId) && Objects.equals(e.type, type));
        save();
    }

    private static void addInternal(String id, String name, String type) {
        ensureLoaded();

        // An existing entry keeps its position and only gets its name refreshed. For example, [A,
        // B] plus B stays [A, B], while adding C gives [C, A, B].
        boolean exists = false;
        for (HistoryEntry e : entries) {
            if (e.itemId.equals(id) && type.equals(e.type)) {
                e.name = name;
                exists = true;
                break;
            }
        }

        if (!exists) {
            entries.add(0, new HistoryEntry(id, name, type));
        }

        while (entries.size() > MAX_HISTORY) {
            entries.remove(entries.size() - 1);
        }

        save();
    }

    private static void ensureLoaded() {
        if (!loaded) {
            synchronized (ItemHistory.class) {
                // Checked again inside the lock so two threads racing past the outer check load
                // only once.
                if (!loaded) {
                    load();
                    loaded = true;
                }
            }
        }
    }

    private static synchronized void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                HistoryData data = GSON.fromJson(json, HistoryData.class);
                // JSON that decodes to null or has no entries array leaves the in-memory list
                // unchanged.
                if (data != null && data.entries != null) {
                    entries.clear();
                    entries.addAll(data.entries);
                }
            }
        } catch (Exception e) {
            // A missing directory, bad JSON or an I/O error is only logged, and the history stays
            // as it was.
            JeiTagCopy.LOGGER.warn("Failed to load item history", e);
        }
    }

    private static synchronized void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            HistoryData data = new HistoryData();
            // Serializes a snapshot so concurrent adds cannot change the list mid-write.
            data.entries = new ArrayList<>(entries);
            String json = GSON.toJson(data);
            Files.writeString(CONFIG_PATH, json);
        } catch (Exception e) {
            JeiTagCopy.LOGGER.warn("Failed to save item history", e);
        }
    }

    public static class HistoryEntry {
        public String itemId;
        public String name;
        public String type;

        /**
         * Gson uses this constructor, so entries saved without a type field load as "item".
         */
        public HistoryEntry() {
            this.type = "item";
        }

        public HistoryEntry(String itemId, String name, String type) {
            this.itemId = itemId;
            this.name = name;
            this.type = type != null ? type : "item";
        }
    }

    /**
     * Wrapper that makes the JSON root an object holding an "entries" array.
     */
    private static class HistoryData {
        public List<HistoryEntry> entries;
    }
}
