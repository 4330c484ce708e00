package com.bellerel.mafundistechnician.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bellerel.mafundistechnician.view.fragment.MyPortfolio;
import com.bellerel.mafundistechnician.view.fragment.ProfilePageoneFragment;
import com.bellerel.mafundistechnician.view.fragment.ProfilePagethreeFragment;
import com.bellerel.mafundistechnician.view.fragment.ProfilePagetwoFragment;

/**
 * Profile tabs in fixed order: page one, page two, page three, then portfolio.
 */
public class ProfilePager extends FragmentStatePagerAdapter {
    Context context;

	//integer to count number of tabs
	int tabCount;

	//Constructor to the class
	public ProfilePager(FragmentManager fm, int tabCount,Context context) {
		super(fm);
		//Initializing tab count
		this.tabCount= tabCount;
        this.context = context;
	}

	//Overriding method getItem
	@Override
	public Fragment getItem(int position) {
		//Returning the current tabs
		switch (position) {
            case 0:
                return new ProfilePageoneFragment();
            case 1:
                return new ProfilePagetwoFragment();
            case 2:
                return new ProfilePagethreeFragment();
            case 3:
                return new MyPortfolio();
            // Only positions 0 to 3 produce a fragment.
            default:
                return null;
        }
	}

	//Overriden method getCount to get the number of tabs
	@Override
	public int getCount() {
		// Must not exceed 4, since getItem returns null past position 3.
		return tabCount;
	}
}
