/*
 * Shows the technician profile as four tabs over a ViewPager whose pages come from ProfilePager.
 * onCreateView inflates the layout and sets the action bar title from a language string kept in
 * shared preferences. It then runs initiates, which finds the views, adds four tabs and picks the
 * starting tab from the last stored push type, and only after that runs setupViewPager, which
 * needs both views and that selection. onResume installs a back-key handler that swaps the content
 * frame to MainpageFragment and resets the navigation item colors in MainActivity.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.ProfilePager;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.facebook.FacebookSdk;

import java.util.ArrayList;

/**
 * The lint suppression covers the constructor with arguments; the system re-creates fragments
 * through the no-argument constructor, and fields set only here are then null.
 */
@SuppressLint("ValidFragment")
public class Profilefragment extends Fragment implements TabLayout.OnTabSelectedListener
{

    View root;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ArrayList<String> selectedItems;
    String newselectedimage;
    SharedPreferences sharedPreferences1;
    /**
     * Push type read from the "PUSH_NOTIFICATION" preferences in initiates; it decides which tab
     * is selected first.
     */
    String getNotifyType;
    public Profilefragment(ArrayList<String> selectedItems, String newselectedimage)
    {
        this.selectedItems = selectedItems;
        this.newselectedimage=newselectedimage;
    }
    public Profilefragment()
    {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.profilefragment, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PROFILE));
        // initiates must run first: it assigns viewPager and tabLayout and selects the start tab,
        // and setupViewPager reads all three.
        initiates();
        setupViewPager(viewPager);
        return root;
    }

    private void initiates()
    {
        viewPager = (ViewPager) root.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) root.findViewById(R.id.tabLayout);
        // These four labels only give the tab count (four) used for the adapter;
        // setupWithViewPager later rebuilds the tabs and the localized titles replace them.
        tabLayout.addTab(tabLayout.newTab().setText("Walking"));
        tabLayout.addTab(tabLayout.newTab().setText("Bicycling"));
        tabLayout.addTab(tabLayout.newTab().setText("transit"));
        tabLayout.addTab(tabLayout.newTab().setText("transit"));

        TabHost tabhost = (TabHost)getActivity().findViewById(android.R.id.tabhost);

        sharedPreferences1 = getActivity().getSharedPreferences("PUSH_NOTIFICATION", Context.MODE_PRIVATE);
        // A missing key yields the empty default, which fails the FINISHJOB test and leads to tab
        // 0.
        getNotifyType = sharedPreferences1.getString("PUSH_TYPE", "");
        Log.e("PUSHTYPE",getNotifyType);
        if (getNotifyType.equalsIgnoreCase("FINISHJOB"))
        {
            // Index 3 is the fourth tab, the one titled with MY_POERFOLIO once the pager is
            // attached.
            tabLayout.getTabAt(3).select();
        } else
            {
            tabLayout.getTabAt(0).select();
            }
    }


    private void setupViewPager(ViewPager viewPager)
    {
        // The adapter is told the current tab count, four, so it is built for as many pages as
        // there are tabs.
        ProfilePager adapter = new ProfilePager(getActivity().getSupportFragmentManager(), tabLayout.getTabCount(), getActivity());
        adapter.getItem(0);
        adapter.getItem(1);
        adapter.getItem(2);
        adapter.getItem(3);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs and selects the pager's page, so the tab chosen in
        // initiates is handed to the pager first.
        viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Titles are set after setupWithViewPager because that call replaces tab texts with the
        // adapter's page titles; setting them earlier would be overwritten.
        tabLayout.getTabAt(0).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.BASIC_INFORMATION));
        tabLayout.getTabAt(1).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.LEGAL_DOCUMENTS));
        tabLayout.getTabAt(2).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MY_RATE));
        tabLayout.getTabAt(3).setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MY_POERFOLIO));
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The root view has to be focusable in touch mode and hold focus, otherwise its
        // OnKeyListener never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Back arrives as ACTION_DOWN then ACTION_UP; acting only on UP handles one press
                // once, and returning true keeps the activity's own back handling from also
                // running.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    // One back stack entry is popped if any exist, then the content frame is
                    // replaced with the main page regardless of the count.
                    if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                    {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    commanFragmentCall(new MainpageFragment());
                    // All navigation labels are reset to white except nav_job, which gets #4f4f4f.
                    MainActivity.nav_profile.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_job.setTextColor(Color.parseColor("#4f4f4f"));
                    MainActivity.nav_myjob.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_message.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_notification.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_setting.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_support.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_about.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_terms.setTextColor(Color.parseColor("#ffffff"));
                    MainActivity.nav_help.setTextColor(Color.parseColor("#ffffff"));
                    return true;
                } else
                    {
                    return false;
                    }
            }
        });
    }

    /**
     * A null fragment is ignored. The replace is not added to the back stack, and commit only
     * schedules the transaction on the main thread.
     */
    public void commanFragmentCall(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.main_content_frame, fragment);
            fragmentTransaction.commit();
        }
    }
}
