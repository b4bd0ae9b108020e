// Stand-in of the workflow host's configuration-manager plugin: configuration files in the host folder.
package com.valdador.plugin.pluginconfigurationmanager.configuration.definition.file.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.springframework.stereotype.Service;

import com.valdador.pwfl.standin.HostSettings;

@Service
public class ConfigurationFileServiceImpl implements ConfigurationFileService {
    @Override
    public String[] getAllReadableFilesIds(String pluginId) {
        Path folder = HostSettings.hostDir().resolve("configuration").resolve(pluginId);
        if (!Files.isDirectory(folder)) {
            return new String[0];
        }
        try (Stream<Path> files = Files.list(folder)) {
            return files.filter(Files::isRegularFile)
                    .map(file -> file.getFileName().toString())
                    .map(name -> name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name)
                    .sorted()
                    .toArray(String[]::new);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
