/*
 * A job-posting form screen. Creating the view reads a language id from preferences, asks the
 * server for job categories to fill the type spinner, and wires the form's views. The seekbar sets
 * the budget, and the date picker writes the start or end date. The create button reads every
 * field and checks them in a fixed order, showing a toast for the first one that is empty. Only
 * when all are present does it send the job to the server. The picker and the fragment share the
 * flag, sdate and edate fields, so the flag chosen before each dialog decides which date is
 * filled.
 */
package com.bellerel.mafundistechnician.view.fragment.jobs;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.activity.user.TechnicianProfileActivity;
import com.bellerel.mafundistechnician.view.adapter.CountryAdapter;
import com.bellerel.mafundistechnician.vo.Common_response;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.category.CategoryResponse;
import com.bellerel.mafundistechnician.vo.category.Datum;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostJobFragment extends Fragment {
    /**
     * Read once, when the fragment object is constructed; hour and minute hold that moment's
     * values.
     */
    Calendar mcurrentTime = Calendar.getInstance();
    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
    int minute = mcurrentTime.get(Calendar.MINUTE);

    View root;
    private TextView txt_range;
    private List<Datum> categories;
    CrystalSeekbar rangeSeekbar;
    Spinner job_type_spn;
    AutoCompleteTextView job_location_spn;
    TextView start_date, end_date;
    ImageView selectedstartdate, selectedenddate;
    Button job_create, next;
    EditText job_title, edt_description;
    /**
     * One picker instance serves both date icons; the flag set before each show picks the target
     * field.
     */
    public DatePickerDialogFragment mDatePickerDialogFragment;
    private ArrayList<Datum> categorylist;
    private String id;
    private ProgressDialog pDialog;
    private SharedPreferences sharedPreferences;
    @Inject
    Config mConfig;
    Context context;
  /**
   * Read in onCreateView and sent with both the category request and the job post.
   */
  private String LangugeId;
  /**
   * Refilled from the views on each create-button click.
   */
  private String category_id,title,location,desc;

    /**
     * Only the seekbar's change listener assigns this. The listener is attached after the initial
     * setPosition(0), so the value stays null until the seekbar reports a change, and until then
     * validation stops at the budget check.
     */
    private String selected_budget;   @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.activity_post_job,container,false);
        MainActivity.setActionBarTitle("Post Job");
        mDatePickerDialogFragment=new DatePickerDialogFragment();

        context = getActivity();
        this.mConfig=new Config(context);
        // If the key is missing, the default given here is sent as the language id.
        LangugeId=mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId",LangugeId);


        // The request is asynchronous and its Retrofit callback runs later on the main thread, so
        // initialize has already bound job_type_spn by the time success sets its adapter.
        getCategoryList();
        initialize();
        return root;

    }
    /**
     * Does nothing when there is no network, leaving the spinner without categories. Otherwise it
     * shows a progress dialog that cannot be cancelled; every branch of success and failure
     * dismisses it.
     */
    private void getCategoryList() {
        if (ParsingHelper.isNetworkConnected(getContext())) {

            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postCategory( "postCategory", LangugeId,new Callback <CategoryResponse>() {
                @SuppressLint("CommitPrefEdits")
                @Override
                public void success(CategoryResponse response, Response response1) {
                    try {
                        // Code 1 fills the spinner. Codes 3, 4 and 5 show the server's message as
                        // a long toast, and any other code shows it short and logs it.
                        if (response.getMsg() == 1) {
                            ToastMsg.showLong(getContext(), response.getDisplayMsg());
                            Log.e(getClass().getSimpleName(), "success status :- " + response.getDisplayMsg());
                            pDialog.dismiss();
                            List<Datum> productlist =  response.getData();
                            // Both lists are rebuilt on every success. On an empty or null list
                            // the spinner keeps no adapter and categorylist stays empty, so job_create
                            // reports a missing category.
                            categorylist = new ArrayList<>();
                            categories = new ArrayList<>();
                            if (productlist != null && !productlist.isEmpty()) {
                                    // Spinner positions index into categorylist, which job_create
                                    // relies on to look up the category id.
                                    categorylist.addAll(productlist);
                                    categories = productlist;
                                    job_type_spn.setAdapter(new CountryAdapter(getContext(), categorylist));
                            }
                            sharedPreferences = getActivity().getSharedPreferences("CATEGORY_DETAILS", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();

                                editor.commit();

                        } else if (response.getMsg()==5) {
                            ToastMsg.showLong(getContext(),response.getDisplayMsg());
                            pDialog.dismiss();
                        }else if (response.getMsg()==3) {
                            ToastMsg.showLong(getContext(),response.getDisplayMsg());
                            pDialog.dismiss();
                        }else if(response.getMsg()==4) {
                            ToastMsg.showLong(getContext(),response.getDisplayMsg());
                            pDialog.dismiss();
                        }else{
                            ToastMsg.showShort(getContext(),response.getDisplayMsg());
                            Log.e(getClass().getSimpleName(), "Failure status :- " + response.getDisplayMsg());
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A transport error only dismisses the dialog and logs; the user gets no
                    // toast.
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "status :- " + error);
                }
            });
        }
    }
    /**
     * The parameters shadow the fields of the same names. The validated values are sent along with
     * fixed literal arguments and the language id. On either result the server's message is
     * toasted and the form is left as it is, so pressing create again posts again.
     */
    private void PostNewJob(final String category_id, final String title, final String location, final String selected_budget, final String desc, final String sdate, final String edate) {
        if (ParsingHelper.isNetworkConnected(getContext())) {

            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postPostJob("postPostJob", "MultipleSide","1","1", category_id, title, location, selected_budget, desc,sdate, edate,LangugeId, new Callback <Common_response>() {
                @Override
                public void success(Common_response postJobResponse, Response response1) {

                        // Only code 1 counts as success; every other code still shows display_msg.
                        if (postJobResponse.getMsg() == 1) {
                            ToastMsg.showShort(getContext(), postJobResponse.getDisplay_msg());
                            Log.e(getClass().getSimpleName(), "success status :- " + postJobResponse.getDisplay_msg());
                            pDialog.dismiss();

                        } else {
                            ToastMsg.showShort(getContext(), postJobResponse.getDisplay_msg());
                            Log.e(getClass().getSimpleName(), "Failure status :- " + postJobResponse.getDisplay_msg());
                            pDialog.dismiss();
                        }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "error status :- " + error);
                }
            });
        }
    }

    /**
     * Must run after root is inflated, since every lookup goes through root.
     */
    private void initialize() {

        txt_range=root.findViewById(R.id.range);
        rangeSeekbar=root.findViewById(R.id.rangeSeekbar);

        job_location_spn=root.findViewById(R.id.job_location_spn);
        job_type_spn=root.findViewById(R.id.job_type_spn);
        job_title=root.findViewById(R.id.job_title);
        edt_description=root.findViewById(R.id.edt_description);
        start_date=root.findViewById(R.id.start_date);
        end_date=root.findViewById(R.id.end_date);
        selectedstartdate=(ImageView)root.findViewById(R.id.selectedstartdate);
        selectedenddate=(ImageView)root.findViewById(R.id.selectedenddate);
        job_create=root.findViewById(R.id.job_create);
        next=root.findViewById(R.id.next);

        // Opens the profile screen with no extras; the form's contents are not passed along.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getContext(), TechnicianProfileActivity.class);
                startActivity(i);
            }
        });

        selectedstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The flag must be set before the dialog opens, because onDateSet reads it
                    // when the user confirms.
                    mDatePickerDialogFragment.setFlag(DATE_DIALOG_ID_START);
                    // onCreateDialog is called directly and its dialog shown, outside the
                    // DialogFragment lifecycle. Each tap builds a fresh dialog that starts on
                    // today's date.
                    mDatePickerDialogFragment.onCreateDialog(null).show();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        selectedenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mDatePickerDialogFragment.setFlag(DATE_DIALOG_ID_END);
                    mDatePickerDialogFragment.onCreateDialog(null).show();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        job_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 int position = job_type_spn.getSelectedItemPosition();
                 // No category is selectable until the category list has loaded
                 category_id = (categorylist != null && position >= 0 && position < categorylist.size())
                         ? categorylist.get(position).getICategoryId() : null;
                 // Text is taken as typed. isEmpty does not trim, so a title of only spaces passes
                 // validation.
                 title=job_title.getText().toString();
                location=job_location_spn.getText().toString()+"";
                desc=edt_description.getText().toString();
                // The dates come from the text views, which onDateSet sets to the same strings it
                // stores in sdate and edate.
                sdate=start_date.getText().toString();
                edate=end_date.getText().toString();
                // Checks run in order: category, title, location, budget, description, start date,
                // end date. Only the first gap is reported; for example, with a category and title
                // but an empty location, the toast says "Select Job Location".
                if (category_id == null || category_id.isEmpty() || category_id.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Select Job Category");
                }else
                if (title == null || title.isEmpty() || title.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Enter Job Title");
                }else
                if (location == null || location.isEmpty() || location.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Select Job Location");
                }else
                if (selected_budget== null || selected_budget.isEmpty() || selected_budget.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Select your Budget");
                }else
                if (desc == null ||desc.isEmpty() || desc.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Enter Job Description here");
                }else
                if (sdate == null || sdate.isEmpty() || sdate.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Choose Job Start Date");
                }else
                if (edate == null || edate.isEmpty() || edate.equalsIgnoreCase("")) {
                    ToastMsg.showShort(getContext(), "Choose Job End Date");
                } else {
                    PostNewJob(category_id,title,location,selected_budget,desc,sdate,edate);
                }
            }
        });

        // Sets the starting position before the listeners are attached, so this first position
        // sets neither the label nor selected_budget.
        rangeSeekbar.setPosition(0).apply();
        rangeSeekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue) {
                // The label and the budget both come from String.valueOf on the reported Number;
                // an Integer 250 shows "$ :250" and sends "250".
                txt_range.setText("$ :"+minValue);
                selected_budget=String.valueOf(minValue);

            }
        });

        rangeSeekbar.setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number value) {
                // The final value is only logged; the budget is already held from valueChanged.
                Log.d("CRS=>", String.valueOf(value));
            }
        });

    }


    /**
     * Values for the shared flag; any other value makes onDateSet ignore the chosen date.
     */
    static final int DATE_DIALOG_ID_START = 1;
    static final int DATE_DIALOG_ID_END = 2;
    /**
     * Written by onDateSet and then overwritten from the text views on each create click.
     */
    private String sdate,edate;
    // Which date field the picker fills in: start or end
    private int flag = 0;
    /**
     * The picker is a non-static inner class so it can write the outer fragment's fields. Lint's
     * warning about that is suppressed here. The platform refuses to show a non-static inner
     * fragment, so its dialog is shown on its own.
     */
    @SuppressLint("ValidFragment")

    public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Today's year, month and day seed the dialog, and this fragment receives the chosen
            // date.
            final Calendar calendar = Calendar.getInstance();
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);

            return new DatePickerDialog(PostJobFragment.this.getActivity(), this,
                    yy, mm, dd);

        }

        /**
         * Writes the outer fragment's field, because onDateSet reads it there.
         */
        public void setFlag(int flag) {
            PostJobFragment.this.flag = flag;
        }


        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set expects, so no adjustment is
            // needed; month 0 formats as "01". The time of day is left as now, but only the date
            // is formatted.
            calendar.set(year,month,dayOfMonth);
            SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd");

            // Today's date is computed here only to be printed and logged; it does not limit which
            // dates can be picked.
            Calendar myCalendar = Calendar.getInstance();
            System.out.println("Current time => " + myCalendar.getTime());
            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = dff.format(myCalendar.getTime());
            Log.e("get currebt Date", formattedDate);
            // An end date earlier than the start date is accepted; neither this code nor the
            // create check compares the two.
            if(flag== DATE_DIALOG_ID_START){
                sdate = format.format(calendar.getTime());
                start_date.setText(sdate);
            }else if(flag==DATE_DIALOG_ID_END){
                edate = format.format(calendar.getTime());
                end_date.setText(edate);
            }
        }
    }

}
