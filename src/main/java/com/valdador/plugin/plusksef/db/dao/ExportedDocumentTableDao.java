/*
 * Data access for exported-invoice rows, keyed by their Long id.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.ExportedDocumentTableEntity;
import com.valdador.pwfl.util.EditableDao;

public interface ExportedDocumentTableDao extends EditableDao<ExportedDocumentTableEntity, Long> {
}
