// Stand-in of the workflow host's runtime: its settings, read from Java system properties.
package com.valdador.pwfl.standin;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class HostSettings {
    private HostSettings() {
    }

    /** The host's state folder: system property host.dir, default target/host. */
    public static Path hostDir() {
        return Paths.get(System.getProperty("host.dir", "target/host")).toAbsolutePath().normalize();
    }

    /** JDBC URL: system property host.db.url, default an H2 file db in the host folder. */
    public static String dbUrl() {
        return System.getProperty("host.db.url", "jdbc:h2:file:" + hostDir().resolve("db"));
    }
}
