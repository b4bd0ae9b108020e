// Stand-in of the workflow host's API: the context variables a component sets.
package com.valdador.pwfl.workflow.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class ContextVariables {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void set(String id, Object value) {
        values.put(id, value);
    }

    public Object get(String id) {
        return values.get(id);
    }
}
