/*
 * Stores the times at which invoices were queried and returns the latest one for a NIP and system
 * type. addInfo appends a new row on each call instead of updating an earlier one, and
 * getTimeOfLastCall picks the newest by sorting on query time in descending order.
 */
package com.valdador.plugin.plusksef.db.servicie;

import com.valdador.plugin.plusksef.db.dao.LastInvoiceQueryTimeTableDao;
import com.valdador.plugin.plusksef.db.entity.LastInvoiceQueryTimeTableEntity;
import com.valdador.pwfl.util.EditableServiceImpl;

import java.sql.Timestamp;
import java.util.Date;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LastInvoiceQueryTimeServiceImpl
        extends EditableServiceImpl<LastInvoiceQueryTimeTableEntity, Long, LastInvoiceQueryTimeTableDao>
        implements LastInvoiceQueryTimeService {

    private static final Logger log = LoggerFactory.getLogger(LastInvoiceQueryTimeServiceImpl.class);

    @Autowired
    public void setDao(final LastInvoiceQueryTimeTableDao dao) {
        this.dao = dao;
    }

    @Override
    public void addInfo(String nip, String configId, Timestamp time) {
        LastInvoiceQueryTimeTableEntity entity = createEntity(nip, configId, time);
        dao.save(entity);
    }

    /**
     * The second argument is written to the entity's systemType field, which getTimeOfLastCall
     * filters on.
     */
    private LastInvoiceQueryTimeTableEntity createEntity(String nip, String systemType,
                                                         Timestamp time) {
        return LastInvoiceQueryTimeTableEntity.builder()
                .nip(nip)
                .systemType(systemType)
                .queryTime(time)
                .build();
    }

    @Override
    public Date getTimeOfLastCall(String nip, String systemType) {
        // Sorting newest first means the row returned by findOne, when it takes the first match,
        // is the most recent query for this pair.
        DetachedCriteria lastInvoiceQueryTimeCriteria = DetachedCriteria.forClass(LastInvoiceQueryTimeTableEntity.class)
                .add(Restrictions.eq("nip", nip))
                .add(Restrictions.eq("systemType", systemType))
                .addOrder(Order.desc("queryTime"));
        LastInvoiceQueryTimeTableEntity lastCallTime = dao.findOne(lastInvoiceQueryTimeCriteria);
        // With no matching row the method returns null; otherwise the Timestamp is copied into a
        // plain Date with millisecond precision.
        return lastCallTime == null ? null : new Date(lastCallTime.getQueryTime().getTime());
    }
}
