// Stand-in of the workflow host's API: names the form script of a component's parameters.
package com.valdador.pwfl.workflow.form.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ComponentsFormScript {
    String value();
}
