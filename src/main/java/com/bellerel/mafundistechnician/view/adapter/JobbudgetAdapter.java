/*
 * Spinner adapter showing each string of jobbudget as one row. Every getView call inflates a fresh
 * row from list_spinner_itemmain and sets its text. getItem and getItemId return null and 0, so
 * the adapter hands out only the row count and views, never an item.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;

import java.util.ArrayList;
import java.util.List;

public class JobbudgetAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflter;
    List<String> jobbudget=new ArrayList<>();
    LayoutInflater inflater;

    public JobbudgetAdapter(Context context, List<String> jobbudget) {
        this.context=context;
        this.jobbudget=jobbudget;


    }



    @Override
    public int getCount() {
        return jobbudget.size();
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

        final TextView names = (TextView) data.findViewById(R.id.text_spn);
        names.setText(jobbudget.get(i));

        return data;
    }
}
