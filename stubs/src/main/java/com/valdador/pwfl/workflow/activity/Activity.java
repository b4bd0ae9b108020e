// Stand-in of the workflow host's API: an activity of a process.
package com.valdador.pwfl.workflow.activity;

public interface Activity {
    String getActivityId();

    String getActivityDefinitionId();

    String getProcessId();

    /** The WfMC state name, e.g. "open.running". */
    String getStateText();
}
