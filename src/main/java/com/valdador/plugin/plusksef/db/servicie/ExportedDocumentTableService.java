/*
 * Contract for storing and finding records of documents exported to KSeF: addInfo writes a new
 * record, updateRecord later sets its status and KSeF reference number, and the getters fetch one
 * record by either reference.
 */
package com.valdador.plugin.plusksef.db.servicie;

import com.valdador.plugin.plusksef.configuration.dto.KsefImportConfig;
import com.valdador.plugin.plusksef.db.entity.ExportedDocumentTableEntity;

public interface ExportedDocumentTableService {

    void addInfo(KsefImportConfig ksefImportConfig, long fileId, String referenceNumber, String elementReferenceNumber, String activityId, String sessionToken);

    ExportedDocumentTableEntity getRowByElementReferenceNumber(String elementReferenceNumber);

    ExportedDocumentTableEntity getRowByKsefReferenceNumber(String ksefReferenceNumber);

    void updateRecord(String elementReferenceNumber, String status, String ksefReferenceNumber);

}
