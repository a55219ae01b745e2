/*
 * Derives a permission name from the application ID.
 */
package com.ixvara.web2app;

public final class Manifest {

    public static final class permission {
        /**
         * Evaluates to com.example.webapp.permission.C2D_MESSAGE.
         */
        public final static String C2D_MESSAGE = BuildConfig.APPLICATION_ID + ".permission.C2D_MESSAGE";
    }
}
