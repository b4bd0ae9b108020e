// Stand-in of the workflow host's API: a process variable passed as a parameter.
package com.valdador.pwfl.workflow.variable;

import com.valdador.pwfl.core.type.Type;

public class Variable {
    private final Type<?> type;
    private Object value;

    public Variable(Type<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public Type<?> getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
