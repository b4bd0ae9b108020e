// Stand-in of the workflow host's API: the value types.
package com.valdador.pwfl.core.type;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import com.valdador.pwfl.core.function.FunctionCall;
import com.valdador.pwfl.workflow.variable.Variable;

public final class Types {
    private static final Map<String, Type<?>> BY_NAME = new LinkedHashMap<>();

    public static final Type<String> STRING = type("STRING", () -> "");
    public static final Type<Boolean> BOOLEAN = type("BOOLEAN", () -> false);
    public static final Type<Integer> INTEGER = type("INTEGER", () -> 0);
    public static final Type<Double> FLOAT = type("FLOAT", () -> 0.0);
    public static final Type<LocalDate> DATE = type("DATE", () -> null);
    public static final Type<LocalDateTime> DATETIME = type("DATETIME", () -> null);
    public static final Type<String[]> STRING_ARRAY = type("STRING_ARRAY", () -> new String[0]);
    public static final Type<Boolean[]> BOOLEAN_ARRAY = type("BOOLEAN_ARRAY", () -> new Boolean[0]);
    public static final Type<Integer[]> INTEGER_ARRAY = type("INTEGER_ARRAY", () -> new Integer[0]);
    public static final Type<Double[]> FLOAT_ARRAY = type("FLOAT_ARRAY", () -> new Double[0]);
    public static final Type<LocalDate[]> DATE_ARRAY = type("DATE_ARRAY", () -> new LocalDate[0]);
    public static final Type<LocalDateTime[]> DATETIME_ARRAY = type("DATETIME_ARRAY", () -> new LocalDateTime[0]);
    public static final Type<Variable> VARIABLE = type("VARIABLE", () -> null);
    public static final Type<Variable[]> VARIABLE_ARRAY = type("VARIABLE_ARRAY", () -> null);
    public static final Type<FunctionCall[]> FUNCTION_ARRAY = type("FUNCTION_ARRAY", () -> null);

    private Types() {
    }

    public static boolean isArray(Type<?> type) {
        return type != null && type.getName().endsWith("_ARRAY");
    }

    /** The type of that name (case-insensitive), e.g. "STRING_ARRAY"; IllegalArgumentException when none. */
    public static Type<?> valueOf(String name) {
        Type<?> type = BY_NAME.get(name.toUpperCase());
        if (type == null) {
            throw new IllegalArgumentException("Unknown type: " + name);
        }
        return type;
    }

    private static <T> Type<T> type(String name, Supplier<T> defaultValue) {
        Type<T> type = new Type<T>() {
            @Override
            public T defaultValue() {
                return defaultValue.get();
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        };
        BY_NAME.put(name, type);
        return type;
    }
}
