// Stand-in of the workflow host's API: a category under which applications are listed.
package com.valdador.pwfl.workflow.application;

public interface ApplicationCategory {
    String name();
}
