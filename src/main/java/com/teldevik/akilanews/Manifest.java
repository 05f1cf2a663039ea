/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.teldevik.akilanews;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.teldevik.akilanews.permission.C2D_MESSAGE";
    }
}
