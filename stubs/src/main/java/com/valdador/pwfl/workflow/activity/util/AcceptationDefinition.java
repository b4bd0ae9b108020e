// Stand-in of the workflow host's API: what acceptActivity needs to accept an activity.
package com.valdador.pwfl.workflow.activity.util;

import java.util.Map;

public class AcceptationDefinition {
    private final String processId;
    private final String activityId;
    private final String login;
    private final String actionName;
    private boolean ignoreValidators;
    private Map<String, Object> contextMap;

    public AcceptationDefinition(String processId, String activityId, String login, String actionName) {
        this.processId = processId;
        this.activityId = activityId;
        this.login = login;
        this.actionName = actionName;
    }

    public String getProcessId() {
        return processId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getLogin() {
        return login;
    }

    public String getActionName() {
        return actionName;
    }

    public boolean isIgnoreValidators() {
        return ignoreValidators;
    }

    public void setIgnoreValidators(boolean ignoreValidators) {
        this.ignoreValidators = ignoreValidators;
    }

    public Map<String, Object> getContextMap() {
        return contextMap;
    }

    public void setContextMap(Map<String, Object> contextMap) {
        this.contextMap = contextMap;
    }
}
