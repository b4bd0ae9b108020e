// Stand-in of the workflow host's API: finds activities with a Hibernate DetachedCriteria.
package com.valdador.pwfl.util;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.valdador.pwfl.workflow.activity.Activity;

/** Registered with FinderFactory when the Spring configuration starts. */
@Component
public class ActivityFinder implements InitializingBean {
    private final SessionFactory sessionFactory;
    private final TransactionTemplate readOnly;

    public ActivityFinder(SessionFactory sessionFactory, PlatformTransactionManager transactionManager) {
        this.sessionFactory = sessionFactory;
        this.readOnly = new TransactionTemplate(transactionManager);
        this.readOnly.setReadOnly(true);
    }

    @Override
    public void afterPropertiesSet() {
        FinderFactory.activityFinder = this;
    }

    /** Runs in the current transaction, or in its own read-only one when there is none. */
    @SuppressWarnings("unchecked")
    public List<Activity> findByCriteria(DetachedCriteria criteria) {
        return readOnly.execute(status -> criteria.getExecutableCriteria(sessionFactory.getCurrentSession()).list());
    }
}
