// Stand-in of the workflow host's API: stops the acceptance of an activity.
package com.valdador.pwfl.workflow.form.exception;

public class AcceptanceException extends Exception {
    public AcceptanceException(String message, Throwable cause) {
        super(message, cause);
    }
}
