package com.bellerel.mafundistechnician.event;

import android.view.View;

/**
 * Click callback with the view and the boxed position of the tapped row, which may be null.
 */
public interface OnTechniciantypeclick {
    void OnTechniciantypeclick(View view, Integer position);
}
