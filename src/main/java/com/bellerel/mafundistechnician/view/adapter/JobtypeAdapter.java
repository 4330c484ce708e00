/*
 * Builds spinner rows, one per job type string, each a fresh list_spinner_itemmain view with that
 * string as its text. The row count is the list size. No item or id is exposed, since getItem
 * returns null and getItemId returns 0.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.vo.category.Datum;

import java.util.ArrayList;

/**
 * Spinner adapter over the strings in jobtypelist. modeList and jobdetails are not read by these
 * methods.
 */
public class JobtypeAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    ArrayList<Datum> modeList=new ArrayList<>();
    ArrayList<String> jobtypelist=new ArrayList<>();
    ArrayList<Datum> jobdetails=new ArrayList<>();


    /**
     * The list is kept by reference, so changes made to it later show up when the spinner next
     * redraws.
     */
    public JobtypeAdapter(Context context, ArrayList<String> jobtypelist) {
        this.context=context;
        this.jobtypelist=jobtypelist;


    }



    @Override
    public int getCount() {
        return jobtypelist.size();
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
    public View getView(final int i, View view, ViewGroup parent) {
        // The row is inflated with the application context, so it takes the app theme rather than
        // the hosting screen's theme.
        View data=LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.list_spinner_itemmain, parent, false);

        final TextView names = (TextView)data.findViewById(R.id.text_spn);
        names.setText(jobtypelist.get(i));

        return data;
    }
}
