/*
 * Shows the find-technician screen: it inflates its layout and sets the action bar title through
 * MainActivity's static setter. It then looks up the range label and the CrystalSeekbar and moves
 * the seekbar to position 0.
 */
package com.bellerel.mafundistechnician.view.fragment.jobs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

public class FindTechnicianFragment extends Fragment {

    View root;
    private TextView txt_range;
    CrystalSeekbar rangeSeekbar;
    private String  selected_budget;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragmentfindtechnician, container, false);
        // Static call on MainActivity, so the title is set on the host activity as soon as the
        // view is created.
        MainActivity.setActionBarTitle("Find Technician");

        initialize();
        return root;
    }

    private void initialize() {
        txt_range = root.findViewById(R.id.range);
        rangeSeekbar = root.findViewById(R.id.rangeSeekbar);

        // The position is chained into apply(), which commits it to the seekbar, so each new view
        // starts with the bar at 0.
        rangeSeekbar.setPosition(0).apply();
    }
}
