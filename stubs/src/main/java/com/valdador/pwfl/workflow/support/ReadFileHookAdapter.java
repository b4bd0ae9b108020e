// Stand-in of the workflow host's API: base of hooks that may change a file's stream when it is served.
package com.valdador.pwfl.workflow.support;

public class ReadFileHookAdapter {
    public OpenedFileContext execute(OpenedFileContext ctx) {
        return ctx;
    }
}
