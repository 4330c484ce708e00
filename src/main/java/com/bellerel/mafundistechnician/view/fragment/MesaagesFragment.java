/*
 * Inflates the messages layout and sets the action-bar title through MainActivity's static helper.
 * The class declares itself a click listener, but onClick has an empty body and this class never
 * registers the fragment on any view.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.ChatAdapter;

public class MesaagesFragment extends Fragment implements View.OnClickListener {
    View root;
    ChatAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         root = inflater.inflate(R.layout.fragment_messages, container, false);
        // The title is a fixed string rather than a localized value read from shared preferences.
        MainActivity.setActionBarTitle("Messages");


        return root;
    }

    @Override
    public void onClick(View v) {

    }
}
