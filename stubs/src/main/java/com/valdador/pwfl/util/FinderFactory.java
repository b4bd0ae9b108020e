// Stand-in of the workflow host's API: static access to the finders.
package com.valdador.pwfl.util;

public final class FinderFactory {
    static volatile ActivityFinder activityFinder;

    private FinderFactory() {
    }

    public static ActivityFinder getActivityFinder() {
        if (activityFinder == null) {
            throw new IllegalStateException("The host's Spring configuration has not started");
        }
        return activityFinder;
    }
}
