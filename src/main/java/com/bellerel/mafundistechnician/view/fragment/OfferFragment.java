/*
 * Shows a one-column scrolling list of offers under the action bar title "Offer". When the view is
 * created it inflates the layout, sets the title, then builds one Data item per offer label and
 * hands the list to a DataAdapter on the RecyclerView.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Data;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.DataAdapter;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

public class OfferFragment extends Fragment {
    RecyclerView recyclerView;
    View root;
    /**
     * The offer labels, in display order; each one becomes one list item.
     */
    private final String[] offer_names = {
            "15% Off",
            "50% off",
            "30% Off",
            "40% off",
    };
    private final String[] offer_image_urls = {

    };

    private List<Data> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in a field because initialization() finds the RecyclerView through root, so this
        // must run before initialization().
        root = inflater.inflate(R.layout.offer_fragment, container, false);
        MainActivity.setActionBarTitle("Offer");
        initialization();

        return root;
    }

    private void initialization() {

        recyclerView = (RecyclerView) root.findViewById(R.id.card_recycler_view);

        // A span count of 1 makes the grid a single column, so items stack vertically like a plain
        // list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(FacebookSdk.getApplicationContext(),1);

        recyclerView.setLayoutManager(layoutManager);

        ArrayList<Data> offers = prepareData();
        DataAdapter adapter = new DataAdapter(FacebookSdk.getApplicationContext(),offers);
        recyclerView.setAdapter(adapter);
    }

    private ArrayList<Data> prepareData(){

        ArrayList<Data> offers = new ArrayList<>();
        // Four labels give four items; only the offer name is set on each.
        for(int i=0;i<offer_names.length;i++){
            Data offer = new Data();
            offer.setOffer_name(offer_names[i]);
            offers.add(offer);
        }
        return offers;
    }
}
