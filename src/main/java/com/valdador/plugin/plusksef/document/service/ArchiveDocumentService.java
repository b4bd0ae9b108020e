/*
 * Defines how a byte array is stored as a new archive document of a given class. The class is
 * named by id or by name, and the caller can pass index values, choose versioning and link the
 * document to a process activity.
 */
package com.valdador.plugin.plusksef.document.service;

import com.valdador.pwfl.archive.WfDocument;

import java.util.Map;

public interface ArchiveDocumentService {

    WfDocument addNewDocumentToArchive(long documentClassId,String documentName,byte[] document,Map<Long, Object> indexes,boolean saveAsNewVersion);
    WfDocument addNewDocumentToArchive(String documentClassName,String documentName,byte[] document,Map<Long, Object> indexes,boolean saveAsNewVersion,String activityId,String processId);
    WfDocument addNewDocumentToArchive(long documentClassId,String documentName,byte[] document,Map<Long, Object> indexes,boolean saveAsNewVersion,String activityId,String processId);
}
