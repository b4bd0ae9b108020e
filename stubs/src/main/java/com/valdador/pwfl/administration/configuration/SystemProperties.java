// Stand-in of the workflow host's API: system settings, read from Java system properties.
package com.valdador.pwfl.administration.configuration;

public final class SystemProperties {
    private SystemProperties() {
    }

    public static String getString(String key) {
        return System.getProperty(key);
    }
}
