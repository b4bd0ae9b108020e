// Stand-in of the workflow host's API: the process and activity a component runs in.
package com.valdador.pwfl.workflow;

public class WorkflowContext {
    private final String processId;
    private final String activityId;

    public WorkflowContext(String processId, String activityId) {
        this.processId = processId;
        this.activityId = activityId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getActivityId() {
        return activityId;
    }
}
