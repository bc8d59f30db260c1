/*
 * Holds the custom permission name string used for C2D messaging.
 */
package com.dalviZo.LiveCricket2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dalviZo.LiveCricket2.permission.C2D_MESSAGE";
    }
}
