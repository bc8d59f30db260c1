/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.quameNex.LivepakTv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.quameNex.LivepakTv.permission.C2D_MESSAGE";
    }
}
