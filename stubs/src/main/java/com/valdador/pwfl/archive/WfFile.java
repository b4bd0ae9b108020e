// Stand-in of the workflow host's API: an archived file; its bytes lie in the host's archive folder.
package com.valdador.pwfl.archive;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pwfl_file")
public class WfFile {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(nullable = false)
    private String fileName;

    /** Name of the file holding the bytes, under <host.dir>/archive/. */
    @Column(nullable = false)
    private String storedName;

    protected WfFile() {
    }

    public WfFile(String fileName, String storedName) {
        this.fileName = fileName;
        this.storedName = storedName;
    }

    public Long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getStoredName() {
        return storedName;
    }
}
