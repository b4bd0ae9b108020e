// Stand-in of the workflow host's API: activity states with their WfMC names.
package com.valdador.pwfl.workflow.activity;

public enum ActivityState {
    RUNNING("open.running"),
    NOT_STARTED("open.not_running.not_started"),
    SUSPENDED("open.not_running.suspended"),
    COMPLETED("closed.completed");

    private final String stateText;

    ActivityState(String stateText) {
        this.stateText = stateText;
    }

    public String getStateText() {
        return stateText;
    }
}
