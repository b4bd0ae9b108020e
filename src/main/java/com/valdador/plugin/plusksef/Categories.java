package com.valdador.plugin.plusksef;

import com.valdador.pwfl.workflow.application.ApplicationCategory;

/**
 * Categories under which the plugin's autotasks are listed in the host.
 */
public enum Categories implements ApplicationCategory {
    KSEF
}
