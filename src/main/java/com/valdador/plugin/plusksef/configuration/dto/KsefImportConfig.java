package com.valdador.plugin.plusksef.configuration.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One KSeF connection configuration: the taxpayer's NIP, the configuration's id and the KSeF
 * environment it talks to.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KsefImportConfig {

    private String nip;
    private String configId;
    private String ksefSystemType;
}
