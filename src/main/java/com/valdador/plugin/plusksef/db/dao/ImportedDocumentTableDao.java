/*
 * Data access for imported-invoice rows, keyed by their Long id.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.ImportedDocumentTableEntity;
import com.valdador.pwfl.util.EditableDao;

public interface ImportedDocumentTableDao extends EditableDao<ImportedDocumentTableEntity, Long> {
}
