// Stand-in for Minecraft 1.20.1: Language, only the members this mod calls.
package net.minecraft.locale;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads one namespace's en_us.json only; Minecraft merges all namespaces' lang files.
 */
public class Language {
    private static final Map<String, String> TABLE = new HashMap<>();

    public static void load(String namespace) {
        var in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class).forEach((key, text) -> TABLE.put((String) key, (String) text));
    }

    public static String get(String key) { return TABLE.getOrDefault(key, key); }
}
