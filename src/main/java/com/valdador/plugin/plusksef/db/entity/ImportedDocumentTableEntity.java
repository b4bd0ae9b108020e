/*
 * Maps table ksef_imported_document: for each downloaded invoice, the taxpayer NIP, configuration,
 * environment, KSeF reference number, insert time and archive file id.
 */
package com.valdador.plugin.plusksef.db.entity;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One invoice downloaded from KSeF into the archive.
 */
@Entity
@Table(name = "ksef_imported_document")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ImportedDocumentTableEntity {

    /**
     * An identity column, so the database sets the id on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String nip;
    private String configId;
    private String systemType;
    private String ksefReferenceNumber;
    private Timestamp insertTime;
    private Long fileId;
}
