// Stand-in of the workflow host's runtime: ActivityService over Hibernate.
package com.valdador.pwfl.workflow.activity;

import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.valdador.pwfl.workflow.activity.exception.ActivityAlreadyCompletedException;
import com.valdador.pwfl.workflow.activity.exception.ActivityIsSuspendedException;
import com.valdador.pwfl.workflow.activity.exception.UserIsNotAssignedToActivityException;
import com.valdador.pwfl.workflow.activity.util.AcceptationDefinition;

@Service
@Transactional
public class ActivityServiceImpl implements ActivityService {
    private final SessionFactory sessionFactory;

    public ActivityServiceImpl(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public void openActivity(String login, String processId, String activityId)
            throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException {
        ActivityEntity activity = checked(login, processId, activityId);
        activity.setActivityState(ActivityStateEntity.of(session(), ActivityState.RUNNING));
    }

    @Override
    public void acceptActivity(AcceptationDefinition definition)
            throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException {
        ActivityEntity activity = checked(definition.getLogin(), definition.getProcessId(), definition.getActivityId());
        if (definition.getContextMap() != null) {
            Map<String, Object> context = activity.getContext();
            context.putAll(definition.getContextMap());
            activity.setContext(context);
        }
        activity.setActivityState(ActivityStateEntity.of(session(), ActivityState.COMPLETED));
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Object> getActivityContext(String processId, String activityId) {
        return find(processId, activityId).getContext();
    }

    private ActivityEntity checked(String login, String processId, String activityId)
            throws ActivityIsSuspendedException, UserIsNotAssignedToActivityException, ActivityAlreadyCompletedException {
        ActivityEntity activity = find(processId, activityId);
        String state = activity.getStateText();
        if (ActivityState.COMPLETED.getStateText().equals(state)) {
            throw new ActivityAlreadyCompletedException("Activity " + activityId + " is already completed");
        }
        if (ActivityState.SUSPENDED.getStateText().equals(state)) {
            throw new ActivityIsSuspendedException("Activity " + activityId + " is suspended");
        }
        if (activity.getAssigneeLogin() != null && !activity.getAssigneeLogin().equals(login)) {
            throw new UserIsNotAssignedToActivityException("User " + login + " is not assigned to activity " + activityId);
        }
        return activity;
    }

    private ActivityEntity find(String processId, String activityId) {
        ActivityEntity activity = session()
                .createQuery("from ActivityEntity where activityId = :activityId and process.processId = :processId", ActivityEntity.class)
                .setParameter("activityId", activityId).setParameter("processId", processId).uniqueResult();
        if (activity == null) {
            throw new IllegalArgumentException("Activity not found: " + processId + "/" + activityId);
        }
        return activity;
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }
}
