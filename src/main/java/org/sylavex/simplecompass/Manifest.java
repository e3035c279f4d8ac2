/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package org.sylavex.simplecompass;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "org.sylavex.simplecompass.permission.C2D_MESSAGE";
    }
}
