// Stand-in of the workflow host's runtime: DocumentService storing bytes under <host.dir>/archive/.
package com.valdador.pwfl.archive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.valdador.pwfl.archive.util.DocumentDefinition;
import com.valdador.pwfl.standin.HostSettings;

/** Indexes and saveAsNewVersion are accepted but not kept: every call makes a new document. */
@Service
@Transactional
public class DocumentServiceImpl implements DocumentService {
    private final SessionFactory sessionFactory;

    public DocumentServiceImpl(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public WfDocument addDocument(DocumentDefinition definition) {
        Session session = sessionFactory.getCurrentSession();
        DocumentClass documentClass = session.get(DocumentClass.class, definition.getDocumentClassId());
        if (documentClass == null) {
            throw new IllegalArgumentException("Document class not found: " + definition.getDocumentClassId());
        }
        String storedName = UUID.randomUUID().toString();
        try (InputStream in = definition.getInputStream()) {
            Path archive = Files.createDirectories(HostSettings.hostDir().resolve("archive"));
            Files.copy(in, archive.resolve(storedName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        WfFile file = new WfFile(definition.getFileName(), storedName);
        session.save(file);
        boolean linked = definition.getProcessId() != null && definition.getActivityId() != null;
        WfDocument document = new WfDocument(file, documentClass, linked ? definition.getProcessId() : null,
                linked ? definition.getActivityId() : null, definition.getUserName());
        session.save(document);
        return document;
    }
}
