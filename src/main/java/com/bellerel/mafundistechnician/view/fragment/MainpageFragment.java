/*
 * Shows the technician's active jobs from one server endpoint, lets the list be narrowed by job
 * type and budget, and lets the technician bid on a job with an amount and a due date.
 * onCreateView binds the views, reads the technician id, language id and currency symbol from
 * preferences, and queues three Volley POSTs to Config.URL. Two of them fill the type and budget
 * spinners, and the third fills the RecyclerView. Picking both a type and a budget sends a filter
 * request, whose answer replaces the list in the same way. The list adapter calls back OnBidClick,
 * whose dialog chains a date picker and a time picker into Duedate and then posts the bid through
 * RestClient. A successful bid, a pull-to-refresh or a "Job_update_api" broadcast reloads the
 * list.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.OnBidClick;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.FindTechnicianAdapter;
import com.bellerel.mafundistechnician.view.adapter.JobbudgetAdapter;
import com.bellerel.mafundistechnician.view.adapter.JobtypeAdapter;
import com.bellerel.mafundistechnician.vo.JobAccept.JobAcceptResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.jobs.Datum;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.facebook.FacebookSdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * Implements OnBidClick so that each FindTechnicianAdapter built here can hand a row's bid tap
 * back to this fragment with the job id.
 */
public class MainpageFragment extends Fragment implements View.OnClickListener, OnBidClick {

    List<String> range = new ArrayList<>();
    List<String> type = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Rows for the adapter. Each successful list response builds a fresh list and a new adapter
     * around it, so an older adapter keeps its own list until it is replaced.
     */
    ArrayList<Datum> infolist;
    FindTechnicianAdapter adapter;
    /**
     * Shared across callbacks: Technicianid and LangugeId go into every request, str_Amount and
     * Duedate come from the bid dialog, and category_id and str_budget hold the two spinner
     * choices. The empty string means not chosen yet, and the spinner listeners test for exactly
     * that.
     */
    String LangugeId, Technicianid, str_Amount, Duedate = "", category_id = "", CurrencySymbol = "", str_budget = "";
    AutoCompleteTextView edtlocation;
    ImageView imagesplash;
    Spinner job_type_spn, job_budget_spn;
    CrystalSeekbar rangeSeekbar;
    private List<Address> addresses;
    private ArrayList<String> jobtypelist;
    /**
     * No placeholder is kept in the id list, while the title list keeps "Job Type" at index 0, so
     * the title at spinner position p pairs with id index p-1.
     */
    private List<String> jobtypeidlist = new ArrayList<>();
    private List<String> jobbudget;
    private TextView txt_range, emptylist;
    Context context;
    /**
     * The bid dialog most recently opened by OnBidClick; AcceptJobData closes it through this
     * field after a successful bid.
     */
    public Dialog dialog;
    /**
     * Date parts of the last accepted pick. They are seeded with today, and the date picker
     * compares each change against them to turn away earlier days.
     */
    private int selectedDate, selectedYear, selectedMonth, selectedHour, selectedMin, selectedsec;
    Config mConfig;
    // One queue, and so one set of dispatcher threads, serves every request of this page while
    // the app runs; stopping it when the page goes would lose an answer a wait dialog waits for.
    static RequestQueue requestQueue;
    String str_date, str_time, str_dateandtime;
    String selectedSecond = "00";
    TimePickerDialog mTimePicker;
    /**
     * Captured once, when the fragment object is built, so the time picker opens at this hour and
     * minute and not at the time of the click.
     */
    Calendar mcurrentTime = Calendar.getInstance();
    int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
    int minute = mcurrentTime.get(Calendar.MINUTE);

