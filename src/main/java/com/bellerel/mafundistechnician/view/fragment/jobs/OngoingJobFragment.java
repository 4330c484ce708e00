/*
 * Specialises the proposals list for the Ongoing type. It sends "Ongoing" in the request, swaps
 * the empty-list key, reads four extra status keys into each row, and fills latitude and longitude
 * from the last known location so the adapter gets them.
 */
package com.bellerel.mafundistechnician.view.fragment.jobs;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.jobs.Datum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Ongoing tab: the jobs given to this technician, neither finished nor cancelled. Each row
 * carries the job's four status fields, and Notify Customer sends the device's last known location.
 */
public class OngoingJobFragment extends MyproposalsFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView, which starts the request whose reply builds the adapter;
        // a null location leaves both at 0.0.
        Location location = ParsingHelper.lastKnownLocation(getActivity());
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    String type() {
        return "Ongoing";
    }

    @Override
    String emptyLabel() {
        return StringDifferentLanguage.THERE_ARE_NO_ANY_ONGOING_JOBS;
    }

    @Override
    void read(JSONObject job, Datum row) throws JSONException {
        // All four keys are required: getString throws on a missing one, and the base class's
        // catch then drops the whole reply.
        row.setDtStartDateTimeStatus(job.getString("dtStartDateTimeStatus"));
        row.setERequestForPayment(job.getString("eRequestForPayment"));
        row.setEAcceptRejectRequestForPayment(job.getString("eAcceptRejectRequestForPayment"));
        row.setEPaymentVerified(job.getString("ePaymentVerified"));
    }
}
