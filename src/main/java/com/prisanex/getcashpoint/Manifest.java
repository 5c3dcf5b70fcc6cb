/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant.
 */
package com.prisanex.getcashpoint;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.prisanex.getcashpoint.permission.C2D_MESSAGE";
    }
}
