/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package com.bellerel.mafundistechnician;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.bellerel.mafundistechnician.permission.C2D_MESSAGE";
    }
}
