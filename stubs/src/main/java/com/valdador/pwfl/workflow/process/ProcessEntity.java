// Stand-in of the workflow host's runtime: a process (an instance of a process definition).
package com.valdador.pwfl.workflow.process;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "pwfl_process")
public class ProcessEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(nullable = false, unique = true)
    private String processId;

    @ManyToOne(optional = false)
    private ProcessDefinitionEntity processDefinition;

    protected ProcessEntity() {
    }

    public ProcessEntity(String processId, ProcessDefinitionEntity processDefinition) {
        this.processId = processId;
        this.processDefinition = processDefinition;
    }

    public String getProcessId() {
        return processId;
    }

    public ProcessDefinitionEntity getProcessDefinition() {
        return processDefinition;
    }
}
