/*
 * Each environment carries a short code that toString returns and that selects its translated
 * label.
 */
package com.valdador.plugin.plusksef.api.enums;

import com.valdador.pwfl.translation.Translator;
import com.valdador.pwfl.translation.Translators;

import java.util.stream.Stream;

/**
 * KSeF environments an import configuration can connect to.
 */
public enum KsefSystemType {

    TEST("test"),
    DEMO("demo"),
    PRODUCTION("prod");

    private static final Translator t = Translators.get("com.valdador.plugin-plus-ksef");

    private final String type;

    KsefSystemType(String type) {
        this.type = type;
    }

    public static Stream<KsefSystemType> stream() {
        return Stream.of(values());
    }

    public String getTranslation() {
        // PRODUCTION uses code prod, so its key is plusksef.api.KsefSystemType.prod.
        return t.getMessage("plusksef.api.KsefSystemType." + type);
    }

    @Override
    public String toString() {
        return type;
    }
}
