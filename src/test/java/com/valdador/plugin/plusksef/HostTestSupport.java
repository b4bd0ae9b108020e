package com.valdador.plugin.plusksef;

import com.valdador.plugin.plusksef.document.service.ArchiveDocumentService;
import com.valdador.pwfl.archive.DocumentClassService;
import com.valdador.pwfl.archive.FileService;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.standin.HostConfiguration;
import com.valdador.pwfl.standin.HostWebConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The plugin in the stand-in host, one context for all tests (an in-memory H2, see the pom).
 */
@SpringJUnitWebConfig({HostConfiguration.class, HostWebConfiguration.class})
public abstract class HostTestSupport {

    @Autowired
    protected DocumentClassService documentClassService;
    @Autowired
    protected ArchiveDocumentService archiveDocumentService;
    @Autowired
    protected FileService fileService;
    @Autowired
    private SessionFactory sessionFactory;
    @Autowired
    private PlatformTransactionManager transactionManager;

    /** A new document class with a unique name. */
    protected String newDocumentClass() {
        // The random UUID keeps class names distinct across tests sharing the one context.
        return documentClassService.addDocumentClass("Faktury " + UUID.randomUUID()).getName();
    }

    protected WfDocument store(String fileName, byte[] content) {
        // Each call creates a fresh document class, so documents stored by different tests never
        // share a class.
        return archiveDocumentService.addNewDocumentToArchive(newDocumentClass(), fileName, content, null, false, null, null);
    }

    protected String content(long fileId) {
        return new String(fileService.getFileContent(fileService.getFile(fileId, new String[0])), StandardCharsets.UTF_8);
    }

    protected WfDocument latestDocument() {
        // getCurrentSession needs a running transaction, hence the TransactionTemplate; the
        // highest id counts as newest, and null comes back when no document exists.
        return new TransactionTemplate(transactionManager).execute(status -> sessionFactory.getCurrentSession()
                .createQuery("from WfDocument order by id desc", WfDocument.class).setMaxResults(1).uniqueResult());
    }
}
