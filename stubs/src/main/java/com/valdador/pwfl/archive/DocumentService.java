// Stand-in of the workflow host's API: adds documents to the archive.
package com.valdador.pwfl.archive;

import com.valdador.pwfl.archive.util.DocumentDefinition;

public interface DocumentService {
    /** Stores the stream's bytes as a new file and document; links it when process and activity are both set. */
    WfDocument addDocument(DocumentDefinition definition);
}
