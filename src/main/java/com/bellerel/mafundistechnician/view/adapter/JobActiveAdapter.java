/*
 * Lists a technician's jobs in a RecyclerView and sends each job's actions to the server.
 * onBindViewHolder fills a row from one Datum. It uses the Type given to the constructor, and for
 * Ongoing lists four status strings of the job, to pick which button group the row shows. Each
 * button's listener writes that row's job id into the shared JobID field, changes the row's
 * visibility, and calls one of six request methods; these post JobID, TechnicianId and LangugeId
 * through RestClient. Every request blocks the screen with a progress dialog and shows the
 * server's display message as a toast. Buttons come back only when the network is absent or the
 * call fails.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.JobdetailActivity;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.CancelJob.CanceljobResponse;
import com.bellerel.mafundistechnician.vo.Jobfinish.JobfinishResponse;
import com.bellerel.mafundistechnician.vo.Notifycustomer.NotifycustomerResponse;
import com.bellerel.mafundistechnician.vo.Requstforpayment.RequestforpaymentResponse;
import com.bellerel.mafundistechnician.vo.StartJob.StartJobResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.VerifiedJobpayment.VerifiedJobpaymentResponse;
import com.bellerel.mafundistechnician.vo.jobs.Datum;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The adapter keeps the list it is given rather than copying it, so the caller's later changes
 * show up only after the caller notifies the adapter.
 */
public class JobActiveAdapter extends RecyclerView.Adapter<JobActiveAdapter.MyViewHolder> {
    /**
     * Used for Picasso, toasts, progress dialogs, the preference-backed labels and starting
     * JobdetailActivity; commanFragmentCall also casts it to MainActivity.
     */
    Context context;
    List<Datum> infoList = new ArrayList<>();
    String consumer_name;
    String cart_notification;
    String key = "ArrayList";
    String listposition = "position";
    String cart;
    /**
     * Shared by every row. A bind sets it to the id of the row bound last, and each action
     * listener sets it again just before calling its request method, which reads it while building
     * the call. A request method called without that step would post whichever job was bound most
     * recently.
     */
    String JobID;
    /**
     * TechnicianId and LangugeId go unchanged into every request; Type picks the row's buttons in
     * onBindViewHolder and is also passed on to JobdetailActivity.
     */
    String TechnicianId;
    String Type;
    String LangugeId;
    /**
     * Only NOTIFYCUSTOMERDATA sends these two values, latitude first.
     */
    double longitude, latitude;
    int Itemposition;
    Dialog dialog;

