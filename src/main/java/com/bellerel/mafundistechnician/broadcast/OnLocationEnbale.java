/*
 * Callback with a single method that receives the isLocationEnable flag.
 */
package com.bellerel.mafundistechnician.broadcast;

public interface OnLocationEnbale {
    void onLocation(boolean isLocationEnable);
}
