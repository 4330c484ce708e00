/*
 * Builds a new fragment for each tab position of a FragmentStatePagerAdapter. The caller fixes the
 * tab count, and position 0 reads a stored push type on every creation to decide which fragment it
 * shows.
 */
package com.bellerel.mafundistechnician.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.bellerel.mafundistechnician.view.fragment.jobs.CancelledJobFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.CompletedJobFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.MyproposalsFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.OngoingJobFragment;

public class Pager extends FragmentStatePagerAdapter {

    //integer to count number of tabs
    int tabCount;
    int Position;
    /**
     * Both fields are overwritten on each getItem(0) call and read only within that call.
     */
    SharedPreferences sharedPreferences1;
    String getNotifyType;
    Context context;

    //Constructor to the class
    public Pager(FragmentManager fm, int tabCount, Context context) {
        super(fm);
        //Initializing tab count
        this.tabCount = tabCount;
        this.context = context;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        Fragment fragment = null;
        switch (position) {
            case 0:
                // If PUSH_TYPE is missing, the default "" matches nothing and position 0 gets
                // MyproposalsFragment. The check ignores case, so a stored "selectedjob" yields
                // CompletedJobFragment, the same fragment that position 2 shows.
                sharedPreferences1 = context.getSharedPreferences("PUSH_NOTIFICATION", Context.MODE_PRIVATE);
                getNotifyType = sharedPreferences1.getString("PUSH_TYPE", "");
                Log.e("PUSHTYPE", getNotifyType);
                if (getNotifyType.equalsIgnoreCase("SELECTEDJOB")) {
                    fragment = new CompletedJobFragment();
                } else {
                    fragment = new MyproposalsFragment();
                }
                break;
            case 1:
                return new OngoingJobFragment();
            case 2:
                fragment = new CompletedJobFragment();
                return fragment;
            case 3:
                return new CancelledJobFragment();
            // Only positions 0 to 3 have fragments, so a tabCount above 4 would ask for a position
            // that returns null.
            default:
                return null;
        }

        return fragment;
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        // Returns the constructor's count as given, without checking it against the four positions
        // that getItem handles.
        return tabCount;
    }
}
