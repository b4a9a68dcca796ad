// Stand-in for Minecraft's Text (class_2561), printed through assets/NAMESPACE/lang/en_us.json.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, Map<String, String>> LANGS = new HashMap<>();
    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    /**
     * Translates through the language file; the game's toString prints the key and arguments
     * untranslated.
     */
    @Override
    public String toString() {
        String[] parts = key.split("\\.");
        String format = LANGS.computeIfAbsent(parts.length > 1 ? parts[1] : "", class_2561::load).get(key);
        return format == null ? key : String.format(format, args);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
