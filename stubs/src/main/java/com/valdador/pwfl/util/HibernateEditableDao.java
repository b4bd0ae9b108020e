// Stand-in of the workflow host's API: EditableDao over the current Hibernate session.
package com.valdador.pwfl.util;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class HibernateEditableDao<T, ID extends Serializable> implements EditableDao<T, ID> {
    @Autowired
    protected SessionFactory sessionFactory;

    protected Session session() {
        return sessionFactory.getCurrentSession();
    }

    @Override
    public void save(T entity) {
        session().saveOrUpdate(entity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> findByCriteria(DetachedCriteria criteria) {
        return criteria.getExecutableCriteria(session()).list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T findOne(DetachedCriteria criteria) {
        List<T> rows = Criterias.copy(criteria).getExecutableCriteria(session()).setMaxResults(1).list();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
