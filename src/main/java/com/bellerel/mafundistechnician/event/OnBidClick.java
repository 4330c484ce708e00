package com.bellerel.mafundistechnician.event;

import android.view.View;

/**
 * Click callback carrying the view, its list position and the job's id.
 */
public interface OnBidClick {
    void OnBidClick(View view, int position, String jobid);
}
