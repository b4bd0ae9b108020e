/*
 * Checks that the shared host context holds a bean for each listed plugin type, covering services,
 * DAOs, controllers, both autotasks and the invoice hook.
 */
package com.valdador.plugin.plusksef;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.valdador.plugin.plusksef.activity.service.KsefActivityService;
import com.valdador.plugin.plusksef.autotask.GenerateKSeFInvoice;
import com.valdador.plugin.plusksef.autotask.LoadInvoiceInfoFromXml;
import com.valdador.plugin.plusksef.configuration.controller.ConfigurationController;
import com.valdador.plugin.plusksef.db.dao.ExportedDocumentTableDao;
import com.valdador.plugin.plusksef.db.dao.ImportedDocumentTableDao;
import com.valdador.plugin.plusksef.db.dao.LastInvoiceQueryTimeTableDao;
import com.valdador.plugin.plusksef.db.servicie.ExportedDocumentTableService;
import com.valdador.plugin.plusksef.db.servicie.ImportedDocumentTableService;
import com.valdador.plugin.plusksef.db.servicie.LastInvoiceQueryTimeService;
import com.valdador.plugin.plusksef.document.controller.DocumentController;
import com.valdador.plugin.plusksef.document.hook.KSeFInvoiceHook;
import com.valdador.plugin.plusksef.document.service.ArchiveDocumentService;
import com.valdador.plugin.plusksef.invoice.service.InvoiceService;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

class PluginContextTest extends HostTestSupport {

    /**
     * Beans are looked up through the context by type instead of through injected fields.
     */
    @Autowired
    private ApplicationContext context;

    @Test
    void everyPluginBeanIsWiredInTheHost() {
        // getBean throws NoSuchBeanDefinitionException when a type has no bean and
        // NoUniqueBeanDefinitionException when it has several, so a failure surfaces there; the
        // type name serves as the assertion message.
        Stream.of(ExportedDocumentTableService.class, ImportedDocumentTableService.class, LastInvoiceQueryTimeService.class,
                        ExportedDocumentTableDao.class, ImportedDocumentTableDao.class, LastInvoiceQueryTimeTableDao.class,
                        KsefActivityService.class, ArchiveDocumentService.class, InvoiceService.class,
                        ConfigurationController.class, DocumentController.class,
                        GenerateKSeFInvoice.class, LoadInvoiceInfoFromXml.class, KSeFInvoiceHook.class)
                .forEach(type -> assertNotNull(context.getBean(type), type.getName()));
    }
}
