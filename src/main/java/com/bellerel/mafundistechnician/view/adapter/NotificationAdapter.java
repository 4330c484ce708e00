/*
 * Shows notification records as RecyclerView rows. onCreateViewHolder inflates the row layout, and
 * MyViewHolder finds the row's two images and two text views once. onBindViewHolder then fills
 * those views from the record at the given position, loading images through Picasso. The adapter
 * keeps the list reference it was given rather than a copy, so the count it reports changes
 * whenever the caller changes that list, and the caller must notify the adapter afterwards.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.vo.Notification.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * The empty list set here is replaced in the constructor, so a null argument makes
     * getItemCount throw rather than report zero.
     */
    List<Datum> infoList = new ArrayList<>();
    Context context;


    /**
     * The third argument is accepted but neither stored nor read.
     */
    public NotificationAdapter(List<Datum> infoList, Context context, String cart) {
        this.infoList = infoList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext().getApplicationContext())
                .inflate(R.layout.content_notification_adapter,
                        parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (infoList.size() != 0) {
            // Each field is set on both branches because holders are recycled. A branch that left
            // a view untouched would keep the text, image or visibility of whatever row the holder
            // showed before.
            if (infoList.get(position).getTMessage()==null || infoList.get(position).getTMessage().equalsIgnoreCase("")) {
                holder.txt_content.setVisibility(View.GONE);
            } else {
                holder.txt_content.setVisibility(View.VISIBLE);
                holder.txt_content.setText(infoList.get(position).getTMessage());
            }

            if(infoList.get(position).getTPhoto()!=null && !infoList.get(position).getTPhoto().equals(""))
            {
                // The placeholder shows while the download runs, and the same drawable is used if
                // the URL fails to load.
                Picasso.with(context).load(infoList.get(position).getTPhoto()).placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2).into(holder.img_profile);
            }else
            {
                // Loading a null path makes Picasso cancel any request still pending for this
                // view, so a slow image from the holder's previous row cannot arrive later and
                // overwrite this row.
                Picasso.with(context).load((String) null).into(holder.img_profile);
            }

            if(infoList.get(position).getDtPostedDateTime()!=null && !infoList.get(position).getDtPostedDateTime().equals(""))
            {
                holder.time.setText(infoList.get(position).getDtPostedDateTime());
            }else
            {
                // Cleared explicitly so a recycled holder does not keep the previous row's time.
                holder.time.setText("");
            }

            if(infoList.get(position).getVImage()!=null && !infoList.get(position).getVImage().equals(""))
            {
                holder.notificationimg.setVisibility(View.VISIBLE);
                Picasso.with(context).load(infoList.get(position).getVImage()).placeholder(R.drawable.placeholder2)
                        .error(R.drawable.placeholder2).into(holder.notificationimg);
            }else
            {
                // Hiding the view removes it from the layout, so rows without an attached image
                // take less height.
                holder.notificationimg.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Caches the view lookups so each bind does not have to search the row layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_profile,notificationimg;
        TextView txt_content,time;


        public MyViewHolder(View rowLayout) {
            super(rowLayout);
            img_profile = (ImageView) rowLayout.findViewById(R.id.img_profile);
            notificationimg=(ImageView)rowLayout.findViewById(R.id.notificationimg);
            txt_content = (TextView) rowLayout.findViewById(R.id.txt_content);
            time = (TextView) rowLayout.findViewById(R.id.time);

        }
    }
}
