// Stand-in of the workflow host's API: a file being served, passed through the read-file hooks.
package com.valdador.pwfl.workflow.support;

import java.io.InputStream;

import com.valdador.pwfl.archive.WfFile;

public class OpenedFileContext {
    private final WfFile wfFile;
    private InputStream inputStream;

    public OpenedFileContext(WfFile wfFile, InputStream inputStream) {
        this.wfFile = wfFile;
        this.inputStream = inputStream;
    }

    public WfFile getWfFile() {
        return wfFile;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
