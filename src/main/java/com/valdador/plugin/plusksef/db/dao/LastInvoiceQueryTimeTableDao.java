/*
 * Data access for stored invoice-query times, keyed by their Long id.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.LastInvoiceQueryTimeTableEntity;
import com.valdador.pwfl.util.EditableDao;

public interface LastInvoiceQueryTimeTableDao extends EditableDao<LastInvoiceQueryTimeTableEntity, Long> {
}
