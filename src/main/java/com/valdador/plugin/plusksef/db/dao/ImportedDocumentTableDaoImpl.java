/*
 * Hibernate repository for imported-invoice rows; all behaviour is inherited from
 * HibernateEditableDao, as the body is empty.
 */
package com.valdador.plugin.plusksef.db.dao;

import com.valdador.plugin.plusksef.db.entity.ImportedDocumentTableEntity;
import com.valdador.pwfl.util.HibernateEditableDao;

import org.springframework.stereotype.Repository;

@Repository
public class ImportedDocumentTableDaoImpl extends HibernateEditableDao<ImportedDocumentTableEntity, Long> implements ImportedDocumentTableDao {
}
