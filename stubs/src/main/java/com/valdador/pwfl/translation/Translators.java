// Stand-in of the workflow host's API: loads a plugin's messages from messages/<pluginId>.properties (UTF-8).
package com.valdador.pwfl.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class Translators {
    private static final Map<String, Translator> CACHE = new ConcurrentHashMap<>();

    private Translators() {
    }

    public static Translator get(String pluginId) {
        return CACHE.computeIfAbsent(pluginId, Translators::load);
    }

    private static Translator load(String pluginId) {
        Properties messages = new Properties();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = Translators.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream("messages/" + pluginId + ".properties")) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    messages.load(reader);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return key -> messages.getProperty(key, key);
    }
}
