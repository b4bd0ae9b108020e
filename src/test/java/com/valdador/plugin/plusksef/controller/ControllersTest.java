/*
 * Calls the plugin's HTTP endpoints through MockMvc over the host's web application context and
 * compares the JSON they return. The config endpoints must list invoice header params and system
 * types in enum order with translated texts, and list configuration ids taken from the plugin's
 * folder. The document class list must match names regardless of case, page through results by
 * start and limit, and report the total of all matches.
 */
package com.valdador.plugin.plusksef.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdador.plugin.plusksef.HostTestSupport;
import com.valdador.plugin.plusksef.api.enums.InvoiceHeaderEnum;
import com.valdador.pwfl.archive.DocumentClass;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

class ControllersTest extends HostTestSupport {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Autowired
    private WebApplicationContext context;
    private MockMvc mvc;

    @BeforeEach
    void setUp() {
        // A fresh MockMvc is built per test from the full context, so the registered controllers
        // and their mappings answer.
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    /**
     * Sends a GET, requires status 200 and decodes the body as UTF-8.
     */
    private String body(String url) throws Exception {
        return mvc.perform(get(URI.create(url)))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void invoiceHeaderParamsInEnumOrderWithTranslations() throws Exception {
        // Reading into a LinkedHashMap keeps the response's key order, which is then compared with
        // the enum's order.
        LinkedHashMap<String, String> params = JSON.readValue(body("/config/invoiceHeaderParams"), new TypeReference<>() {});
        assertEquals(InvoiceHeaderEnum.stream().map(Object::toString).collect(Collectors.toList()), new ArrayList<>(params.keySet()));
        assertEquals("Invoice number", params.get("invoiceReferenceNumber"));
        assertEquals("Seller NIP", params.get("subjectBy.issuedByIdentifier.identifier"));
        assertEquals("Invoice type", params.get("invoiceType"));
        // Every text must be translated, so no value may start with plusksef.
        assertTrue(params.values().stream().noneMatch(text -> text.startsWith("plusksef.")), params::toString);
    }

    @Test
    void systemTypesInEnumOrderWithTranslations() throws Exception {
        assertEquals("{\"test\":\"KSeF test environment\",\"demo\":\"KSeF demo (pre-production) environment\","
                + "\"prod\":\"KSeF production environment\"}", body("/config/systemTypes"));
    }

    @Test
    void configurationIdsAreTheSortedFileNamesOfThePluginFolder() throws Exception {
        // The folder sits under the host.dir system property. It is deleted before and after, so
        // files from other runs cannot change the result.
        Path folder = Paths.get(System.getProperty("host.dir"), "configuration", "com.valdador.plugin-plus-ksef");
        FileUtils.deleteDirectory(folder.toFile());
        try {
            assertEquals("{\"total\":0,\"data\":[]}", body("/config/configurationIds"));
            Files.createDirectories(folder);
            Files.writeString(folder.resolve("b.json"), "{}");
            Files.writeString(folder.resolve("a.xml"), "<a/>");
            // Ids are the file names without their extension, sorted regardless of extension:
            // b.json and a.xml give a, then b.
            assertEquals("{\"total\":2,\"data\":[{\"configId\":\"a\"},{\"configId\":\"b\"}]}", body("/config/configurationIds"));
        } finally {
            FileUtils.deleteDirectory(folder.toFile());
        }
    }

    @Test
    void docClassListMatchesNamesIgnoringCaseAndPages() throws Exception {
        // The random token keeps the query from matching document classes that other tests
        // created.
        String token = "qz" + UUID.randomUUID().toString().substring(0, 8);
        DocumentClass upper = documentClassService.addDocumentClass("Faktury " + token.toUpperCase());
        DocumentClass lower = documentClassService.addDocumentClass("zakup-" + token + "-2024");
        documentClassService.addDocumentClass("Inne " + UUID.randomUUID());
        // The token is lower case in one name and upper case in the other, and the query begins
        // with Q. Both classes match only if matching ignores case and finds the text inside a
        // name.
        String query = "/documents/docClassList?query=Q" + token.substring(1);

        // total stays 2 while limit 1 returns only the first class, and start 1 skips it. upper
        // comes before lower in every page.
        assertEquals(String.format("{\"total\":2,\"data\":[{\"id\":%d,\"name\":\"%s\"}]}", upper.getId(), upper.getName()),
                body(query + "&start=0&limit=1"));
        assertEquals(String.format("{\"total\":2,\"data\":[{\"id\":%d,\"name\":\"%s\"},{\"id\":%d,\"name\":\"%s\"}]}",
                upper.getId(), upper.getName(), lower.getId(), lower.getName()), body(query + "&start=0&limit=10"));
        assertEquals(String.format("{\"total\":2,\"data\":[{\"id\":%d,\"name\":\"%s\"}]}", lower.getId(), lower.getName()),
                body(query + "&start=1&limit=10"));

        // A query of a single space matches every class. total equals the count of all
        // DocumentClass rows, while limit 1 still caps data at one entry.
        JsonNode all = JSON.readTree(body("/documents/docClassList?query=%20&start=0&limit=1"));
        assertEquals(documentClassService.count(DetachedCriteria.forClass(DocumentClass.class)), all.get("total").asLong());
        assertEquals(1, all.get("data").size());
    }
}
