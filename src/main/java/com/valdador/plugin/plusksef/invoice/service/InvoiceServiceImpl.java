/*
 * Turns a stored FA (2) invoice file into an InternalInvoiceModel: the file bytes are unmarshalled
 * by JAXB into FakturaV2, then each KsefKeysV2 key reads its value and stores it under its key
 * path. A separate check recognises FA (1) XML by a text marker.
 */
package com.valdador.plugin.plusksef.invoice.service;

import com.valdador.plugin.plusksef.invoice.enums.KsefKeysV2;
import com.valdador.plugin.plusksef.invoice.model.InternalInvoiceModel;
import com.valdador.plugin.plusksef.invoice.model.ksefV2.FakturaV2;
import com.valdador.pwfl.archive.FileService;
import com.valdador.pwfl.archive.WfFile;

import java.io.ByteArrayInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceServiceImpl implements InvoiceService {

    private static final short SUPPORTED_SCHEMAT_VERSION = 2;
    private static final String SCHEMAT_V1_MARKER = "kodSystemowy=\"FA (1)\"";

    @Autowired
    private FileService fileService;

    @Override
    public InternalInvoiceModel createInternalInvoiceModel(WfFile file, short schematVersion) throws JAXBException {
        // Any other version fails before the file is read, e.g. 1 throws IllegalArgumentException.
        if (schematVersion != SUPPORTED_SCHEMAT_VERSION) {
            throw new IllegalArgumentException("Unsupported schemat version " + schematVersion
                    + ". Only version " + SUPPORTED_SCHEMAT_VERSION + " (FA (2)) is supported.");
        }
        // A new JAXBContext is created on every call.
        FakturaV2 faktura = (FakturaV2) JAXBContext.newInstance(FakturaV2.class).createUnmarshaller()
                .unmarshal(new ByteArrayInputStream(fileService.getFileContent(file)));
        InternalInvoiceModel model = new InternalInvoiceModel();
        KsefKeysV2.stream().forEach(key -> {
            try {
                model.getData().put(key.getKey(), key.getValue(faktura));
            } catch (NullPointerException e) {
                // A level of the key's path is missing from this invoice: the key is left out.
            }
        });
        return model;
    }

    @Override
    public boolean isKsefSchematV1(String xml) {
        // A plain substring test on the raw text, so the attribute matches only when written
        // exactly like this, with double quotes.
        return xml.contains(SCHEMAT_V1_MARKER);
    }
}
