/*
 * Finds and completes workflow activities for the KSeF plugin. A Hibernate criteria query returns
 * the activities of one activity definition inside one process definition whose state is running
 * or not started. Acceptance opens the activity and then accepts it through the platform's
 * ActivityService under a single executor login read from system properties. Context reads go
 * straight through to that same service.
 */
package com.valdador.plugin.plusksef.activity.service;

import com.valdador.pwfl.administration.configuration.SystemProperties;
import com.valdador.pwfl.util.FinderFactory;
import com.valdador.pwfl.workflow.activity.Activity;
import com.valdador.pwfl.workflow.activity.ActivityEntity;
import com.valdador.pwfl.workflow.activity.ActivityService;
import com.valdador.pwfl.workflow.activity.ActivityState;
import com.valdador.pwfl.workflow.activity.exception.ActivityAlreadyCompletedException;
import com.valdador.pwfl.workflow.activity.exception.ActivityIsSuspendedException;
import com.valdador.pwfl.workflow.activity.exception.UserIsNotAssignedToActivityException;
import com.valdador.pwfl.workflow.activity.util.AcceptationDefinition;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KsefActivityServiceImpl implements KsefActivityService {

    @Autowired
    ActivityService activityService;

    @Override
    public List<Activity> findOpenActivities(String processDefinitionId, String activityDefinitionId) {
        // Matching on activityDefinitionId alone could also hit activities of other process
        // definitions, so the process-definition join below narrows the result.
        DetachedCriteria dc = DetachedCriteria.forClass(ActivityEntity.class);
        dc.add(Restrictions.eq("activityDefinitionId", activityDefinitionId));

        // The alias join exposes the state's name for filtering; an activity counts as open only
        // if that name is the RUNNING or NOT_STARTED state text.
        dc = dc.createAlias("activityState", "activityState");
        dc.add(Restrictions.in("activityState.name",
                Arrays.asList(ActivityState.RUNNING.getStateText(), ActivityState.NOT_STARTED.getStateText())));

        // The joins run from activity to process to processDefinition, and the last alias must
        // exist before the restriction on processDefinition.processDefinitionId can use it.
        dc = dc.createAlias("process", "process");
        dc = dc.createAlias("process.processDefinition", "processDefinition");
        dc.add(Restrictions.eq("processDefinition.processDefinitionId", processDefinitionId));

        return FinderFactory.getActivityFinder()
                .findByCriteria(dc);
    }

    @Override
    public void acceptActivity(String processId, String activityId, Map<String, Object> activityContextMap, String actionName) throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException {
        // The executor comes from the "Bufor.username" system property, not from the caller, and
        // the same login both opens and accepts the activity.
        String executorLogin = SystemProperties.getString("Bufor.username");
        this.activityService.openActivity(executorLogin, processId, activityId);
        AcceptationDefinition acceptationDef = new AcceptationDefinition(processId, activityId,
                executorLogin, actionName);
        // Validators are not skipped, so a validation failure raised during acceptance reaches the
        // caller.
        acceptationDef.setIgnoreValidators(false);
        acceptationDef.setContextMap(activityContextMap);
        this.activityService.acceptActivity(acceptationDef);
    }

    @Override
    public Map<String, Object> getActivityContext(String processId, String activityId) {
        return this.activityService.getActivityContext(processId, activityId);
    }
}
