// Stand-in of the workflow host's runtime: a row of the activity state table.
package com.valdador.pwfl.workflow.activity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.Session;

import com.valdador.pwfl.util.Criterias;

@Entity
@Table(name = "pwfl_activity_state")
public class ActivityStateEntity {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(nullable = false, unique = true)
    private String name;

    public String getName() {
        return name;
    }

    /** The row of the given state, created when missing. */
    public static ActivityStateEntity of(Session session, ActivityState state) {
        ActivityStateEntity row = Criterias.findBy(session, ActivityStateEntity.class, "name", state.getStateText());
        if (row == null) {
            row = new ActivityStateEntity();
            row.name = state.getStateText();
            session.save(row);
        }
        return row;
    }
}
