// Stand-in of the workflow host's runtime: DocumentClassService over Hibernate.
package com.valdador.pwfl.archive;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.valdador.pwfl.util.Criterias;

@Service
@Transactional
public class DocumentClassServiceImpl implements DocumentClassService {
    private final SessionFactory sessionFactory;

    public DocumentClassServiceImpl(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public DocumentClass getDocumentClass(String name) {
        return Criterias.findBy(session(), DocumentClass.class, "name", name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DocumentClass> findByCriteria(DetachedCriteria criteria, Integer start, Integer limit) {
        Criteria executable = Criterias.copy(criteria).addOrder(Order.asc("id")).getExecutableCriteria(session());
        if (start != null) {
            executable.setFirstResult(start);
        }
        if (limit != null) {
            executable.setMaxResults(limit);
        }
        return executable.list();
    }

    @Override
    public long count(DetachedCriteria criteria) {
        return Criterias.count(criteria, session());
    }

    @Override
    public DocumentClass addDocumentClass(String name) {
        DocumentClass documentClass = new DocumentClass(name);
        session().save(documentClass);
        return documentClass;
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }
}
