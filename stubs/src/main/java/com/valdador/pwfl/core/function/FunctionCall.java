// Stand-in of the workflow host's API: a function expression passed as a parameter.
package com.valdador.pwfl.core.function;

import com.valdador.pwfl.core.type.Type;

public interface FunctionCall {
    Object call();

    Type<?> getReturnType();
}
