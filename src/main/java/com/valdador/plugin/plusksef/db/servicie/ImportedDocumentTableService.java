/*
 * Contract for recording imported KSeF documents and checking whether one was already imported.
 */
package com.valdador.plugin.plusksef.db.servicie;

public interface ImportedDocumentTableService {

    void addInfo(String nip, String configId, String ksefSystemType, String ksefReferenceNumber, Long fileId);

    boolean isLoaded(String ksefReferenceNumber);

}
