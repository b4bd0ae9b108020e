/*
 * Hibernate repository for stored invoice-query times; all behaviour is inherited from
 * HibernateEditableDao, as the body is empty.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.LastInvoiceQueryTimeTableEntity;
import com.valdador.pwfl.util.HibernateEditableDao;

import org.springframework.stereotype.Repository;

@Repository
public class LastInvoiceQueryTimeTableDaoImpl extends HibernateEditableDao<LastInvoiceQueryTimeTableEntity, Long> implements LastInvoiceQueryTimeTableDao {
}
