// Stand-in of the workflow host's runtime: helpers that leave a caller's DetachedCriteria untouched.
package com.valdador.pwfl.util;

import java.util.Iterator;

import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.internal.CriteriaImpl;
import org.springframework.util.SerializationUtils;

public final class Criterias {
    private Criterias() {
    }

    /** A deep copy, so paging, ordering or projections added to it do not reach the original. */
    public static DetachedCriteria copy(DetachedCriteria criteria) {
        return (DetachedCriteria) SerializationUtils.deserialize(SerializationUtils.serialize(criteria));
    }

    /** The entity whose property equals the value, or null. */
    public static <T> T findBy(Session session, Class<T> type, String property, Object value) {
        return session.createQuery("from " + type.getName() + " where " + property + " = :value", type)
                .setParameter("value", value).uniqueResult();
    }

    /** Row count of the criteria (without its orderings and projection). */
    public static long count(DetachedCriteria criteria, Session session) {
        CriteriaImpl impl = (CriteriaImpl) copy(criteria).getExecutableCriteria(session);
        for (Iterator<CriteriaImpl.OrderEntry> it = impl.iterateOrderings(); it.hasNext();) {
            it.next();
            it.remove();
        }
        impl.setProjection(Projections.rowCount());
        return ((Number) impl.uniqueResult()).longValue();
    }
}
