/*
 * Maps table ksef_exported_document, one row per sent invoice, holding the source file id,
 * taxpayer NIP, configuration, environment, reference numbers, status, activity id and session
 * token; Lombok generates accessors, builder and constructors.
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
 * One invoice sent to KSeF: what was sent, where from, and the status KSeF gave it.
 */
@Entity
@Table(name = "ksef_exported_document")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ExportedDocumentTableEntity {

    /**
     * The database assigns the id on insert through an identity column, so a builder leaves it
     * null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private Timestamp exportTime;
    private Long fileId;
    private String nip;
    private String configId;
    private String systemType;
    private String referenceNumber;
    private String elementReferenceNumber;
    private String status;
    private String ksefReferenceNumber;
    private String activityId;
    private String sessionToken;
}
