// Stand-in of the workflow host's API: the stored activity.
package com.valdador.pwfl.workflow.activity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.springframework.util.SerializationUtils;

import com.valdador.pwfl.workflow.process.ProcessEntity;

@Entity
@Table(name = "pwfl_activity")
public class ActivityEntity implements Activity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(nullable = false, unique = true)
    private String activityId;

    @Column(nullable = false)
    private String activityDefinitionId;

    @ManyToOne(optional = false)
    private ActivityStateEntity activityState;

    @ManyToOne(optional = false)
    private ProcessEntity process;

    /** Login of the assigned user; null when anyone may do the activity. */
    private String assigneeLogin;

    /** The activity's context: a serialized LinkedHashMap of variable id to value. */
    @Lob
    private byte[] context;

    protected ActivityEntity() {
    }

    public ActivityEntity(String activityId, String activityDefinitionId, ProcessEntity process, ActivityStateEntity state) {
        this.activityId = activityId;
        this.activityDefinitionId = activityDefinitionId;
        this.process = process;
        this.activityState = state;
    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public String getActivityDefinitionId() {
        return activityDefinitionId;
    }

    @Override
    public String getProcessId() {
        return process.getProcessId();
    }

    @Override
    public String getStateText() {
        return activityState.getName();
    }

    public void setActivityState(ActivityStateEntity activityState) {
        this.activityState = activityState;
    }

    public String getAssigneeLogin() {
        return assigneeLogin;
    }

    public void setAssigneeLogin(String assigneeLogin) {
        this.assigneeLogin = assigneeLogin;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getContext() {
        return context == null ? new LinkedHashMap<>() : (Map<String, Object>) SerializationUtils.deserialize(context);
    }

    public void setContext(Map<String, Object> values) {
        this.context = SerializationUtils.serialize((Serializable) new LinkedHashMap<>(values));
    }
}
