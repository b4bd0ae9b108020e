// Stand-in of the workflow host's API: thrown when the activity is completed.
package com.valdador.pwfl.workflow.activity.exception;

public class ActivityAlreadyCompletedException extends Exception {
    public ActivityAlreadyCompletedException(String message) {
        super(message);
    }
}
