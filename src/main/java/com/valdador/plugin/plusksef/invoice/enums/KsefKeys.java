package com.valdador.plugin.plusksef.invoice.enums;

/**
 * A key of the invoice model that the autotasks expose.
 */
public interface KsefKeys {

    String getDesc();
}
