// Stand-in of the workflow host's configuration-manager plugin API: a plugin's configuration files.
package com.valdador.plugin.pluginconfigurationmanager.configuration.definition.file.service;

public interface ConfigurationFileService {
    /** Sorted names (without extension) of the files under <host.dir>/configuration/<pluginId>/; empty when none. */
    String[] getAllReadableFilesIds(String pluginId);
}
