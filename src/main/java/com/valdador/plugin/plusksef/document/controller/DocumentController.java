/*
 * Serves a paged list of archive document classes as JSON, optionally filtered by name. One
 * criteria object drives both the page query and the total count. Each entity is mapped to a
 * DocClassInfo before it is returned.
 */
package com.valdador.plugin.plusksef.document.controller;

import com.valdador.plugin.plusksef.document.dto.DocClassInfo;
import com.valdador.pwfl.archive.DocumentClass;
import com.valdador.pwfl.archive.DocumentClassService;
import com.valdador.pwfl.search.CountedResult;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * This annotation is on the class, so each handler method runs inside a transaction.
 */
@Transactional
@Controller
@RequestMapping(value = "/documents")
public class DocumentController {

    @Autowired
    private DocumentClassService docClassService;

    @RequestMapping(value = "docClassList", method = RequestMethod.GET)
    @ResponseBody public CountedResult<DocClassInfo> getDocumentClassList(
        @RequestParam String query,
        @RequestParam Integer start,
        @RequestParam Integer limit) {
        DetachedCriteria dc = DetachedCriteria.forClass(DocumentClass.class);
        // A null, empty or whitespace-only query adds no restriction, so every class is listed.
        // Otherwise the name must contain the query, ignoring case; for example "inv" matches
        // "Invoice".
        if (StringUtils.isNotBlank(query)) {
            dc.add(Restrictions.ilike("name", "%" + query + "%"));
        }
        List<DocumentClass> classes = docClassService.findByCriteria(dc, start, limit);
        List<DocClassInfo> docClassInfoList = classes.stream()
                                                     .map(DocClassInfo::new)
                                                     .collect(Collectors.toList());
        // The total comes from the same criteria but without start and limit, so it is the number
        // of all matches rather than the size of this page.
        return new CountedResult<>(docClassService.count(dc), docClassInfoList);
    }

}
