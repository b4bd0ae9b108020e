// Stand-in of the workflow host's API: document classes.
package com.valdador.pwfl.archive;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;

public interface DocumentClassService {
    /** The class of that name, or null. */
    DocumentClass getDocumentClass(String name);

    /** A page of the criteria's classes ordered by id; null start/limit: no paging. */
    List<DocumentClass> findByCriteria(DetachedCriteria criteria, Integer start, Integer limit);

    /** Row count of the criteria; the criteria itself is left unchanged. */
    long count(DetachedCriteria criteria);

    DocumentClass addDocumentClass(String name);
}