    /**
     * Reloads the active job list whenever a "Job_update_api" broadcast arrives. Each reload shows
     * its own wait dialog.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getAPIData();
        }
    };

    View root;
    List<Datum> Joblisting;

    /**
     * The order of steps matters here: views are bound first so the response listeners find them,
     * then mConfig and the shared queue must exist before the ids are read and the three requests
     * are queued.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        root = inflater.inflate(R.layout.fragment_mainpage, container, false);

        // Must run first: it binds every view that the code below and the response listeners
        // touch.
        intiate();

        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.JOBS));
        // Set after intiate, which is fine because the spinner listeners read context only when a
        // selection fires, by which time it holds the activity.
        context = getActivity();
        mConfig = new Config(context);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }

        //Technicianid fatch from session mamanger
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        Log.e("Technicianid", Technicianid);

        // Like the technician id, the language id and currency symbol default to empty strings
        // when nothing is stored. The language id goes into every request, and the symbol is
        // handed to the list adapter.
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId", LangugeId);

        CurrencySymbol = mConfig.mSharedPreferences.getString("CurrencySymbol", "");
        Log.e("CurrencySymbol", CurrencySymbol);

        //Intent filter register
        IntentFilter filter = new IntentFilter("Job_update_api");
        // Registered on the application context, so onDestroy must unregister on that same
        // context.
        FacebookSdk.getApplicationContext().registerReceiver(broadcastReceiver, filter);

        // Gat Job type Data
        getJobTypeList();

        // Gat Job Budget Data List
        getJobBudgetList();

        //Gat infoData
        getAPIData();

        ParsingHelper.hideSoftKeyboard(getActivity());

        // The three requests above are already queued whatever this returns. The check only
        // chooses between wiring pull-to-refresh with slow row animations, or hiding the list and
        // showing the localized no-internet message.
        if (ParsingHelper.isNetworkConnected(getActivity())) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // getAPIData clears the refreshing indicator in both its success and its error
                    // listener.
                    getAPIData();
                }
            });
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            // 1000 ms each, so rows take one second to animate in and out.
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(1000);
            recyclerView.setItemAnimator(itemAnimator);
        } else {
            recyclerView.setVisibility(View.GONE);
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }

        return root;
    }

    /**
     * Binds the views and wires the two filter spinners. It runs before the preferences are read,
     * so the listeners touch those fields only later, when a selection fires.
     */
    private void intiate() {
        edtlocation = (AutoCompleteTextView) root.findViewById(R.id.edtlocation);
        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        imagesplash = (ImageView) root.findViewById(R.id.imagesplash);
        edtlocation = (AutoCompleteTextView) root.findViewById(R.id.edtlocation);
        job_type_spn = (Spinner) root.findViewById(R.id.job_type_spn);
        job_budget_spn = (Spinner) root.findViewById(R.id.job_budget_spn);
        recyclerView = (RecyclerView) root.findViewById(R.id.rv);
        emptylist = (TextView) root.findViewById(R.id.emptyList);
        emptylist.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.NO_HAVE_ANY_JOBS));
        // Placeholder manager; each list response later swaps in a one-column staggered grid.
        LinearLayoutManager llm = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(llm);
        rangeSeekbar = (CrystalSeekbar) root.findViewById(R.id.rangeSeekbar);
        txt_range = (TextView) root.findViewById(R.id.range);

        // Position 0 is the "Job Type" placeholder and is ignored, including the initial
        // position-0 selection. A real pick is offset by one into the id list because that list
        // has no placeholder: position 3 reads jobtypeidlist index 2.
        job_type_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                if (position != 0) {
                    category_id = jobtypeidlist.get(position - 1);

                    // The filter request needs both choices, so choosing a type before any budget
                    // only shows the budget prompt. Whichever spinner completes the pair sends the
                    // request.
                    if (str_budget.equalsIgnoreCase("")) {
                        Toast.makeText(context, getString(R.string.error_spinner_budget_field), Toast.LENGTH_SHORT).show();
                    } else if (category_id.equalsIgnoreCase("")) {
                        Toast.makeText(context, getString(R.string.error_spinner_jobtype_field), Toast.LENGTH_SHORT).show();
                    } else {
                        // When offline, the list is hidden instead of being left with rows from
                        // the last response.
                        if (ParsingHelper.isNetworkConnected(getActivity())) {
                            getFilterdata();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }

        });

        // No offset is needed here: the budget list keeps "Budget" at index 0, so position 2 reads
        // the second budget range string itself. That string is sent unchanged as dBudgetRange.
        job_budget_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                if (position != 0) {
                    str_budget = jobbudget.get(position);
                    if (str_budget.equalsIgnoreCase("")) {
                        Toast.makeText(context, getString(R.string.error_spinner_budget_field), Toast.LENGTH_SHORT).show();
                    } else if (category_id.equalsIgnoreCase("")) {
                        Toast.makeText(context, getString(R.string.error_spinner_jobtype_field), Toast.LENGTH_SHORT).show();
                    } else {
                        if (ParsingHelper.isNetworkConnected(getActivity())) {
                            getFilterdata();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
                        }
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }

        });

    }

    //Gat Job type Data
    public void getJobTypeList() {

        // Posts action postJobType. Each entry of the response's data array supplies a category id
        // and a title, and the titles become the job type spinner's items.
        String Firsturl = Config.URL;

        Response.Listener<String> responseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // A fresh title list for each response, seeded with the placeholder so that real
                // types start at spinner position 1.
                jobtypelist = new ArrayList<String>();
                try {

                    JSONObject jobj = new JSONObject(response);
                    JSONArray array = jobj.getJSONArray("data");
                    jobtypelist.clear();
                    jobtypelist.add("Job Type");
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject c = array.getJSONObject(j);
                        // Id and title are added in the same step, which keeps title index j+1
                        // paired with id index j.
                        jobtypeidlist.add(c.getString("iCategoryId"));
                        jobtypelist.add(c.getString("tTitle"));

                    }
                    JobtypeAdapter jobtypeAdapter = new JobtypeAdapter(getActivity(), jobtypelist);
                    Log.e("get data", String.valueOf(jobtypelist));
                    job_type_spn.setAdapter(jobtypeAdapter);

                } catch (JSONException e) {
                    // A body without data, or an entry without iCategoryId or tTitle, throws here;
                    // the spinner gets no new adapter and the error is only logged.
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, and the spinner keeps whatever items it had.
                error.printStackTrace();
            }
        };
        StringRequest postRequest = new StringRequest(Request.Method.POST, Firsturl, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                // Volley builds the body from this map when it sends the request, so the ids are
                // read as they are at send time.
                Map<String, String> params = new HashMap<String, String>();
                params.put("action", "postJobType");
                params.put("iTechnicianId", Technicianid);
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        requestQueue.add(postRequest);


    }

    //Gat Job Budget Data List
    public void getJobBudgetList() {
        // Same request shape as the job type list, with action postJobBudget. Each dBudgetRange
        // string becomes a spinner item, and that exact string is later sent back as the filter
        // value.
        String Firsturl = Config.URL;

        Response.Listener<String> responseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                jobbudget = new ArrayList<String>();
                try {

                    JSONObject jobj = new JSONObject(response);
                    JSONArray array = jobj.getJSONArray("data");
                    jobbudget.clear();
                    // Placeholder at index 0, matched by the budget listener's position != 0 test.
                    jobbudget.add("Budget");
                    for (int j = 0; j < array.length(); j++) {
                        JSONObject c = array.getJSONObject(j);
                        jobbudget.add(c.getString("dBudgetRange"));

                    }
                    JobbudgetAdapter jobbudgetAdapter = new JobbudgetAdapter(getActivity(), jobbudget);
                    Log.e("get data", String.valueOf(jobbudget));
                    job_budget_spn.setAdapter(jobbudgetAdapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        };
        StringRequest postRequest = new StringRequest(Request.Method.POST, Firsturl, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("action", "postJobBudget");
                params.put("iTechnicianId", Technicianid);
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        requestQueue.add(postRequest);


    }

    //Post API CAll
    public void getAPIData() {

        // The wait dialog is local, so each call, including refreshes and broadcasts, makes its
        // own. Touching outside does not close it; only a response or an error dismisses it.
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        String url = Config.URL;
        Log.e("url", "" + url);

        mProgressDialog.setTitle("");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();

        // Posts postJobDetails with type Active. On success with msg "1", each data entry becomes
        // a Datum, and a new FindTechnicianAdapter replaces the list's adapter.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog and the refresh indicator close
                        // even when the parsing below throws.
                        mProgressDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        infolist = new ArrayList<Datum>();
                        Log.e("technician listing Data:", response.toString());

                        try {
                            JSONObject jobj = new JSONObject(response.toString());

                            // getString and getJSONArray throw JSONException when the key is
                            // missing, so a body without msg or data goes straight to the catch
                            // and the list is left as it was.
                            String msg = jobj.getString("msg");
                            JSONArray array = jobj.getJSONArray("data");

                            // An empty data array shows the empty-list text whatever msg says; msg
                            // is only examined when there are rows.
                            if (array.length() > 0) {
                                emptylist.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // msg "1" means rows to show and "3" an unknown technician. With
                                // any other msg the list is made visible but keeps its current
                                // adapter.
                                if (msg.equalsIgnoreCase("1")) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject c = array.getJSONObject(i);

                                        Datum datum = new Datum();

                                        // getString throws on a missing key instead of returning
                                        // null, so one missing field ends the loop in the catch.
                                        // Rows already built are dropped, because the adapter is
                                        // only set after the loop.
                                        if (c.getString("tTitle") != null) {
                                            datum.setTTitle(c.getString("tTitle"));
                                        }

                                        if (c.getString("tDescription") != null) {
                                            datum.setTDescription(c.getString("tDescription"));
                                        }

                                        if (c.getString("dtPostedDateTime") != null) {
                                            datum.setDtPostedDateTime(c.getString("dtPostedDateTime"));
                                        }

                                        if (c.getString("iJobId") != null) {
                                            datum.setIJobId(c.getString("iJobId"));
                                        }

                                        if (c.getString("vJobCode") != null) {
                                            datum.setVJobCode(c.getString("vJobCode"));
                                        }

                                        if (c.getString("dStartDate") != null) {
                                            datum.setDStartDate(c.getString("dStartDate"));
                                        }
                                        if (c.getString("dEndDate") != null) {
                                            datum.setDEndDate(c.getString("dEndDate"));
                                        }
                                        if (c.getString("tLocation") != null) {
                                            datum.setTLocation(c.getString("tLocation"));
                                        }
                                        if (c.getString("dBudgetRange") != null) {
                                            datum.setDBudgetRange(c.getString("dBudgetRange"));
                                        }

                                        // Every row must carry consumer_details and
                                        // technician_details objects; getJSONObject throws when
                                        // either one is missing.
                                        JSONObject consumerdetail = c.getJSONObject("consumer_details");

                                        if (consumerdetail.getString("tPhoto") != null) {
                                            datum.settPhoto(consumerdetail.getString("tPhoto"));
                                        }

                                        if (consumerdetail.getString("vName") != null) {
                                            datum.setvName(consumerdetail.getString("vName"));
                                        }

                                        if (consumerdetail.getString("iConsumerId") != null) {
                                            datum.setIConsumerId(consumerdetail.getString("iConsumerId"));
                                        }

                                        JSONObject techniciandetails = c.getJSONObject("technician_details");

                                        // The rate comes from technician_details dRate here, while
                                        // getFilterdata fills the same setter from dAvgRating.
                                        if (techniciandetails.getString("dRate") != null) {
                                            datum.setdRate(techniciandetails.getString("dRate"));
                                        }
                                        // The technician's phone is stored first, then the
                                        // consumer's vPhone below overwrites it, so the row ends
                                        // up with the consumer's phone whenever that key is
                                        // present.
                                        if (techniciandetails.getString("vPhone") != null) {
                                            datum.setvPhone(techniciandetails.getString("vPhone"));
                                        }
                                        if (consumerdetail.getString("vEmail") != null) {
                                            datum.setvEmail(consumerdetail.getString("vEmail"));
                                        }
                                        if (consumerdetail.getString("vPhone") != null) {
                                            datum.setvPhone(consumerdetail.getString("vPhone"));
                                        }
                                        datum.settAddress(consumerdetail.getString("tAddress"));
                                        infolist.add(datum);
                                    }

                                    // This manager is replaced three lines below by a one-column
                                    // vertical staggered grid, and that grid is the one the list
                                    // uses.
                                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                                    recyclerView.setLayoutManager(llm);

                                    // The fragment itself is passed as the OnBidClick listener, so
                                    // a bid tap on a row opens the dialog built in OnBidClick.
                                    adapter = new FindTechnicianAdapter(infolist, getActivity(), Technicianid, MainpageFragment.this, CurrencySymbol);
                                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();


                                } else if (msg.equalsIgnoreCase("3")) {
                                    mProgressDialog.dismiss();
                                    Toast.makeText(context, "Technician doesn't exists", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                emptylist.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Errors close the dialog and the refresh indicator, then only log; the list keeps
                // its previous rows.
                mProgressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                VolleyLog.e("volley Error", "Error: " + e.getMessage());
                e.getCause();
                e.printStackTrace();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", "postJobDetails");
                params.put("iTechnicianId", Technicianid);
                params.put("iLanguageId", LangugeId);
                params.put("type", "Active");
                return params;
            }
        };

        requestQueue.add(jsonObjReq);

        // 20000 ms per-attempt timeout, with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }


    /**
     * Same flow as getAPIData, but with action postFilterByBudgetJobTypeJob and the two spinner
     * values. It does not touch the refresh indicator, and it reports an unknown technician with
     * msg "2" instead of "3".
     */
    private void getFilterdata() {
        final ProgressDialog mProgressDialog = new ProgressDialog(getContext());
        String url = Config.URL;
        Log.e("url", "" + url);

        mProgressDialog.setTitle("");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();

        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        mProgressDialog.dismiss();
                        infolist = new ArrayList<Datum>();
                        Log.e("Filter Data:", response.toString());

                        try {
                            JSONObject jobj = new JSONObject(response.toString());

                            // As in getAPIData, a missing key in the body or in any row throws,
                            // and the list keeps what it showed.
                            String msg = jobj.getString("msg");
                            JSONArray array = jobj.getJSONArray("data");

                            // An empty result hides the list and shows the empty text, so a filter
                            // with no matches clears the screen until a refresh or another pick.
                            if (array.length() > 0) {
                                emptylist.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                if (msg.equalsIgnoreCase("1")) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject c = array.getJSONObject(i);

                                        Datum datum = new Datum();

                                        if (c.getString("tTitle") != null) {
                                            datum.setTTitle(c.getString("tTitle"));
                                        }

                                        if (c.getString("tDescription") != null) {
                                            datum.setTDescription(c.getString("tDescription"));
                                        }

                                        if (c.getString("dtPostedDateTime") != null) {
                                            datum.setDtPostedDateTime(c.getString("dtPostedDateTime"));
                                        }

                                        if (c.getString("iJobId") != null) {
                                            datum.setIJobId(c.getString("iJobId"));
                                        }

                                        if (c.getString("vJobCode") != null) {
                                            datum.setVJobCode(c.getString("vJobCode"));
                                        }

                                        if (c.getString("dStartDate") != null) {
                                            datum.setDStartDate(c.getString("dStartDate"));
                                        }
                                        if (c.getString("dEndDate") != null) {
                                            datum.setDEndDate(c.getString("dEndDate"));
                                        }
                                        if (c.getString("tLocation") != null) {
                                            datum.setTLocation(c.getString("tLocation"));
                                        }
                                        if (c.getString("dBudgetRange") != null) {
                                            datum.setDBudgetRange(c.getString("dBudgetRange"));
                                        }

                                        JSONObject consumerdetail = c.getJSONObject("consumer_details");

                                        if (consumerdetail.getString("tPhoto") != null) {
                                            datum.settPhoto(consumerdetail.getString("tPhoto"));
                                        }

                                        if (consumerdetail.getString("vName") != null) {
                                            datum.setvName(consumerdetail.getString("vName"));
                                        }

                                        if (consumerdetail.getString("iConsumerId") != null) {
                                            datum.setIConsumerId(consumerdetail.getString("iConsumerId"));
                                        }

                                        JSONObject techniciandetails = c.getJSONObject("technician_details");

                                        // The rating comes from dAvgRating here. No technician
                                        // phone is read, so only the consumer's phone is stored.
                                        if (techniciandetails.getString("dAvgRating") != null) {
                                            datum.setdRate(techniciandetails.getString("dAvgRating"));
                                        }
                                        if (consumerdetail.getString("vPhone") != null) {
                                            datum.setvPhone(consumerdetail.getString("vPhone"));
                                        }
                                        if (consumerdetail.getString("vEmail") != null) {
                                            datum.setvEmail(consumerdetail.getString("vEmail"));
                                        }
                                        datum.settAddress(consumerdetail.getString("tAddress"));
                                        infolist.add(datum);
                                    }

                                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                                    recyclerView.setLayoutManager(llm);
                                    // New adapter over the filtered rows; the fragment stays the
                                    // bid listener, as it does for the full list.
                                    adapter = new FindTechnicianAdapter(infolist, getActivity(), Technicianid, MainpageFragment.this, CurrencySymbol);
                                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else if (msg.equalsIgnoreCase("2")) {
                                    mProgressDialog.dismiss();
                                    Toast.makeText(context, "Technician is not exist", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                emptylist.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Only the wait dialog is closed; the list keeps whatever it showed.
                mProgressDialog.dismiss();
                VolleyLog.e("volley Error", "Error: " + e.getMessage());
                e.getCause();
                e.printStackTrace();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", "postFilterByBudgetJobTypeJob");
                params.put("iTechnicianId", Technicianid);
                // Read at send time. The spinner listener that sent this request checked both
                // values as non-empty.
                params.put("iCategoryId", category_id);
                params.put("dBudgetRange", str_budget);
                params.put("iLanguageId", LangugeId);

                return params;
            }
        };

        requestQueue.add(jsonObjReq);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    //  Call Fragment
    public void commanFragmentCall(Fragment fragment) {
        // A null fragment is ignored. Otherwise it replaces main_content_frame and is pushed on
        // the back stack, so Back returns to this page.
        if (fragment != null) {
            // get Fragment manager
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // perform the transaction to replace the contents of the view with our new fragment...
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_content_frame, fragment);
            fragmentTransaction.addToBackStack(null);
            // activity done commit
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void OnBidClick(View view, int position, String jobid) {
        // Each tap builds a fresh bid dialog and stores it in the dialog field, replacing any
        // earlier one there.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogbidamount);
        // Copies the window's current attributes, then stretches the dialog to the screen width
        // and centres it. The transparent drawable removes the default window background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llclose = (LinearLayout) dialog.findViewById(R.id.llclose);
        final EditText edt_amount = (EditText) dialog.findViewById(R.id.edt_amount);
        final TextView selectdate = (TextView) dialog.findViewById(R.id.selectdate);

        TextView enter_amount_tittle = (TextView) dialog.findViewById(R.id.enter_amount_tittle);
        TextView enter_amount_txt = (TextView) dialog.findViewById(R.id.enter_amount_txt);
        TextView due_date_txt = (TextView) dialog.findViewById(R.id.due_date_txt);
        TextView submit_txt = (TextView) dialog.findViewById(R.id.submit);
        TextView close_txt = (TextView) dialog.findViewById(R.id.close_txt);
        LinearLayout llbtn = (LinearLayout) dialog.findViewById(R.id.btn_submit);

        // Every label comes from the localized strings kept in shared preferences.
        enter_amount_tittle.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.ENTER_AMOUNT));
        enter_amount_txt.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(),StringDifferentLanguage.ENTER_AMOUNT));
        due_date_txt.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(),StringDifferentLanguage.DUE_DATE));
        submit_txt.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(),StringDifferentLanguage.SUBMIT));
        close_txt.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(),StringDifferentLanguage.CLOSE));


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


                // Stored in the field that AcceptJobData sends as the bid amount.
                str_Amount = edt_amount.getText().toString();

                // Only emptiness is checked here; any non-empty text is passed on as typed.
                if (str_Amount.equalsIgnoreCase("")) {
                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_ENTER_AMOUNT));
                } else if (Duedate.equalsIgnoreCase("")) {
                    // Duedate is a fragment field set only by the time picker, so it starts empty
                    // and keeps the last chosen value across later bid dialogs.
                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_SELECT_DUE_DATE));
                } else {
                    AcceptJobData(jobid, Duedate);
                }
            }
        });

        selectdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local dialog hides the field of the same name, so dismissing it below
                // closes only the date dialog and leaves the bid dialog open.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.datepickerview);
                dialog.setTitle("");
                final DatePicker mdatePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
                // Today's date seeds the comparison fields that turn away earlier days.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                selectedDate = calendar.get(Calendar.DATE);
                selectedMonth = calendar.get(Calendar.MONTH);
                selectedYear = calendar.get(Calendar.YEAR);
                selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
                selectedMin = calendar.get(Calendar.MINUTE);
                selectedsec = calendar.get(Calendar.SECOND);
                // Parsing accepts the unpadded numbers built below, and formatting pads them:
                // month index 2, day 5, hour 9 and minute 5 build "-3-5" and "9:5:00", which come
                // out as "-03-05" and "09:05:00".
                final SimpleDateFormat tf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                mdatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        Log.e("Date", "Year=" + year + " Month=" + (month + 1) + " day=" + day);
                        Log.e("selected date", "" + selectedDate);
                        Log.e("selected date", "" + day);
                        Log.e("selected month", "" + selectedMonth);
                        Log.e("selected month", "" + month);
                        Log.e("selected year", "" + selectedYear);
                        Log.e("selected year", "" + year);


                        // Picking the seeded day itself is accepted at once. month is the picker's
                        // 0-based index, which is why the string adds one.
                        if (selectedDate == day && selectedMonth == month && selectedYear == year) {
                            str_date = "" + year + "-" + (month + 1) + "-" + day;

                            datePicker.setVisibility(View.GONE);

                        } else {

                            // Compares dates as single numbers: with month 0-11 and day 1-31 both
                            // below 100, month 3 day 31 scores 331 and month 4 day 1 scores 401,
                            // so an earlier date always scores lower. An earlier day shows a toast
                            // and returns before the comparison fields are updated.
                            if (year * 10000 + month * 100 + day < selectedYear * 10000 + selectedMonth * 100 + selectedDate) {
                                Toast.makeText(context, getString(R.string.error_datevalidation), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // A later date sets str_date when its day or month differs from
                                // the last pick; a change of year alone sets nothing in this
                                // branch.
                                if (selectedDate != day) {
                                    str_date = "" + year + "-" + (month + 1) + "-" + day;
                                    mdatePicker.setVisibility(View.GONE);

                                } else if (selectedMonth != month) {
                                    str_date = "" + year + "-" + (month + 1) + "-" + day;
                                    mdatePicker.setVisibility(View.GONE);
                                }
                            }
                        }
                        // str_date is a field, so a value from an earlier pick also passes this
                        // test. The date dialog then closes and the time picker opens.
                        if (str_date != null && str_date.equalsIgnoreCase("") == false) {
                            mdatePicker.setVisibility(View.GONE);
                            dialog.dismiss();

                            // A 24-hour picker. Its hour and minute parameters shadow the fields
                            // of the same meaning, and the seconds are always "00".
                            mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                    str_time = selectedHour + ":" + selectedMinute + ":" + selectedSecond;

                                    try {
                                        // On a parse failure, Duedate keeps its old value, and
                                        // that old value is what the label then shows.
                                        Date dt = tf.parse(str_date + " " + str_time);
                                        Duedate = tf.format(dt);
                                        Log.e("DUEDATE", Duedate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                    selectdate.setText(Duedate);
                                }
                            }, hour, minute, true);//Yes 24 hour time
                            mTimePicker.setTitle("Select Time");
                            mTimePicker.show();
                        }
                        // Later changes in the same dialog are compared with this pick instead of
                        // with today.
                        selectedDate = day;
                        selectedMonth = month;
                        selectedYear = year;
                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Does nothing at all when offline, and shows no message. Otherwise it posts the bid through
     * RestClient, using the amount from str_Amount, and shows a wait dialog that cannot be
     * cancelled until the callback runs.
     */
    private void AcceptJobData(String jobid, final String selecteduedate) {
        if (ParsingHelper.isNetworkConnected(context)) {
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postAcceptJob("postAcceptJob", Technicianid, jobid, str_Amount, selecteduedate, LangugeId,
                    new Callback<JobAcceptResponse>() {
                        @Override
                        public void success(JobAcceptResponse jobAcceptResponse, retrofit.client.Response response) {

                            try {

                                // msg 1 is success: both dialogs close and the job list is
                                // reloaded. Codes 3, 4 and 5 show the server's message with a long
                                // toast and leave the bid dialog open. Any other code shows the
                                // message briefly and logs it.
                                if (jobAcceptResponse.getMsg() == 1) {
                                    ToastMsg.showLong(context, jobAcceptResponse.getDisplay_msg());
                                    Log.e(getClass().getSimpleName(), "success status :- " + jobAcceptResponse.getDisplay_msg());
                                    pDialog.dismiss();
                                    // dialog here is the field holding the bid dialog, not the
                                    // date dialog of the same name.
                                    dialog.dismiss();
                                    getAPIData();
                                }else if (jobAcceptResponse.getMsg() == 5) {
                                    ToastMsg.showLong(context, jobAcceptResponse.getDisplay_msg());
                                    pDialog.dismiss();

                                } else if (jobAcceptResponse.getMsg() == 3) {
                                    ToastMsg.showLong(context, jobAcceptResponse.getDisplay_msg());
                                    pDialog.dismiss();

                                } else if (jobAcceptResponse.getMsg() == 4) {
                                    ToastMsg.showLong(context, jobAcceptResponse.getDisplay_msg());
                                    pDialog.dismiss();

                                } else {
                                    ToastMsg.showShort(context, jobAcceptResponse.getDisplay_msg());
                                    Log.e(getClass().getSimpleName(), "Failure status :- " + jobAcceptResponse.getDisplay_msg());
                                    pDialog.dismiss();
                                }



                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A transport or conversion failure closes the wait dialog and only
                            // logs, so the bid dialog stays open for another try.
                            pDialog.dismiss();
                            Log.e(getClass().getSimpleName(), "status :- " + error);

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView on the same application context. Without it,
        // the receiver would keep reloading for a destroyed fragment.
        FacebookSdk.getApplicationContext().unregisterReceiver(broadcastReceiver);
    }
}
