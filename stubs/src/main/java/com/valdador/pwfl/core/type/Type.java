// Stand-in of the workflow host's API: a value type of variables and parameters.
package com.valdador.pwfl.core.type;

public interface Type<T> {
    T defaultValue();

    String getName();
}
