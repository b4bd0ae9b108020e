// Stand-in of the workflow host's API: what DocumentService.addDocument needs to store a document.
package com.valdador.pwfl.archive.util;

import java.io.InputStream;
import java.util.Map;

public class DocumentDefinition {
    private long documentClassId;
    private String fileName;
    private String userName;
    private InputStream inputStream;
    private boolean saveAsNewVersion;
    private String processId;
    private String activityId;
    private Map<Long, Object> indexes;

    public long getDocumentClassId() {
        return documentClassId;
    }

    public void setDocumentClassId(long documentClassId) {
        this.documentClassId = documentClassId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public boolean isSaveAsNewVersion() {
        return saveAsNewVersion;
    }

    public void setSaveAsNewVersion(boolean saveAsNewVersion) {
        this.saveAsNewVersion = saveAsNewVersion;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Map<Long, Object> getIndexes() {
        return indexes;
    }

    public void setIndexes(Map<Long, Object> indexes) {
        this.indexes = indexes;
    }
}
