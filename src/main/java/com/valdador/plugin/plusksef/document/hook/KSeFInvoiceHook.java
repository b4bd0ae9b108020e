/*
 * Inserts an XSL stylesheet processing instruction into opened XML files that contain a KSeF
 * invoice form code. The instruction goes in front of the invoice element. InvoiceService decides
 * whether the v1 or v2 stylesheet path is used. The instruction points to the custom stylesheet
 * folder when a styl.xsl exists under the server home, and to the default folder otherwise. Other
 * XML files are passed on unchanged, and files whose names do not end in .xml are not read at all.
 */
package com.valdador.plugin.plusksef.document.hook;

import com.valdador.plugin.plusksef.invoice.service.InvoiceService;
import com.valdador.pwfl.hook.annotation.Hook;
import com.valdador.pwfl.workflow.support.OpenedFileContext;
import com.valdador.pwfl.workflow.support.ReadFileHookAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Hook
public class KSeFInvoiceHook extends ReadFileHookAdapter {
    private static final Logger log = LoggerFactory.getLogger(KSeFInvoiceHook.class);

    @Autowired
    InvoiceService invoiceService;

    private static final String KSEF_FILE_EXTENSION = ".xml";
    private static final String KSEF_DOCUMENT_MARKER = "<KodFormularza kodSystemowy=\"FA";
    private static final String TO_BE_REPLACED = "<Faktura";
    private static final String SCHEMA_FILE_NAME = "styl.xsl";

    private static final String DOCUMENT_SCHEMAT_TAG = "@DOCUMENT_SCHEMAT_TYPE@";
    private static final String REPLACE_TO_DEFAULT =
        "<?xml-stylesheet type=\"text/xsl\" href=\"ksef/v@DOCUMENT_SCHEMAT_TYPE@/styl.xsl\"?>\r\n<Faktura";
    private static final String REPLACE_TO_CUSTOM =
        "<?xml-stylesheet type=\"text/xsl\" href=\"ksef_custom/v@DOCUMENT_SCHEMAT_TYPE@/styl.xsl\"?>\r\n<Faktura";
    private static final String HOME_DIRECTORY = "plusworkflow.home";
    private static final String CUSTOM_SCHEMA_DIRECTORY = "files/ksef_custom/";
    private static final String BOM_UNICODE_CODE = "^\uFEFF";

    /**
     * The input stream is read to its end below, so both branches must set a fresh stream. An
     * IOException is logged, and the context is returned with whatever stream it holds at that
     * point.
     */
    public OpenedFileContext execute(OpenedFileContext openedFileContext) {
        try {
            // Exit from hook if file is not XML
            if (!openedFileContext.getWfFile().getFileName().endsWith(KSEF_FILE_EXTENSION)) {
                // The suffix test is case-sensitive, so a name ending in ".XML" is also left
                // untouched.
                return openedFileContext;
            }
            byte[] documentBytes = IOUtils.toByteArray(openedFileContext.getInputStream());
            // The text is decoded as UTF-8 for the checks. The original bytes are kept so that a
            // non-invoice file is passed on byte for byte.
            String documentString = new String(documentBytes, StandardCharsets.UTF_8);
            if (isKsefInvoiceXml(documentString)) {
                // The version is judged on the text before the BOM is stripped. Any result other
                // than V1 is treated as version 2.
                boolean schematV1 = invoiceService.isKsefSchematV1(documentString);
                // The regex is anchored at the start, so it removes only one U+FEFF at the very
                // beginning. That is the character a UTF-8 BOM decodes to.
                documentString = removeBomUnicode(documentString);
                openedFileContext.setInputStream(new ByteArrayInputStream(addXslStyle(documentString, (schematV1 ? 1 : 2), customStyleExist())));
            } else {
                openedFileContext.setInputStream(new ByteArrayInputStream(documentBytes));
            }
        } catch (IOException e) {
            log.error(e.getMessage(), e);
        }
        return openedFileContext;
    }

    private boolean isKsefInvoiceXml(String documentString) {
        return documentString.contains(KSEF_DOCUMENT_MARKER);
    }

    private String removeBomUnicode(String input) {
        return input.replaceFirst(BOM_UNICODE_CODE, "");
    }

    /**
     * Checks for styl.xsl directly inside files/ksef_custom, under the directory named by the
     * plusworkflow.home system property.
     */
    private boolean customStyleExist() {
        return Files.exists(Paths.get(System.getProperty(HOME_DIRECTORY), CUSTOM_SCHEMA_DIRECTORY, SCHEMA_FILE_NAME));
    }

    /**
     * Every occurrence of "<Faktura" gets the instruction in front of it, not only the root
     * element. For example, type 2 without a custom style yields an href of "ksef/v2/styl.xsl",
     * then CRLF, then the original tag.
     */
    private byte[] addXslStyle(String documentString, int documentSchemaType, boolean customStyle) {
        String replaceTo = (customStyle ? REPLACE_TO_CUSTOM : REPLACE_TO_DEFAULT)
            .replace(DOCUMENT_SCHEMAT_TAG, String.valueOf(documentSchemaType));
        documentString = documentString.replace(TO_BE_REPLACED, replaceTo);
        return documentString.getBytes(StandardCharsets.UTF_8);
    }
}
