/*
 * Records which KSeF documents have been imported. addInfo saves a row holding the KSeF reference
 * number, NIP, configuration id, system type, file id and current time, and isLoaded reports
 * whether any row carries a given KSeF reference number. Both methods run inside the class-level
 * transaction.
 */
package com.valdador.plugin.plusksef.db.servicie;

import com.valdador.plugin.plusksef.db.dao.ImportedDocumentTableDao;
import com.valdador.plugin.plusksef.db.entity.ImportedDocumentTableEntity;
import com.valdador.pwfl.util.EditableServiceImpl;

import java.sql.Timestamp;
import java.time.Instant;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ImportedDocumentTableServiceImpl
        extends EditableServiceImpl<ImportedDocumentTableEntity, Long, ImportedDocumentTableDao>
        implements ImportedDocumentTableService {

    private static final Logger log = LoggerFactory.getLogger(ImportedDocumentTableServiceImpl.class);


    @Autowired
    public void setDao(final ImportedDocumentTableDao dao) {
        this.dao = dao;
    }

    @Override
    public void addInfo(String nip, String configId, String ksefSystemType, String ksefReferenceNumber, Long fileId) {
        ImportedDocumentTableEntity entity = createEntity(nip, configId, ksefSystemType, ksefReferenceNumber, fileId);
        dao.save(entity);
    }

    private ImportedDocumentTableEntity createEntity(String nip, String configId, String ksefSystemType, String ksefReferenceNumber, Long fileId) {
        // The insert time is taken from the clock when the row is built, not supplied by the
        // caller.
        return ImportedDocumentTableEntity.builder()
                .nip(nip)
                .ksefReferenceNumber(ksefReferenceNumber)
                .configId(configId)
                .systemType(ksefSystemType)
                .insertTime(Timestamp.from(Instant.now()))
                .fileId(fileId)
                .build();
    }

    @Override
    public boolean isLoaded(String ksefReferenceNumber) {
        // Only the KSeF reference number is matched, so a document counts as loaded even if it was
        // imported under another NIP or configuration; several matching rows still give true.
        DetachedCriteria importedDocument = DetachedCriteria.forClass(ImportedDocumentTableEntity.class)
                .add(Restrictions.eq("ksefReferenceNumber", ksefReferenceNumber));
        List<ImportedDocumentTableEntity> byCriteria = dao.findByCriteria(importedDocument);
        return !byCriteria.isEmpty();
    }
}
