/*
 * Spinner adapter that shows category titles from a list of category Datum objects. Each getView
 * call inflates a fresh row and also writes that row's category id to shared preferences. As a
 * result, the stored CATEGORY_ID is the id of the row bound most recently, not necessarily the one
 * selected. getItem and getItemId carry no data, returning null and 0.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.vo.category.Datum;

import java.util.ArrayList;

/**
 * Rows come from modeList, the list passed to the constructor.
 */
public class CountryAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    ArrayList<Datum> modeList=new ArrayList<>();
    ArrayList<Datum> categorylist=new ArrayList<>();
    ArrayList<Datum> jobdetails=new ArrayList<>();

    LayoutInflater inflater;

    public CountryAdapter(Context context, ArrayList<Datum> categorylist) {
        this.context=context;
        this.modeList=categorylist;
        inflter = (LayoutInflater.from(context));
    }



    @Override
    public int getCount() {
        return modeList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view1 = inflter.inflate(R.layout.list_spinner_item, null);
        final TextView names = (TextView) view1.findViewById(R.id.text_spn);
        names.setText(modeList.get(i).getTTitle());
        // Each bound row stores its category id under CATEGORY_ID in the "COUNTRY" preferences.
        SharedPreferences share = context.getSharedPreferences("COUNTRY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        edit.putString("CATEGORY_ID", modeList.get(i).getICategoryId());
        // apply updates the in-memory preferences at once and saves to disk in the background, so
        // getView does not wait on the write.
        edit.apply();
        return view1;
    }
}
