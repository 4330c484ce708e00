/*
 * Feeds a spinner or list with rating records, one list_spinner_item row per record showing its
 * title. getCount reads the list handed to the constructor, and getView inflates a fresh row on
 * each call rather than reusing the convertView. getItem always returns null and getItemId always
 * returns 0, so a selection can only be resolved by its position in that list.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.vo.AbilityRate.Datum;

import java.util.ArrayList;
import java.util.List;

public class RatinglistAdapter extends BaseAdapter {

    List<Datum> ratelist = new ArrayList<>();
    Context context;


    LayoutInflater inflter;
    LayoutInflater inflater;

    public RatinglistAdapter(Context context, List<Datum> ratelist) {
        this.context = context;
        this.ratelist = ratelist;
        inflter = (LayoutInflater.from(context));
    }


    @Override
    public int getCount() {
        return ratelist.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row is rebuilt even when Android passes a reusable view, and the null parent means
        // the layout's root parameters are ignored.
        view = inflter.inflate(R.layout.list_spinner_item, null);
        TextView names = (TextView) view.findViewById(R.id.text_spn);
        names.setText(ratelist.get(i).getVTitle());

        return view;
    }
}
