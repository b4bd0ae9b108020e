// Stand-in of the workflow host's API: an archived document (a file of a document class).
package com.valdador.pwfl.archive;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "pwfl_document")
public class WfDocument {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne(optional = false)
    private WfFile file;

    @ManyToOne(optional = false)
    private DocumentClass documentClass;

    /** The linked process and activity; null when unlinked. */
    private String processId;
    private String activityId;

    private String userName;

    protected WfDocument() {
    }

    public WfDocument(WfFile file, DocumentClass documentClass, String processId, String activityId, String userName) {
        this.file = file;
        this.documentClass = documentClass;
        this.processId = processId;
        this.activityId = activityId;
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public WfFile getFile() {
        return file;
    }

    public DocumentClass getDocumentClass() {
        return documentClass;
    }

    public String getProcessId() {
        return processId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getUserName() {
        return userName;
    }
}
