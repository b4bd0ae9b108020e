/*
 * Maps table ksef_last_invoice_query_time, one row per recorded query time for a NIP and
 * environment, with Lombok accessors, builder and constructors.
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
 * The time of one invoice query sent to KSeF for a taxpayer.
 */
@Entity
@Table(name = "ksef_last_invoice_query_time")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LastInvoiceQueryTimeTableEntity {

    /**
     * Set by the database's identity column on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    private String nip;
    private String systemType;
    private Timestamp queryTime;
}
