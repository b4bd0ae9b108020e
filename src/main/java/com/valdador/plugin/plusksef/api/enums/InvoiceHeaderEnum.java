/*
 * Ties each header field an import configuration can map to its field path in the query result;
 * toString returns that path, and the path also forms the key of the field's translated label.
 */
package com.valdador.plugin.plusksef.api.enums;

import com.valdador.pwfl.translation.Translator;
import com.valdador.pwfl.translation.Translators;

import java.util.stream.Stream;

/**
 * Invoice-header fields of KSeF's invoice query result that an import configuration can map.
 */
public enum InvoiceHeaderEnum {

    INVOICE_REFERENCE_NUMBER("invoiceReferenceNumber"),
    KSEF_REFERENCE_NUMBER("ksefReferenceNumber"),
    INVOICING_DATE("invoicingDate"),
    ACQUISITION_TIMESTAMP("acquisitionTimestamp"),
    /**
     * Dotted paths name nested levels, e.g. subjectBy, then issuedByIdentifier, then identifier.
     */
    SUBJECT_BY_NIP("subjectBy.issuedByIdentifier.identifier"),
    SUBJECT_BY_NAME("subjectBy.issuedByName.fullName"),
    SUBJECT_TO_NIP("subjectTo.issuedToIdentifier.identifier"),
    SUBJECT_TO_NAME("subjectTo.issuedToName.fullName"),
    NET("net"),
    VAT("vat"),
    GROSS("gross"),
    CURRENCY("currency"),
    INVOICE_TYPE("invoiceType");

    private static final Translator t = Translators.get("com.valdador.plugin-plus-ksef");

    private final String field;

    InvoiceHeaderEnum(String field) {
        this.field = field;
    }

    public static Stream<InvoiceHeaderEnum> stream() {
        return Stream.of(values());
    }

    public String getTranslation() {
        // The key ends with the field path, e.g. NET looks up plusksef.api.InvoiceHeaderEnum.net.
        return t.getMessage("plusksef.api.InvoiceHeaderEnum." + field);
    }

    @Override
    public String toString() {
        return field;
    }
}
