/*
 * Shows one job's details to a technician and offers ways to reach the job's consumer. onCreate
 * copies the intent extras into fields, and initial() fills the views, shows or hides the chat and
 * rating rows by job type, and wires every click handler. Chat pages through chat-service users to
 * find the consumer's account and opens a private dialog in ChatActivity. Rating opens a popup
 * whose submit stores rating and comment in fields that APITECHNICIANRATING posts. The chat lookup
 * and the rating post share the dialog1 progress dialog.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.QuickBlox.QBUserHolder;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.fragment.UserFullProfile;
import com.bellerel.mafundistechnician.vo.ConsumerRating.ConsumerRatingResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobdetailActivity extends AppCompatActivity{
    TextView Name, Description,title,postedtime,budget;
    ImageView profile;
    /**
     * These fields are filled from intent extras in onCreate and read by initial() and the click
     * handlers. Any extra the caller left out stays null.
     */
    String str_name,str_title,str_budget,img_profile,str_postedtime,str_rating;
    String str_description;
    ImageView img_call, img_sms, back,img_chat;
    String str_phonenumber,str_JobLocation,str_consumeremail,str_consumerphone,str_consumeraddress,str_jobId,str_Startdate,str_EndDate;
    String eTechnicianToConsumerRatingStatus,ConsumerToTechnicianRatingStatus;
    /**
     * Request code passed by sendSMSMessage. The SMS button requests the same permission with 123
     * instead.
     */
    private static final int MY_PERMISSIONS_REQUEST_SEND_SMS = 0;
    Context context;
    LinearLayout chatfun,llrating,llbtn;
    /**
     * Rating popup, rebuilt on each tap of the rating row; the rating post's success handler
     * dismisses it.
     */
    Dialog dialog;
    /**
     * Shared by the chat lookup and the rating post. Each flow replaces it with a new progress
     * dialog before showing it, so the newest flow owns the field.
     */
    ProgressDialog dialog1;
    RatingBar ratingBar;
    TextView joblocation_tittle,deccription_tittle, budget_tittle, job_details_tittle,tv_rating,startdate_tittle,enddate_tittle,txt_startdate,txt_enddate;
    TextView txt_posted, txt_posted_by, txt_joblocation;
    /**
     * rating and str_comment are written by the popup's submit handler and read by
     * APITECHNICIANRATING. str_iConsumerId both finds the consumer's chat login and is sent with
     * the rating.
     */
    String rating,str_comment,str_iConsumerId;
    /**
     * The "" default is overwritten in onCreate by the TYPE extra, which can be null; that is why
     * every check on Type tests for null first.
     */
    String Type="";

    String CurrencySymbol="";
    @Inject
    Config mConfig;
     String LangugeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobdetail);

        // The application context serves Toasts, permission checks and Picasso. Dialogs are built
        // with JobdetailActivity.this, because a dialog window needs an activity context.
        context=getApplicationContext();
        // Config is constructed here from the context, and both saved preferences are read through
        // it; a missing key gives "".
        mConfig = new Config(context);
        CurrencySymbol = mConfig. mSharedPreferences.getString("CurrencySymbol", "");
        Log.e("CurrencySymbol",CurrencySymbol);
        LangugeId = mConfig. mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId",LangugeId);
        str_name = getIntent().getStringExtra("NAME");
        str_description = getIntent().getStringExtra("DESCRIPTION");
        str_title = getIntent().getStringExtra("JOBTITLE");
        str_postedtime = getIntent().getStringExtra("POSTEDTIME");
        str_JobLocation = getIntent().getStringExtra("JOBLOCATION");
        str_budget = getIntent().getStringExtra("BUDGET");
        img_profile = getIntent().getStringExtra("PROFILE");
        str_rating = getIntent().getStringExtra("CONSUMERRATING");
        str_phonenumber = getIntent().getStringExtra("PHONENUMBER");
        Type = getIntent().getStringExtra("TYPE");
        str_iConsumerId= getIntent().getStringExtra("iConsumerId");
        str_consumeremail = getIntent().getStringExtra("EMAIL");
        str_consumerphone = getIntent().getStringExtra("PHONE");
        str_consumeraddress = getIntent().getStringExtra("ADDRESS");
        str_jobId = getIntent().getStringExtra("JOBID");
        str_Startdate = getIntent().getStringExtra("STARTDATE");
        str_EndDate = getIntent().getStringExtra("ENDDATE");
        eTechnicianToConsumerRatingStatus = getIntent().getStringExtra("eTechnicianToConsumerRatingStatus");
        Log.e("id",""+str_iConsumerId);


        // Runs only after every field above is set, since initial() reads them to fill the views.
        initial();
    }

    private void initial()
    {
        profile = (ImageView) findViewById(R.id.img_profile);
        Name = (TextView) findViewById(R.id.txt_name);
        Description = (TextView) findViewById(R.id.txt_description);
        title = (TextView) findViewById(R.id.txt_title);
        txt_posted = (TextView) findViewById(R.id.txt_posted);
        txt_posted_by = (TextView) findViewById(R.id.txt_posted_by);
        postedtime = (TextView) findViewById(R.id.txt_posttime);
        joblocation_tittle = (TextView) findViewById(R.id.joblocation_tittle);
        txt_joblocation = (TextView) findViewById(R.id.txt_joblocation);
        budget = (TextView) findViewById(R.id.txt_budget);
        img_call= (ImageView) findViewById(R.id.img_call);
        img_sms= (ImageView) findViewById(R.id.img_sms);
        img_chat = (ImageView) findViewById(R.id.img_chat);
        chatfun = (LinearLayout) findViewById(R.id.chatfunction);
        llrating = (LinearLayout) findViewById(R.id.llrating);
        back = (ImageView) findViewById(R.id.back);
        ratingBar = (RatingBar) findViewById(R.id.rate);
        deccription_tittle = (TextView) findViewById(R.id.desctiption_tittle);
        budget_tittle = (TextView) findViewById(R.id.budget_tittle);
        job_details_tittle=(TextView) findViewById(R.id.job_details_tittle);
        tv_rating=(TextView) findViewById(R.id.tv_rating);
        startdate_tittle = (TextView) findViewById(R.id.startdate_tittle);
        txt_startdate=(TextView) findViewById(R.id.txt_startdate);
        enddate_tittle=(TextView) findViewById(R.id.enddate_tittle);
        txt_enddate=(TextView) findViewById(R.id.txt_enddate);
        // Labels come from preference-stored strings keyed by StringDifferentLanguage constants,
        // and the " : " separator is appended in code.
        deccription_tittle.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.DESCRIPTIONS)+" : " );
        budget_tittle.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.BUDGET)+" : " );
        txt_posted .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.POSTED));

        txt_posted_by .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.POSTED_BY));
        job_details_tittle.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.JOB_DETAIL));
        tv_rating .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.FEEDBACK_TO_Consumer));

        joblocation_tittle .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.JOB_LOCATION)+" : ");
        startdate_tittle .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.START_DATE)+" : ");
        enddate_tittle .setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.END_DATE)+" : ");

        // Ongoing, Completed and Cancel hide the chat row, and Proposals shows it. A null or any
        // other type leaves the row as the layout defines it.
        if(Type!=null&& (Type.equalsIgnoreCase("Ongoing") || Type.equalsIgnoreCase("Completed")||Type.equalsIgnoreCase("Cancel")))
        {
            chatfun.setVisibility(View.GONE);
        }
        else if(Type!=null&& Type.equalsIgnoreCase("Proposals"))
        {
            chatfun.setVisibility(View.VISIBLE);
        }

        // The rating row shows only for a Completed job whose technician-to-consumer status is
        // "No". For a Completed job with a null or other status, the layout's default visibility
        // stays.
        if(Type!=null&& Type.equalsIgnoreCase("Completed"))
        {
            if(eTechnicianToConsumerRatingStatus!=null&& eTechnicianToConsumerRatingStatus.equalsIgnoreCase("No")) {
                llrating.setVisibility(View.VISIBLE);
            }
            else if(eTechnicianToConsumerRatingStatus!=null&& eTechnicianToConsumerRatingStatus.equalsIgnoreCase("Yes")) {
                llrating.setVisibility(View.GONE);
            }
        }
        else
        {
            llrating.setVisibility(View.GONE);
        }

        // The consumer's rating is for display only; the popup has its own RatingBar for input.
        ratingBar.setEnabled(false);


            // A null name still renders, as "(null)", because string concatenation turns null into
            // that text.
            Name.setText("(" + str_name + ")");


        Description.setText(str_description);
        txt_joblocation.setText(str_JobLocation);
        title.setText(str_title);
        txt_startdate.setText(str_Startdate);
        txt_enddate.setText(str_EndDate);
        postedtime.setText("(" + str_postedtime + ")");
        // With symbol "$" and budget "50" this shows "$ 50". An empty symbol leaves a leading
        // space.
        budget.setText(CurrencySymbol+" "+str_budget);
        // An empty URL is turned into null so Picasso shows the placeholder instead of treating ""
        // as a path.
        Picasso.with(context).load("".equals(img_profile) ? null : img_profile)
                .placeholder(R.drawable.placeholder2)   // optional
                .error(R.drawable.placeholder2)// optional
                .into(profile);
        // Float.parseFloat needs a numeric string such as "4.5". Null is skipped here, but
        // non-numeric text would throw NumberFormatException.
        if (str_rating!=null)

        {
            ratingBar.setRating(Float.parseFloat(str_rating));
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once and needs CALL_PHONE. If the permission is missing,
                // this tap only requests it and the user must tap again to call.
                final Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + str_phonenumber));
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(JobdetailActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 10);
                } else {
                    try {
                        startActivity(callIntent);

                    } catch (ActivityNotFoundException ex) {
                        // Reached when no app on the device can handle the tel: intent.
                        Toast.makeText(context, "yourActivity is not founded", Toast.LENGTH_SHORT).show();
                    }


                }

            }
        });

        llrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup is built on each tap, and its views and listeners are looked up
                // from this instance.
                dialog = new Dialog(JobdetailActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_technician_rating);
                // Copying the current attributes first means only width, height and gravity
                // change. The popup spans the screen width and is as tall as its content, centred.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(lp);
                // A transparent window background leaves only the layout's own drawing visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


               LinearLayout llclose = (LinearLayout) dialog.findViewById(R.id.llclose);

                TextView enter_amount_tittle, submit_txt, close_txt;
                enter_amount_tittle = (TextView) dialog.findViewById(R.id.enter_amount_tittle);
                submit_txt = (TextView) dialog.findViewById(R.id.submit);
                close_txt = (TextView) dialog.findViewById(R.id.close_txt);
                final RatingBar rate  =(RatingBar)dialog.findViewById(R.id.rate);
                final EditText comment =(EditText)dialog.findViewById(R.id.comment);
                // Stored in a field but only used inside this handler.
                llbtn = (LinearLayout) dialog.findViewById(R.id.btn_submit);

                enter_amount_tittle.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.FEEDBACK_TO_Consumer));
                close_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CLOSE));
                submit_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.DONE));



                dialog.show();
                llclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        dialog.dismiss();



                    }
                });
                llbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getRating returns a float, so 3.5 stars become "3.5" and a full star
                        // becomes "4.0".
                        rating = String.valueOf(rate.getRating());
                        str_comment = comment.getText().toString();
                        // The row stays visible until the post succeeds, so a failed submit can be
                        // retried.
                        llrating.setVisibility(View.VISIBLE);
                        Log.e("rating",String.valueOf(rating));
                        Log.e("rating",str_comment);
                        APITECHNICIANRATING();


                    }
                });
            }
        });
        // Forwards the consumer contact extras this activity received, unchanged, to the profile
        // screen.
        Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobdetailActivity.this, UserFullProfile.class);
                intent.putExtra("EMAIL", str_consumeremail);
                intent.putExtra("PHONE", str_consumerphone);
                intent.putExtra("PROFILE", img_profile);
                intent.putExtra("NAME", str_name);
                intent.putExtra("ADDRESS", str_consumeraddress);
                startActivity(intent);
            }
        });
        img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This dialog stays up until getConsumerUser reaches the last page of users or fails.
                dialog1 = new ProgressDialog(JobdetailActivity.this);
                // This reuses dialog1, so a rating post started meanwhile would take over the
                // field.
                dialog1.setMessage( Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
                // Paging starts at 1 because the chat service's pages are 1-based.
                getConsumerUser(1);
            }
        });
        img_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The compose screen opens in both branches. ACTION_SENDTO hands the smsto: number
                // and empty body to a messaging app, which sends nothing by itself.
                if(ActivityCompat.checkSelfPermission(JobdetailActivity.this, Manifest.permission.SEND_SMS)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d("PLAYGROUND","Permission is not granted, requesting");

                    ActivityCompat.requestPermissions(JobdetailActivity.this,new String[]{Manifest.permission.SEND_SMS}, 123);
                } else {
                    Log.d("PLAYGROUND","Permission is granted");
                }
                    String smsBody ="";


                    try{
                        Uri uri = Uri.parse("smsto:"+str_phonenumber);
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                        smsIntent.putExtra("sms_body", smsBody);
                        startActivity(smsIntent);

                    }
                    catch(Exception e)
                    {
                        // Reached when startActivity throws, for example when no app handles
                        // smsto:.
                        Toast.makeText(context,"SMS faild, please try again later!",Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }











            }
        });

    }

    /**
     * Only request 123 (the SMS button) is handled, and it only logs. The call request (10) and
     * code 0 fall to default, so a granted call permission does not start the call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("PLAYGROUND", "Permission has been granted");
                } else {
                    Log.d("PLAYGROUND", "Permission has been denied or request cancelled");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only asks for the SMS permission and sends no message. Once a rationale should be shown, the
     * request is skipped.
     */
    protected void sendSMSMessage() {
        // Request only when not granted and no rationale needs to be shown
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.SEND_SMS)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.SEND_SMS},
                    MY_PERMISSIONS_REQUEST_SEND_SMS);
        }


    }
    /**
     * Fetches one page of chat users, with i as the 1-based page number, and recurses until the
     * last page is reached.
     */
    private void getConsumerUser(int i) {
        QBPagedRequestBuilder pagedRequestBuilder = new QBPagedRequestBuilder();
        pagedRequestBuilder.setPage(i);
        // Ten users per page: with 25 users the service reports 3 pages, and this method runs for
        // pages 1, 2 and 3.
        pagedRequestBuilder.setPerPage(10);

        final Bundle bundle = Bundle.EMPTY;
        QBUsers.getUsers(pagedRequestBuilder, bundle);
        // The async result is the one acted on: users are cached in QBUserHolder, then scanned for
        // the consumer.
        QBUsers.getUsers(pagedRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                QBUserHolder.getInstance().putUsers(users);
                // If the bundle lacks these keys, getInt returns 0, so 0 < 0 is false and the
                // dialog is dismissed after this page.
                int totalPages = bundle.getInt("total_pages");
                int currentPage = bundle.getInt("current_page");

                for (QBUser user : users) {
                    // Consumer logins are the letter c followed by the consumer id, so id 42
                    // matches login "c42". A null id gives "cnull".
                    if (user.getLogin().equals("c" + str_iConsumerId )) {

                        // Called for each matching user found, while paging goes on. A match
                        // therefore opens the chat before the progress dialog closes.
                        createPrivateChat(user);

                    }
                }

                // Walk through the remaining pages before closing the progress dialog
                if (currentPage < totalPages) {
                    currentPage += 1;
                    getConsumerUser(currentPage);

                } else {

                    dialog1.dismiss();

                }

            }

            @Override
            public void onError(QBResponseException e) {
                // A failure on any page stops the paging, so later pages are never fetched.
                dialog1.dismiss();
                Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    private void createPrivateChat(final QBUser qbUser) {

        // A local dialog, kept apart from dialog1, which the user paging may still be showing.
        final ProgressDialog progressDialog = new ProgressDialog(JobdetailActivity.this);
        progressDialog.setMessage( Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Builds a one-to-one dialog with the matched user's chat id as its occupant, and the
        // service creates it on the server.
        QBChatDialog dialog = DialogUtils.buildPrivateDialog(qbUser.getId());
        QBRestChatService.createChatDialog(dialog).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog qbChatDialog, Bundle bundle) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Chat Dialog Created Successfully", Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(getApplicationContext(),ChatActivity.class);
                // The created dialog goes to ChatActivity under the "Dialogs" key.
                intent.putExtra("Dialogs",qbChatDialog);
                startActivity(intent);

            }

            @Override
            public void onError(QBResponseException e) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void APITECHNICIANRATING() {
        // Offline, only a toast shows and the rating popup stays open.
        if (ParsingHelper.isNetworkConnected(this)) {

            dialog1 = new ProgressDialog(JobdetailActivity.this);
            dialog1.setMessage( Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            // Unlike the chat lookup's dialog, this one also ignores the back key until the post
            // returns.
            dialog1.setCancelable(false);
            dialog1.show();

            // Sends the action name, job id, language id, consumer id, rating and comment. The
            // last two come from the submit handler, which must run first.
            RestClient.get().postJobRating("postJobRating",str_jobId,LangugeId,str_iConsumerId,rating, str_comment, new Callback<ConsumerRatingResponse>() {
                @Override
                public void success(ConsumerRatingResponse ratingResponse, Response response) {

                    dialog1.dismiss();

                    // A msg of 1 is the success path; any other value only shows the server's
                    // display message and leaves the popup open.
                    if(ratingResponse.getMsg() ==1) {

                        Toast.makeText(context,ratingResponse.getDisplay_msg(), Toast.LENGTH_SHORT) .show();
                        llrating.setVisibility(View.GONE);
                        dialog1.dismiss();
                        // The rating popup is closed only here, after a successful post.
                        dialog.dismiss();
                        // Static call on MainActivity, made before MainActivity is started with
                        // the "JOBDETAIL" extra.
                        MainActivity.getProfiledata();
                        Intent intent=new Intent(JobdetailActivity.this,MainActivity.class);
                        intent.putExtra("MSG","JOBDETAIL");
                        startActivity(intent);

                    }
                    else
                    {
                        Toast.makeText(context,ratingResponse.getDisplay_msg(), Toast.LENGTH_SHORT) .show();
                        dialog1.dismiss();

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Network or parsing failures are only logged; the user sees no message and
                    // the popup stays open.
                    Log.e(getClass().getSimpleName(), "" + error);
                    dialog1.dismiss();
                }
            });

        } else {
            ToastMsg.showShort(this, Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
    }
}
