/* Stand-in for the crystalrangeseekbar widget library, which no reachable registry serves. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
