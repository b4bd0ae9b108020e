// Stand-in of the workflow host's API: a DAO of one entity type.
package com.valdador.pwfl.util;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

public interface EditableDao<T, ID extends Serializable> {
    void save(T entity);

    List<T> findByCriteria(DetachedCriteria criteria);

    /** The first row in the criteria's order, or null. */
    T findOne(DetachedCriteria criteria);
}
