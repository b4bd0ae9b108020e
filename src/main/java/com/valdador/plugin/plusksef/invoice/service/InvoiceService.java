package com.valdador.plugin.plusksef.invoice.service;

import com.valdador.plugin.plusksef.invoice.model.InternalInvoiceModel;
import com.valdador.pwfl.archive.WfFile;

import javax.xml.bind.JAXBException;

public interface InvoiceService {

    /**
     * Reads a stored KSeF invoice of the given schema version into the values of its keys.
     */
    InternalInvoiceModel createInternalInvoiceModel(WfFile file, short schematVersion) throws JAXBException;

    /**
     * True for an invoice whose form code is marked FA (1).
     */
    boolean isKsefSchematV1(String xml);
}
