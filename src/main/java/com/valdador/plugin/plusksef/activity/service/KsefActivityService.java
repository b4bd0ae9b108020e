/*
 * Declares the activity operations the plugin needs: listing open activities of one activity
 * definition within a process definition, reading an activity's context map, and accepting an
 * activity with a context map and an action name.
 */
package com.valdador.plugin.plusksef.activity.service;

import com.valdador.pwfl.workflow.activity.Activity;
import com.valdador.pwfl.workflow.activity.exception.ActivityAlreadyCompletedException;
import com.valdador.pwfl.workflow.activity.exception.ActivityIsSuspendedException;
import com.valdador.pwfl.workflow.activity.exception.UserIsNotAssignedToActivityException;

import java.util.List;
import java.util.Map;

public interface KsefActivityService {

    List<Activity> findOpenActivities(String processDefinitionId, String activityDefinitionId);

    void acceptActivity(String processId, String activityId, Map<String, Object> activityContextMap, String actionName) throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException;

    Map<String, Object> getActivityContext(String processId, String activityId);
}
