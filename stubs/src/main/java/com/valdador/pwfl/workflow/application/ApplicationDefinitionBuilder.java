// Stand-in of the workflow host's API: records an application's definition (made by its @Define method).
package com.valdador.pwfl.workflow.application;

import java.util.ArrayList;
import java.util.List;

import com.valdador.pwfl.core.type.Type;
import com.valdador.pwfl.web.ui.DivanteIcon;

public class ApplicationDefinitionBuilder {
    private String id;
    private String name;
    private String description;
    private ApplicationCategory category;
    private DivanteIcon icon;
    private final List<Entry> parameters = new ArrayList<>();
    private final List<Entry> contextVariables = new ArrayList<>();

    public ApplicationDefinitionBuilder id(String id) {
        this.id = id;
        return this;
    }

    public ApplicationDefinitionBuilder name(String name) {
        this.name = name;
        return this;
    }

    public ApplicationDefinitionBuilder description(String description) {
        this.description = description;
        return this;
    }

    public ApplicationDefinitionBuilder category(ApplicationCategory category) {
        this.category = category;
        return this;
    }

    public ApplicationDefinitionBuilder icon(DivanteIcon icon) {
        this.icon = icon;
        return this;
    }

    public Entry parameter() {
        return new Entry(parameters);
    }

    public Entry contextVariable() {
        return new Entry(contextVariables);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ApplicationCategory getCategory() {
        return category;
    }

    public DivanteIcon getIcon() {
        return icon;
    }

    public List<Entry> getParameters() {
        return parameters;
    }

    public List<Entry> getContextVariables() {
        return contextVariables;
    }

    /** A parameter or a context variable; create() adds it and returns to the application's builder. */
    public class Entry {
        private final List<Entry> target;
        private String id;
        private String name;
        private String description;
        private Type<?> type;
        private Object defaultValue;
        private boolean optional;

        Entry(List<Entry> target) {
            this.target = target;
        }

        public Entry id(String id) {
            this.id = id;
            return this;
        }

        public Entry name(String name) {
            this.name = name;
            return this;
        }

        public Entry description(String description) {
            this.description = description;
            return this;
        }

        public Entry type(Type<?> type) {
            this.type = type;
            return this;
        }

        public Entry defaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Entry optional() {
            this.optional = true;
            return this;
        }

        public ApplicationDefinitionBuilder create() {
            target.add(this);
            return ApplicationDefinitionBuilder.this;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Type<?> getType() {
            return type;
        }

        public Object getDefaultValue() {
            return defaultValue;
        }

        public boolean isOptional() {
            return optional;
        }
    }
}
