// Stand-in of the workflow host's API: a plugin's messages.
package com.valdador.pwfl.translation;

public interface Translator {
    /** The message of the key, or the key itself when there is none. */
    String getMessage(String key);
}
