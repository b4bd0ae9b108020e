// Stand-in of the workflow host's runtime: the stand-in engine's way to create processes and activities.
package com.valdador.pwfl.workflow.process;

import java.util.UUID;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.valdador.pwfl.util.Criterias;
import com.valdador.pwfl.workflow.activity.ActivityEntity;
import com.valdador.pwfl.workflow.activity.ActivityState;
import com.valdador.pwfl.workflow.activity.ActivityStateEntity;

@Service
@Transactional
public class ProcessService {
    private final SessionFactory sessionFactory;

    public ProcessService(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /** Starts a process of the definition (created when missing); returns the new processId. */
    public String startProcess(String processDefinitionId) {
        Session session = sessionFactory.getCurrentSession();
        ProcessDefinitionEntity definition = Criterias.findBy(session, ProcessDefinitionEntity.class, "processDefinitionId", processDefinitionId);
        if (definition == null) {
            definition = new ProcessDefinitionEntity(processDefinitionId);
            session.save(definition);
        }
        ProcessEntity process = new ProcessEntity(processDefinitionId + "_" + UUID.randomUUID(), definition);
        session.save(process);
        return process.getProcessId();
    }

    /** Adds an activity in the given state to the process; returns the new activityId. */
    public String addActivity(String processId, String activityDefinitionId, ActivityState state) {
        Session session = sessionFactory.getCurrentSession();
        ProcessEntity process = Criterias.findBy(session, ProcessEntity.class, "processId", processId);
        if (process == null) {
            throw new IllegalArgumentException("Process not found: " + processId);
        }
        ActivityEntity activity = new ActivityEntity(activityDefinitionId + "_" + UUID.randomUUID(), activityDefinitionId,
                process, ActivityStateEntity.of(session, state));
        session.save(activity);
        return activity.getActivityId();
    }

    /** Assigns the activity to one user (null: to anyone). */
    public void assignActivity(String activityId, String login) {
        ActivityEntity activity = Criterias.findBy(sessionFactory.getCurrentSession(), ActivityEntity.class, "activityId", activityId);
        if (activity == null) {
            throw new IllegalArgumentException("Activity not found: " + activityId);
        }
        activity.setAssigneeLogin(login);
    }
}
