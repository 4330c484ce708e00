/*
 * Inflates the job-details layout and looks up its RecyclerView and RatingBar. A rating-change
 * listener is registered, but its body is empty, so a new rating is not acted on here. The
 * RecyclerView is given neither an adapter nor a layout manager in this class.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.adapter.DetailsJobAdapter;

public class JobdetailsFragment  extends Fragment {


    View root;
    RecyclerView rv;
    RatingBar ratingBar;
    String ratedValue;
    private RecyclerView.LayoutManager mLayoutManager;
    DetailsJobAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_myjob_details, container, false);
        initiates();
        return root;
    }

    /**
     * Must run after root has been inflated, because every lookup goes through root.
     */
    private void initiates() {
        rv = (RecyclerView) root.findViewById(R.id.rv);
        ratingBar = (RatingBar) root.findViewById(R.id.rate);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            }
        });
    }


}
