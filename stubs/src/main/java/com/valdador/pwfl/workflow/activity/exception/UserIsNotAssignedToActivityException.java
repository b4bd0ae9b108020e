// Stand-in of the workflow host's API: thrown when the activity is assigned to another user.
package com.valdador.pwfl.workflow.activity.exception;

public class UserIsNotAssignedToActivityException extends Exception {
    public UserIsNotAssignedToActivityException(String message) {
        super(message);
    }
}
