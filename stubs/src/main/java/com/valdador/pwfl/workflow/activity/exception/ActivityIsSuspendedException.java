// Stand-in of the workflow host's API: thrown when the activity is suspended.
package com.valdador.pwfl.workflow.activity.exception;

public class ActivityIsSuspendedException extends Exception {
    public ActivityIsSuspendedException(String message) {
        super(message);
    }
}