    /**
     * The parameters take longitude before latitude, and each goes into its own field, so callers
     * must pass them in that order.
     */
    public JobActiveAdapter(List<Datum> infoList, Context context, String TechnicianId, String Type, String LangugeId, double longitude, double latitude) {
        this.infoList = infoList;
        this.context = context;
        this.TechnicianId = TechnicianId;
        this.Type = Type;
        this.LangugeId = LangugeId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to its parent itself;
        // the holder's constructor then finds every child view once, so binds do not repeat the
        // lookups.
        View itemView = LayoutInflater.from(parent.getContext().getApplicationContext())
                .inflate(R.layout.job_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // When the list is null, the row's text, image and action buttons keep whatever the
        // recycled holder showed, and only the detail listener below is set.
        if (infoList != null) {
            // Set without a check; TextView shows a null name as empty text.
            holder.posted_by.setText(infoList.get(position).getvName());

            // An empty title or job code clears the text a recycled holder kept from its last row.
            if (infoList.get(position).getTTitle() != null && !infoList.get(position).getTTitle().equalsIgnoreCase("")) {
                holder.name.setText(infoList.get(position).getTTitle());
            } else {
                holder.name.setText("");
            }
            if (infoList.get(position).getVJobCode() != null && !infoList.get(position).getVJobCode().equalsIgnoreCase("")) {
                holder.txt_no_of_category.setText(infoList.get(position).getVJobCode());
            } else {
                holder.txt_no_of_category.setText("");
            }

            // Picasso rejects an empty path but treats null as "no image", so an empty photo
            // string becomes null and the row shows placeholder2. The same drawable also covers
            // load errors.
            Picasso.with(context).load("".equals(infoList.get(position).gettPhoto()) ? null : infoList.get(position).gettPhoto()).placeholder(R.drawable.placeholder2)
                    .error(R.drawable.placeholder2).into(holder.imgJobimage);

            // This value reaches a request only if a request method runs without its listener
            // setting JobID first; every listener below does set it.
            JobID = infoList.get(position).getIJobId();

            // Type decides the row's actions, compared without case. Proposals shows the proposal
            // group with posting time and budget. Completed and Cancel hide all action groups.
            // Ongoing is split further by start status and three payment flags, and those four
            // getters must return non-null strings. Any other Type, or an Ongoing combination that
            // none of the five branches matches, changes no visibility, so the row keeps what the
            // holder showed before.
            if (Type.equalsIgnoreCase("Proposals")) {
                holder.llproposalbutton.setVisibility(View.VISIBLE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.GONE);
                holder.llfinalflow.setVisibility(View.GONE);
                holder.posttime.setText(infoList.get(position).getDtPostedDateTime());
                holder.bidderamount.setText(infoList.get(position).getDBudgetRange());
            } else if (Type.equalsIgnoreCase("Ongoing") && infoList.get(position).getDtStartDateTimeStatus().equalsIgnoreCase("Started") &&
                    infoList.get(position).getERequestForPayment().equalsIgnoreCase("None") &&
                    infoList.get(position).getEAcceptRejectRequestForPayment().equalsIgnoreCase("None") &&
                    infoList.get(position).getEPaymentVerified().equalsIgnoreCase("None")) {
                // Started with every payment flag None: only the request-for-payment group is
                // shown. llfinalflow is not touched by any Ongoing branch.
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.VISIBLE);
                holder.finishjob.setVisibility(View.GONE);
                holder.paymentjob.setVisibility(View.GONE);
            } else if (Type.equalsIgnoreCase("Ongoing") && infoList.get(position).getDtStartDateTimeStatus().equalsIgnoreCase("NotStarted") &&
                    infoList.get(position).getERequestForPayment().equalsIgnoreCase("None") &&
                    infoList.get(position).getEAcceptRejectRequestForPayment().equalsIgnoreCase("None") &&
                    infoList.get(position).getEPaymentVerified().equalsIgnoreCase("None")) {
                // NotStarted with every flag None: the ongoing group is shown. Example: a job that
                // was just accepted, with status NotStarted and None, None, None, reaches this
                // branch and no other.
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.VISIBLE);
                holder.llrequest.setVisibility(View.GONE);
                holder.finishjob.setVisibility(View.GONE);
                holder.paymentjob.setVisibility(View.GONE);
            } else if (Type.equalsIgnoreCase("Ongoing") && infoList.get(position).getDtStartDateTimeStatus().equalsIgnoreCase("Started") &&
                    infoList.get(position).getERequestForPayment().equalsIgnoreCase("Yes") &&
                    infoList.get(position).getEAcceptRejectRequestForPayment().equalsIgnoreCase("None") &&
                    infoList.get(position).getEPaymentVerified().equalsIgnoreCase("None")) {
                // Payment requested but not yet accepted: every action is hidden. The row offers
                // nothing until the accept flag reads Yes and the row is bound again.
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.GONE);
                holder.paymentjob.setVisibility(View.GONE);
                holder.finishjob.setVisibility(View.GONE);
            } else if (Type.equalsIgnoreCase("Ongoing") && infoList.get(position).getDtStartDateTimeStatus().equalsIgnoreCase("Started") &&
                    infoList.get(position).getERequestForPayment().equalsIgnoreCase("Yes") &&
                    infoList.get(position).getEAcceptRejectRequestForPayment().equalsIgnoreCase("Yes") &&
                    infoList.get(position).getEPaymentVerified().equalsIgnoreCase("None")) {
                // Request accepted, payment not yet verified: only the payment button is shown.
                // Example: Started, Yes, Yes, None matches here, because the branch before needs
                // accept None and the branch after needs verified Yes.
                holder.finishjob.setVisibility(View.GONE);
                holder.paymentjob.setVisibility(View.VISIBLE);
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.GONE);
            } else if (Type.equalsIgnoreCase("Ongoing") && infoList.get(position).getDtStartDateTimeStatus().equalsIgnoreCase("Started") &&
                    infoList.get(position).getERequestForPayment().equalsIgnoreCase("Yes") &&
                    infoList.get(position).getEAcceptRejectRequestForPayment().equalsIgnoreCase("Yes") &&
                    infoList.get(position).getEPaymentVerified().equalsIgnoreCase("Yes")) {
                // All three flags Yes: only the finish button is shown.
                holder.finishjob.setVisibility(View.VISIBLE);
                holder.paymentjob.setVisibility(View.GONE);
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.GONE);
            } else if (Type.equalsIgnoreCase("Completed") || Type.equalsIgnoreCase("Cancel")) {
                holder.llproposalbutton.setVisibility(View.GONE);
                holder.llongoingbutton.setVisibility(View.GONE);
                holder.llrequest.setVisibility(View.GONE);
                holder.llfinalflow.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind and capture this bind's position, so a tap
            // reads the job at the index this row had when it was last bound.
            holder.startjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    // The buttons switch to the next state as the call is issued. A request that
                    // cannot go out or fails puts them back; after a rejected one the row keeps the
                    // new state until it is bound again.
                    holder.llongoingbutton.setVisibility(View.GONE);
                    holder.llrequest.setVisibility(View.VISIBLE);
                    holder.paymentjob.setVisibility(View.GONE);
                    holder.finishjob.setVisibility(View.GONE);
                    STARTJOBDATA(holder);
                }
            });

            // Cancel and notify change no visibility, neither before the call nor after its reply.
            holder.canceljob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    CANCELJOBDATA();
                }
            });

            holder.notifycustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    NOTIFYCUSTOMERDATA();
                }
            });

            // Finish hides every action before the call; FINISHJOBDATA shows the finish button
            // again only when offline or on failure.
            holder.finishjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    holder.llongoingbutton.setVisibility(View.GONE);
                    holder.llrequest.setVisibility(View.GONE);
                    holder.paymentjob.setVisibility(View.GONE);
                    holder.finishjob.setVisibility(View.GONE);
                    FINISHJOBDATA(holder);
                }
            });

            // Payment swaps straight to the finish button before the call. Example: on a Started,
            // Yes, Yes, None row, a tap leaves only finish visible; a failed call swaps back to
            // payment.
            holder.paymentjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    holder.llongoingbutton.setVisibility(View.GONE);
                    holder.llrequest.setVisibility(View.GONE);
                    holder.paymentjob.setVisibility(View.GONE);
                    holder.finishjob.setVisibility(View.VISIBLE);
                    PAYMENTJOB(holder);
                }
            });

            // The whole request group is the click target. It hides every action, and
            // REQUESTJOBDATA shows the group again if the call cannot be made or fails.
            holder.llrequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JobID = infoList.get(position).getIJobId();
                    holder.llongoingbutton.setVisibility(View.GONE);
                    holder.llrequest.setVisibility(View.GONE);
                    holder.paymentjob.setVisibility(View.GONE);
                    holder.finishjob.setVisibility(View.GONE);
                    REQUESTJOBDATA(holder);
                }
            });

        }

        // Set outside the null check. It passes the job's fields and the list's Type as extras;
        // PHONENUMBER and PHONE both carry the same getvPhone value.
        holder.lljobdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JobdetailActivity.class);
                intent.putExtra("PROFILE", infoList.get(position).gettPhoto());
                intent.putExtra("JOBTITLE", infoList.get(position).getTTitle());
                intent.putExtra("NAME", infoList.get(position).getvName());
                intent.putExtra("DESCRIPTION", infoList.get(position).getTDescription());
                intent.putExtra("CONSUMERRATING", infoList.get(position).getdAvgRating());
                intent.putExtra("JOBLOCATION", infoList.get(position).getTLocation());
                intent.putExtra("STARTDATE", infoList.get(position).getDStartDate());
                intent.putExtra("ENDDATE", infoList.get(position).getDEndDate());
                intent.putExtra("BUDGET", infoList.get(position).getDBudgetRange());
                intent.putExtra("PHONENUMBER", infoList.get(position).getvPhone());
                intent.putExtra("POSTEDTIME", infoList.get(position).getDtPostedDateTime());
                intent.putExtra("iConsumerId", infoList.get(position).getIConsumerId());
                intent.putExtra("TYPE", Type);
                intent.putExtra("EMAIL", infoList.get(position).getvEmail());
                intent.putExtra("PHONE", infoList.get(position).getvPhone());
                intent.putExtra("ADDRESS", infoList.get(position).gettAddress());
                intent.putExtra("JOBID", infoList.get(position).getIJobId());
                intent.putExtra("eTechnicianToConsumerRatingStatus", infoList.get(position).geteTechnicianToConsumerRatingStatus());
                context.startActivity(intent);
            }
        });
    }

    private void PAYMENTJOB(final MyViewHolder holder) {
        // When there is no network or the request fails, a message shows and the row's payment
        // button, which the click handler switched to finish, comes back.
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            // A new dialog is made for each request and cannot be cancelled, so the screen stays
            // blocked until a callback dismisses it. Every success branch and the failure path
            // dismiss it, and the same holds in the five request methods below.
            pDialog.setCancelable(false);
            pDialog.show();
            // JobID is read here, while the call is built, so a later bind or tap that rewrites
            // the field does not change this request.
            RestClient.get().postVerifiedJobPayment("postVerifiedJobPayment", JobID, TechnicianId, LangugeId, new Callback<VerifiedJobpaymentResponse>() {
                @Override
                public void success(VerifiedJobpaymentResponse paymentResponse, Response response) {
                    // Codes 1, 2 and any other value all toast the server's display message and
                    // dismiss the dialog; they differ only in logging. No branch updates infoList
                    // or the row, so after a reply the row keeps the visibility the click set
                    // until it is bound again.
                    if (paymentResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, paymentResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + paymentResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (paymentResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, paymentResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, paymentResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + paymentResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                    // Undoes the click's swap: payment is shown again and finish is hidden.
                    holder.paymentjob.setVisibility(View.VISIBLE);
                    holder.finishjob.setVisibility(View.GONE);
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
            holder.paymentjob.setVisibility(View.VISIBLE);
            holder.finishjob.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as PAYMENTJOB but against postFinishJob; only reply code 1 is logged here.
     */
    private void FINISHJOBDATA(final MyViewHolder holder) {
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postFinishJob("postFinishJob", JobID, TechnicianId, LangugeId, new Callback<JobfinishResponse>() {
                @Override
                public void success(JobfinishResponse finishResponse, Response response) {
                    if (finishResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, finishResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + finishResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (finishResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, finishResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, finishResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                    // Only finish comes back; the other groups the click hid stay hidden, which
                    // matches what the bind had shown for a fully verified row.
                    holder.finishjob.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
            holder.finishjob.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the adapter's stored latitude and longitude with the job. It touches no view, so a
     * failure or missing network only shows a toast.
     */
    private void NOTIFYCUSTOMERDATA() {
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postNotifyConsumer("postNotifyConsumer", JobID, TechnicianId, LangugeId, latitude, longitude, new Callback<NotifycustomerResponse>() {
                @Override
                public void success(NotifycustomerResponse notifyResponse, Response response) {
                    if (notifyResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, notifyResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + notifyResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (notifyResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, notifyResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, notifyResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + notifyResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
        }
    }

    /**
     * Posts the cancel for JobID. Whatever the reply, the row is neither removed nor restyled
     * here; it changes only when the caller's list is rebound.
     */
    private void CANCELJOBDATA() {
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postCancelJob("postCancelJob", JobID, TechnicianId, LangugeId, new Callback<CanceljobResponse>() {
                @Override
                public void success(CanceljobResponse cancelResponse, Response response) {
                    if (cancelResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, cancelResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + cancelResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (cancelResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, cancelResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, cancelResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + cancelResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
        }
    }

    /**
     * Requests payment for JobID; the listener has already hidden every action, so only the
     * request group is restored on failure.
     */
    private void REQUESTJOBDATA(final MyViewHolder holder) {
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postRequestForPayment("postRequestForPayment", JobID, TechnicianId, LangugeId, new Callback<RequestforpaymentResponse>() {
                @Override
                public void success(RequestforpaymentResponse requestResponse, Response response) {
                    if (requestResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, requestResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + requestResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (requestResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, requestResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, requestResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + requestResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                    // Shows the request group again, the one group the bind had shown for this
                    // Started, all-None row.
                    holder.llrequest.setVisibility(View.VISIBLE);
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
            holder.llrequest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts JobID. The listener has already switched the ongoing group to the request group, so
     * only a failure or a missing network switches it back.
     */
    private void STARTJOBDATA(final MyViewHolder holder) {
        if (ParsingHelper.isNetworkConnected(context)) {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postStartJob("postStartJob", JobID, TechnicianId, LangugeId, new Callback<StartJobResponse>() {
                @Override
                public void success(StartJobResponse startResponse, Response response) {
                    if (startResponse.getMsg() == 1) {
                        ToastMsg.showShort(context, startResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "success status :- " + startResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else if (startResponse.getMsg() == 2) {
                        ToastMsg.showShort(context, startResponse.getDisplay_msg());
                        pDialog.dismiss();
                    } else {
                        ToastMsg.showShort(context, startResponse.getDisplay_msg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + startResponse.getDisplay_msg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                    ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                    // Reverses the click: the ongoing group is shown again and the request group
                    // hidden; payment and finish stay hidden, as the NotStarted bind left them.
                    holder.llongoingbutton.setVisibility(View.VISIBLE);
                    holder.llrequest.setVisibility(View.GONE);
                }
            });
        } else {
            ToastMsg.showShort(context, context.getString(R.string.error_internent_permission));
            holder.llongoingbutton.setVisibility(View.VISIBLE);
            holder.llrequest.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so its size is only as current as the caller's last
        // notify call.
        return infoList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Hands the whole list to the fragment, not one item. The list goes under the caller's key as
     * a Serializable, so the list's class must be serializable; the position goes as a string
     * under "position" and the cart under "cart". The cast needs context to be a MainActivity. The
     * fragment is added on top of main_content_frame rather than replacing it. A null fragment
     * gets nothing, though the bundle is still built.
     */
    public void commanFragmentCall(Fragment fragment, String key, String itemposition, String cart) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, (Serializable) infoList);
        bundle.putString(listposition, itemposition);
        bundle.putString("cart", cart);
        if (fragment != null) {
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.main_content_frame, fragment);
            fragmentTransaction.isAddToBackStackAllowed();
            fragmentTransaction.commit();
        }
    }

    /**
     * Inner class so that it can read the adapter's context for the translated labels it sets
     * below.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, txt_no_of_category, posted_by, posttime, bidderamount, txt_notifycustomer, txt_posted_by,
                payment, txt_startjob, txt_canceljob, txt_finishjob, txt_jobcode, txt_request;
        ImageView imgJobimage;
        LinearLayout llmain, llproposalbutton, llongoingbutton, llrequest, startjob, canceljob, notifycustomer,
                llfinalflow, paymentjob, finishjob, lljobdetail;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgJobimage = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.txt_name);
            posted_by = itemView.findViewById(R.id.posted_by);
            llmain = itemView.findViewById(R.id.llmain);
            txt_no_of_category = itemView.findViewById(R.id.txt_no_of_category);
            llproposalbutton = itemView.findViewById(R.id.llproposalbutton);
            llongoingbutton = itemView.findViewById(R.id.llongoingbutton);
            posttime = itemView.findViewById(R.id.posttime);
            bidderamount = itemView.findViewById(R.id.bidderamount);
            payment = itemView.findViewById(R.id.payment);
            txt_canceljob = itemView.findViewById(R.id.txt_canceljob);
            txt_finishjob = itemView.findViewById(R.id.txt_finishjob);
            txt_posted_by = itemView.findViewById(R.id.txt_posted_by);
            txt_request = itemView.findViewById(R.id.txt_request);
            txt_jobcode = itemView.findViewById(R.id.txt_jobcode);
            txt_startjob = itemView.findViewById(R.id.txt_startjob);
            txt_notifycustomer = itemView.findViewById(R.id.txt_notifycustomer);
            // Field names differ from view ids here: llrequest is llrequestjob, paymentjob is
            // llpayment and finishjob is llfinish.
            llrequest = itemView.findViewById(R.id.llrequestjob);
            startjob = itemView.findViewById(R.id.startjob);
            canceljob = itemView.findViewById(R.id.canceljob);
            notifycustomer = itemView.findViewById(R.id.notifycustomer);
            llfinalflow = itemView.findViewById(R.id.llfinalflow);
            paymentjob = itemView.findViewById(R.id.llpayment);
            finishjob = itemView.findViewById(R.id.llfinish);
            lljobdetail = itemView.findViewById(R.id.lljobdetail);

            // Labels come from shared preferences under StringDifferentLanguage keys and are set
            // once per holder, not per bind, so a language change shows only in holders created
            // afterwards.
            txt_posted_by.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.POSTED_BY) + ":");
            payment.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PAYMENT_VERIFIED));
            txt_finishjob.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.FINISH_JOB));
            txt_canceljob.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.CANCEL_JOB));
            txt_jobcode.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.JOB_CODE) + ":");
            txt_startjob.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.START_JOB));
            txt_notifycustomer.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.NOTIFY_CUSTOMER));
            txt_request.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.REQUEST_FOR_PAYMENT));
        }
    }
}
