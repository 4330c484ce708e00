/* Stand-in for the crystalrangeseekbar widget library, which no reachable registry serves. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
