package com.bellerel.mafundistechnician.event;

import android.view.View;

/**
 * Click callback with the view and a boxed Techniciantype, which may be null.
 */
public interface OnTechniciantypeclick {
    void OnTechniciantypeclick(View view, Integer Techniciantype);
}
