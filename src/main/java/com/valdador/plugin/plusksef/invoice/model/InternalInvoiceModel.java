package com.valdador.plugin.plusksef.invoice.model;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

/**
 * Values read from an invoice, keyed by the KsefKeysV2 key paths.
 */
@Getter
public class InternalInvoiceModel {

    private final Map<String, Object> data = new LinkedHashMap<>();
}
