/*
 * Callback contract with a single doBack method for handling back presses.
 */
package com.bellerel.mafundistechnician.api;

public interface OnBackPressedListener {
    public void doBack();
}
