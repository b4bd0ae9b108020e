/*
 * Stores documents in the archive by building a DocumentDefinition and handing it to
 * DocumentService. The two shorter overloads funnel into the full one. The class-name variant
 * resolves the id first, and the five-argument variant passes no process or activity. Every
 * document is recorded under the fixed user login.
 */
package com.valdador.plugin.plusksef.document.service;

import com.valdador.pwfl.archive.DocumentClassService;
import com.valdador.pwfl.archive.DocumentService;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.archive.util.DocumentDefinition;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service()
public class ArchiveDocumentServiceImpl implements ArchiveDocumentService {

    private static final String USER_LOGIN = "admin";

    @Autowired private DocumentService          documentService;

    @Autowired private DocumentClassService     documentClassService;

    @Override public WfDocument addNewDocumentToArchive(long documentClassId, String documentName, byte[] document,
                                                        Map<Long, Object> indexes, boolean saveAsNewVersion) {
        // Passing null for both activity and process makes the full overload skip the process
        // link.
        return addNewDocumentToArchive(documentClassId, documentName, document, indexes, saveAsNewVersion, null, null);
    }

    @Override
    public WfDocument addNewDocumentToArchive(String documentClassName, String documentName, byte[] document,
            Map<Long, Object> indexes, boolean saveAsNewVersion, String activityId, String processId) {
        // A class whose id is null fails here with a NullPointerException that names the class,
        // before anything is stored.
        return addNewDocumentToArchive(getDocumentClassId(documentClassName).longValue(), documentName, document, indexes, saveAsNewVersion, activityId, processId);
    }

    @Override
    public WfDocument addNewDocumentToArchive(long documentClassId, String documentName, byte[] document,
            Map<Long, Object> indexes, boolean saveAsNewVersion,
            String activityId, String processId) {
        DocumentDefinition documentDefinition = new DocumentDefinition();
        documentDefinition.setDocumentClassId(documentClassId);
        documentDefinition.setFileName(documentName);
        documentDefinition.setUserName(USER_LOGIN);
        // ByteArrayInputStream reads the caller's array without copying it. The array must
        // therefore not change before addDocument has consumed the stream.
        documentDefinition.setInputStream(new ByteArrayInputStream(document));
        documentDefinition.setSaveAsNewVersion(saveAsNewVersion);
        // The process link is set only when both ids are present; if only one is given, it is
        // ignored.
        if (processId != null && activityId != null) {
            documentDefinition.setProcessId(processId);
            documentDefinition.setActivityId(activityId);
        }
        // A null map leaves the indexes of the definition at their default value.
        if (indexes != null) {
            documentDefinition.setIndexes(indexes);
        }
        return documentService.addDocument(documentDefinition);
    }

    private Long getDocumentClassId(String documentClassName) {
        return Objects.requireNonNull(documentClassService.getDocumentClass(documentClassName).getId(),
                "Document class does not exist: " + documentClassName);
    }
}
