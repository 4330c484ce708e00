/*
 * Builds the My jobs screen: it sets the localized action-bar title, gives the ViewPager a Pager
 * with four pages and links the TabLayout to the pager.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Pager;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

/**
 * My jobs: the Proposals, Ongoing, Completed and Cancelled tabs in a ViewPager.
 */
public class MyjobsFragment extends Fragment {

    View root;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_myjobs, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MY_JOBS));
        viewPager = (ViewPager) root.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
        // The child fragment manager is used because the pages are nested inside this fragment;
        // the count of 4 has to match the four tab labels set below.
        viewPager.setAdapter(new Pager(getChildFragmentManager(), 4, getActivity()));
        // setupWithViewPager creates the tabs from the adapter, so the getTabAt calls only work
        // after it runs; indexes 0 to 3 each need a page, because getTabAt returns null for an
        // index with no tab.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.getTabAt(0).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MY_PROPOSALS));
        tabLayout.getTabAt(1).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.ONGOING));
        tabLayout.getTabAt(2).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.COMPLETED));
        tabLayout.getTabAt(3).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CANCEL));
        return root;
    }
}
