// Stand-in of the workflow host's API: opening, accepting and reading activities.
package com.valdador.pwfl.workflow.activity;

import java.util.Map;

import com.valdador.pwfl.workflow.activity.exception.ActivityAlreadyCompletedException;
import com.valdador.pwfl.workflow.activity.exception.ActivityIsSuspendedException;
import com.valdador.pwfl.workflow.activity.exception.UserIsNotAssignedToActivityException;
import com.valdador.pwfl.workflow.activity.util.AcceptationDefinition;

public interface ActivityService {
    /** Puts the activity in the running state for the user. */
    void openActivity(String login, String processId, String activityId)
            throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException;

    /** Stores the definition's context map into the activity's context and completes it. */
    void acceptActivity(AcceptationDefinition definition)
            throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException;

    Map<String, Object> getActivityContext(String processId, String activityId);
}
