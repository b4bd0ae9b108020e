// Stand-in of the workflow host's runtime: FileService over Hibernate and the archive folder.
package com.valdador.pwfl.archive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.valdador.pwfl.standin.HostSettings;
import com.valdador.pwfl.workflow.support.OpenedFileContext;
import com.valdador.pwfl.workflow.support.ReadFileHookAdapter;

@Service
@Transactional
public class FileServiceImpl implements FileService {
    private final SessionFactory sessionFactory;
    /** Looked up at call time: hooks may depend on services that depend on this one. */
    private final ObjectProvider<ReadFileHookAdapter> hooks;

    public FileServiceImpl(SessionFactory sessionFactory, ObjectProvider<ReadFileHookAdapter> hooks) {
        this.sessionFactory = sessionFactory;
        this.hooks = hooks;
    }

    @Override
    @Transactional(readOnly = true)
    public WfFile getFile(long id, String[] fetch) {
        WfFile file = sessionFactory.getCurrentSession().get(WfFile.class, id);
        if (file == null) {
            throw new IllegalArgumentException("File not found: " + id);
        }
        return file;
    }

    @Override
    public byte[] getFileContent(WfFile file) {
        try {
            return Files.readAllBytes(stored(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public InputStream openFile(long id) {
        WfFile file = getFile(id, new String[0]);
        OpenedFileContext context;
        try {
            context = new OpenedFileContext(file, Files.newInputStream(stored(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (ReadFileHookAdapter hook : (Iterable<ReadFileHookAdapter>) hooks.orderedStream()::iterator) {
            context = hook.execute(context);
        }
        return context.getInputStream();
    }

    private static Path stored(WfFile file) {
        return HostSettings.hostDir().resolve("archive").resolve(file.getStoredName());
    }
}
