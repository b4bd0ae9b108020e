/*
 * Hibernate repository for exported-invoice rows; all behaviour is inherited from
 * HibernateEditableDao, as the body is empty.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.ExportedDocumentTableEntity;
import com.valdador.pwfl.util.HibernateEditableDao;

import org.springframework.stereotype.Repository;

@Repository
public class ExportedDocumentTableDaoImpl extends HibernateEditableDao<ExportedDocumentTableEntity, Long> implements ExportedDocumentTableDao {
}
