// Stand-in of the workflow host's API: reads archived files.
package com.valdador.pwfl.archive;

import java.io.InputStream;

public interface FileService {
    /** The file row; fetch names lazy parts to load (the stand-in has none). */
    WfFile getFile(long id, String[] fetch);

    /** The stored bytes, as they were added. */
    byte[] getFileContent(WfFile file);

    /** The host's serving path: the stored bytes passed through every ReadFileHookAdapter bean. */
    InputStream openFile(long id);
}
