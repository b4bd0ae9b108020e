package com.valdador.plugin.plusksef.document.dto;

import com.valdador.pwfl.archive.DocumentClass;

import lombok.Getter;

/**
 * Id and name of a document class, as the web UI lists them.
 */
@Getter
public class DocClassInfo {

    private final Long id;
    private final String name;

    public DocClassInfo(DocumentClass documentClass) {
        this.id = documentClass.getId();
        this.name = documentClass.getName();
    }
}
