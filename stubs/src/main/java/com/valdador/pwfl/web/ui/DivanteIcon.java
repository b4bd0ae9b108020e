// Stand-in of the workflow host's API: icons of the host's UI.
package com.valdador.pwfl.web.ui;

public enum DivanteIcon {
    XML, DOCUMENT2
}
