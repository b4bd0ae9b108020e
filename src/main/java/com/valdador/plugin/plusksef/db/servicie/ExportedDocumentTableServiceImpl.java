/*
 * Keeps one database row per document sent to KSeF and moves it through its status. addInfo stores
 * a row with the export time, the caller's identifiers and a fixed waiting status. updateRecord
 * later finds that row by its element reference number and sets the status and the KSeF reference
 * number, which getRowByKsefReferenceNumber then searches on. Every lookup goes through
 * getFirstRowByCriteria, so a missing row surfaces as IllegalArgumentException rather than null.
 * The class-level transaction annotation applies to each public method.
 */
package com.valdador.plugin.plusksef.db.servicie;

import com.valdador.plugin.plusksef.configuration.dto.KsefImportConfig;
import com.valdador.plugin.plusksef.db.dao.ExportedDocumentTableDao;
import com.valdador.plugin.plusksef.db.entity.ExportedDocumentTableEntity;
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
public class ExportedDocumentTableServiceImpl
        extends EditableServiceImpl<ExportedDocumentTableEntity, Long, ExportedDocumentTableDao>
        implements ExportedDocumentTableService {

    private static final Logger log = LoggerFactory.getLogger(ExportedDocumentTableServiceImpl.class);

    @Autowired
    public void setDao(final ExportedDocumentTableDao dao) {
        this.dao = dao;
    }

    @Override
    public void addInfo(KsefImportConfig ksefImportConfig, long fileId, String referenceNumber, String elementReferenceNumber, String activityId, String sessionToken) {
        dao.save(createEntity(fileId, ksefImportConfig.getNip(), ksefImportConfig.getConfigId(),
                ksefImportConfig.getKsefSystemType(), referenceNumber, elementReferenceNumber, activityId, sessionToken));
    }

    private ExportedDocumentTableEntity createEntity(long fileId, String nip, String configId, String ksefSystemType,
                                                     String referenceNumber, String elementReferenceNumber, String activityId,
                                                     String sessionToken) {
        // Every new row gets the current time as its export time and the fixed waiting status
        // text, which updateRecord later replaces.
        return ExportedDocumentTableEntity.builder()
                .exportTime(Timestamp.from(Instant.now()))
                .fileId(fileId)
                .nip(nip)
                .configId(configId)
                .systemType(ksefSystemType)
                .referenceNumber(referenceNumber)
                .elementReferenceNumber(elementReferenceNumber)
                .status("Exported. Waiting for KSeF status.")
                .activityId(activityId)
                .sessionToken(sessionToken)
                .build();
    }

    @Override
    public ExportedDocumentTableEntity getRowByElementReferenceNumber(String elementReferenceNumber) {
        DetachedCriteria exportedDocument = DetachedCriteria.forClass(ExportedDocumentTableEntity.class)
                .add(Restrictions.eq("elementReferenceNumber", elementReferenceNumber));
        return getFirstRowByCriteria(exportedDocument, "Incorrect elementReferenceNumber. Record not found in DB");
    }

    @Override
    public ExportedDocumentTableEntity getRowByKsefReferenceNumber(String ksefReferenceNumber) {
        DetachedCriteria exportedDocument = DetachedCriteria.forClass(ExportedDocumentTableEntity.class)
                .add(Restrictions.eq("ksefReferenceNumber", ksefReferenceNumber));
        return getFirstRowByCriteria(exportedDocument, "Incorrect ksefReferenceNumber. Record not found in DB");
    }

    @Override
    public void updateRecord(String elementReferenceNumber, String status, String ksefReferenceNumber) {
        DetachedCriteria exportedDocument = DetachedCriteria.forClass(ExportedDocumentTableEntity.class)
                .add(Restrictions.eq("elementReferenceNumber", elementReferenceNumber));

        // A missing row throws before any field is changed, so an unknown element reference number
        // leaves the table untouched.
        ExportedDocumentTableEntity firstRowByCriteria = getFirstRowByCriteria(exportedDocument, "Incorrect elementReferenceNumber. Not found in DB");
        // No save call follows; the new status and reference number reach the database only if the
        // entity returned by the DAO is attached to this method's transaction.
        firstRowByCriteria.setStatus(status);
        firstRowByCriteria.setKsefReferenceNumber(ksefReferenceNumber);
    }

    private ExportedDocumentTableEntity getFirstRowByCriteria(DetachedCriteria detachedCriteria, String exceptionMessage) {
        // If several rows match, the first in the DAO's result order is returned and the rest are
        // ignored; an empty result becomes an IllegalArgumentException carrying the caller's
        // message.
        List<ExportedDocumentTableEntity> byCriteria = dao.findByCriteria(detachedCriteria);
        return byCriteria.stream().findFirst().orElseThrow(() -> new IllegalArgumentException(exceptionMessage));
    }
}
