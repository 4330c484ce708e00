/*
 * Binds a list of offer Data items to a RecyclerView, inflating offer_row for each holder and
 * writing each item's offer name into its txt_offer view.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Data;

import java.util.ArrayList;

/**
 * One card per offer label.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Data> offers;

    public DataAdapter(Context context, ArrayList<Data> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.offer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.offer.setText(offers.get(position).getOffer_name());
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView offer;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding only has to set the text.
            offer = (TextView) itemView.findViewById(R.id.txt_offer);
        }
    }
}
