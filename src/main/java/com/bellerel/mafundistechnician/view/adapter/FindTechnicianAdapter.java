/*
 * RecyclerView adapter listing jobs a technician can bid on. onBindViewHolder fills each card from
 * the job Datum at that position and loads the job photo with Picasso. It also wires two clicks:
 * the card opens JobdetailActivity with the job's fields as extras, and the bid button hands the
 * position and job id to the OnBidClick callback. The labels on each card are localized once, when
 * its view holder is created, from stored language strings. commanFragmentCall is a separate
 * helper that passes the whole list and a position to a fragment and adds it over MainActivity's
 * content frame.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.event.OnBidClick;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.JobdetailActivity;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.jobs.Datum;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindTechnicianAdapter extends RecyclerView.Adapter<FindTechnicianAdapter.MyViewHolder>{


    /**
     * Backing list; its size is the item count, and every position given to onBindViewHolder
     * indexes it.
     */
    List<Datum> infoList = new ArrayList<>();
    Context context;
    String key = "ArrayList";
    /**
     * Bundle key under which commanFragmentCall stores the item position.
     */
    String listposition = "position";
    EditText edt_amount;
    String  str_Amount,Technicianid,cart;
    private OnBidClick click;
    String CurrencySymbol;


    /**
     * CurrencySymbol is shown as plain text in front of every budget. TechnicianId is stored but not
     * read by the methods here.
     */
    public FindTechnicianAdapter(List<Datum> infoList, Context context, String TechnicianId,OnBidClick click,String CurrencySymbol) {
        this.infoList = infoList;
        this.context = context;
        this.Technicianid = TechnicianId;
        this.click = click;
        this.CurrencySymbol = CurrencySymbol;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row's layout params be resolved for
        // the RecyclerView, which then attaches the view itself.
        View view = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.findtechnicianadapter, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (infoList.size() != 0)
        {


            // A null field is shown empty, so a recycled holder keeps nothing of an earlier row.
            if (infoList.get(position).getTTitle() != null) {
                holder.name.setText(infoList.get(position).getTTitle());
            } else {
                holder.name.setText("");
            }
            if (infoList.get(position).getVJobCode() != null) {
                holder.jobid.setText(infoList.get(position).getVJobCode());
            } else {
                holder.jobid.setText("");
            }
            if (infoList.get(position).getTDescription() != null) {
                holder.Description.setText(infoList.get(position).getTDescription());
            } else {
                holder.Description.setText("");
            }
            if (infoList.get(position).getDtPostedDateTime() != null) {
                holder.txthour.setText(infoList.get(position).getDtPostedDateTime());
            } else {
                holder.txthour.setText("");
            }
            // With no photo, Picasso clears the image a recycled holder still shows.
            Picasso.with(context).load("".equals(infoList.get(position).gettPhoto()) ? null : infoList.get(position).gettPhoto()).into(holder.imgJobimage);
            if (infoList.get(position).getvName() != null) {
                holder.consumername.setText(infoList.get(position).getvName());
            } else {
                holder.consumername.setText("");
            }

            if (infoList.get(position).getDBudgetRange() != null) {
                // For example, CurrencySymbol "TZS" and budget "100-200" give "TZS 100-200".
                holder.txt_consumerbudget.setText(CurrencySymbol+" "+infoList.get(position).getDBudgetRange());
            } else {
                holder.txt_consumerbudget.setText("");
            }

            // opens the job detail screen with the selected job's data
            holder.llmain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position is fixed at bind time but the list is read again on click, so
                    // the extras come from whatever job sits at that index when the card is
                    // tapped.
                    Intent activity1Intent = new Intent(context, JobdetailActivity.class);
                    activity1Intent.putExtra("JOBTITLE",infoList.get(position).getTTitle());
                    activity1Intent.putExtra("JOBCODE",infoList.get(position).getVJobCode());
                    activity1Intent.putExtra("DESCRIPTION",infoList.get(position).getTDescription());
                    activity1Intent.putExtra("POSTEDTIME",infoList.get(position).getDtPostedDateTime());
                    activity1Intent.putExtra("PROFILE",infoList.get(position).gettPhoto());
                    activity1Intent.putExtra("NAME",infoList.get(position).getvName());
                    activity1Intent.putExtra("JOBLOCATION",infoList.get(position).getTLocation());
                    activity1Intent.putExtra("STARTDATE",infoList.get(position).getDStartDate());
                    activity1Intent.putExtra("ENDDATE",infoList.get(position).getDEndDate());
                    activity1Intent.putExtra("RATING",infoList.get(position).getdAvgRating());
                    activity1Intent.putExtra("BUDGET",infoList.get(position).getDBudgetRange());
                    // The phone number is sent twice, under PHONENUMBER here and under PHONE
                    // below.
                    activity1Intent.putExtra("PHONENUMBER",infoList.get(position).getvPhone());
                    activity1Intent.putExtra("iConsumerId",infoList.get(position).getIConsumerId());
                    // TYPE is "Proposals" for every job opened from this list.
                    activity1Intent.putExtra("TYPE","Proposals");
                    activity1Intent.putExtra("EMAIL",infoList.get(position).getvEmail());
                    activity1Intent.putExtra("PHONE",infoList.get(position).getvPhone());
                    activity1Intent.putExtra("ADDRESS",infoList.get(position).gettAddress());
                    context.startActivity(activity1Intent);

                }
            });

            holder.btn_bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets the tapped view, the bound position and the job's id, read
                    // from the list at click time.
                    click.OnBidClick(v,position,infoList.get(position).getIJobId());
                }
            });


        }
    }

    @Override
    public int getItemCount()
    {
        return infoList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Puts the whole job list under the given key, the item position under "position" and cart
     * under "cart", then shows the fragment over main_content_frame. A null fragment makes the
     * method do nothing after building the bundle. Otherwise context must be a MainActivity, or
     * the cast below throws ClassCastException. infoList must also be a Serializable list such as
     * an ArrayList, or the cast on the next line throws.
     */
    public  void commanFragmentCall(Fragment fragment,String key, int itemposition,String cart) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(key, (Serializable) infoList);
        bundle.putInt(listposition, itemposition);
        bundle.putString("cart",cart);
        if (fragment != null)
        {
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add stacks the fragment over the current content in main_content_frame. The
            // transaction goes on the back stack, so popping it removes the fragment again.
            fragmentTransaction.add(R.id.main_content_frame, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Finds every view of a job card once and sets its fixed labels, so binding only has to fill
     * in job data. As an inner class, it reads the labels through the adapter's context.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imgJobimage;
        TextView name,Description,jobid,txthour,consumername,btn_bid,txt_posted_by,txt_jobcode,txt_budget;
        TextView txt_consumerbudget;
        RatingBar rate;
        LinearLayout llmain;
        public MyViewHolder(View itemView) {
            super(itemView);
            txt_consumerbudget = (TextView)itemView.findViewById(R.id.txt_consumerbudget);
            imgJobimage = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView)itemView.findViewById(R.id.txt_name);
            consumername = (TextView)itemView.findViewById(R.id.txt_category);
            jobid = (TextView)itemView.findViewById(R.id.txt_jobid);
            llmain=(LinearLayout)itemView.findViewById(R.id.llmain);
            rate=(RatingBar)itemView.findViewById(R.id.rate);
            txthour=(TextView)itemView.findViewById(R.id.txt_hour);
            Description=(TextView)itemView.findViewById(R.id.txt_description);
            btn_bid=(TextView)itemView.findViewById(R.id.btn_bid);
            txt_posted_by=(TextView)itemView.findViewById(R.id.txt_posted_by);
            txt_jobcode=(TextView)itemView.findViewById(R.id.txt_jobcode);
            txt_budget=(TextView)itemView.findViewById(R.id.txt_budget);
            // labels are localized through stored language strings
            btn_bid.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.BID));
            // Each label gets " : " appended; for example, a stored POSTED_BY string "Posted by"
            // shows as "Posted by : ".
            txt_posted_by.setText(Utility.getStringSharedPreferences(context,StringDifferentLanguage.POSTED_BY)+" : ");
            txt_budget.setText(Utility.getStringSharedPreferences(context,StringDifferentLanguage.BUDGET)+" : ");
            txt_jobcode.setText(Utility.getStringSharedPreferences(context,StringDifferentLanguage.JOB_CODE)+" : ");
        }

    }
}
