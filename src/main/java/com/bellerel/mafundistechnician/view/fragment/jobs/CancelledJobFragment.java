/*
 * Lists the technician's cancelled jobs, fetched from the server each time the view is created and
 * on every pull-to-refresh. onCreateView reads the technician and language ids from shared
 * preferences. It calls getAPIData only when the device is online. getAPIData posts a form request
 * to Config.URL and turns each element of the response's "data" array into a Datum. It then shows
 * those items through a fresh JobActiveAdapter in "Cancel" mode, or shows the empty-list label
 * when the array is empty. The OnItemClickListener methods are implemented with empty bodies.
 */
package com.bellerel.mafundistechnician.view.fragment.jobs;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.OnItemClickListener;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.adapter.JobActiveAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelledJobFragment extends Fragment implements OnItemClickListener {

    View root;
    String Technicianid,name;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    Context context;
    JobActiveAdapter adapter;
    Config mConfig;
    /**
     * Replaced by a new list on every successful response, so a refresh never appends to the
     * previous results.
     */
    List<Datum> infolist=new ArrayList<>();
    ImageView imagesplash;
    TextView emptyList;
    /**
     * Passed unchanged to the adapter; nothing in this class assigns them, so here they keep their
     * default of 0.0.
     */
    double  latitude,longitude;
    String LangugeId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.main_job, container, false);

        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        imagesplash = root.findViewById(R.id.imagesplash);
        emptyList = root.findViewById(R.id.emptyList);
        // The empty-state text is looked up in shared preferences by a language-keyed constant, so
        // it follows the stored language rather than string resources.
        emptyList.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.THERE_ARE_NO_ANY_CANCELLED_JOBS));
        recyclerView = root.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        // Temporary manager; once data arrives the response handler replaces it with a
        // single-column staggered grid.
        LinearLayoutManager llm = new LinearLayoutManager(getContext().getApplicationContext());
        recyclerView.setLayoutManager(llm);
        // Kept for Config and the offline Toast; getContext() is used directly above because this
        // field is not yet set there.
        context = getActivity();
        mConfig = new Config(context);

        // Falls back to an empty string when no id is stored, and that empty value is still sent
        // as iTechnicianId.
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        Log.e("Technicianid", Technicianid);

        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId", LangugeId);

        ParsingHelper.hideSoftKeyboard(getActivity());
        // Connectivity is checked only once, at view creation; when offline, no request is made,
        // no refresh listener is attached and the list is hidden behind a Toast.
        if (ParsingHelper.isNetworkConnected(getActivity())) {
            getAPIData();
            // Each pull runs the full getAPIData again, including a new progress dialog and a new
            // request queue.
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getAPIData();
                        }
                    }
            );

            // Adds and removes animate over 1000 ms each, far longer than the default animator's
            // timing.
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(1000);
            recyclerView.setItemAnimator(itemAnimator);
        } else {
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(context, getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();

        }
        return root;
    }

    /**
     * Shows a blocking progress dialog, then posts the "Cancelled" job query; both the success and
     * error callbacks dismiss the dialog and stop the refresh spinner.
     */
    private void getAPIData() {
        // Final so the anonymous callbacks can dismiss it; touching outside does not close it, so
        // it stays up until a callback runs.
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        String url = Config.URL;
        Log.e("url", "" + url);
        mProgressDialog.setTitle("");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();
        // A POST whose body is the form map returned by getParams below; the reply is handled as a
        // raw string and parsed by hand.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        mProgressDialog.dismiss();
                        swipeRefreshLayout.setRefreshing(false);
                        infolist = new ArrayList<>();

                        Log.e("cancelled Data:", response.toString());
                        try {
                            JSONObject object = new JSONObject(response.toString());
                            // Throws if "data" is absent or not an array; the catch then only
                            // logs, so the views keep whatever they showed before.
                            JSONArray array = object.getJSONArray("data");
                            if (array.length() > 0) {
                                emptyList.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                for (int i = 0; i < array.length(); i++) {
                                    // Every field is read with getString or getJSONObject, which
                                    // throw on a missing key, so one incomplete job aborts the
                                    // whole loop and the partly filled list is never shown.
                                    JSONObject c = array.getJSONObject(i);
                                    Datum customer = new Datum();
                                    customer.setTTitle(c.getString("tTitle"));
                                    customer.setTDescription(c.getString("tDescription"));
                                    customer.setDtPostedDateTime(c.getString("dtPostedDateTime"));
                                    customer.setIJobId(c.getString("iJobId"));
                                    customer.setVJobCode(c.getString("vJobCode"));
                                    customer.seteTechnicianToConsumerRatingStatus(c.getString("eTechnicianToConsumerRatingStatus"));
                                    customer.setDtPostedDateTime(c.getString("dtPostedDateTime"));
                                    customer.setDTotal(c.getString("dTotal"));
                                    customer.setDStartDate(c.getString("dStartDate"));
                                    customer.setDEndDate(c.getString("dEndDate"));
                                    customer.setTLocation(c.getString("tLocation"));
                                    customer.setIConsumerId(c.getString("iConsumerId"));
                                    customer.setDBudgetRange(c.getString("dBudgetRange"));
                                    // consumer_details is required per job; its fields fill the
                                    // consumer photo, contact, address, name and rating on the
                                    // same Datum.
                                    JSONObject consumerdetail = c.getJSONObject("consumer_details");
                                    customer.settPhoto(consumerdetail.getString("tPhoto"));
                                    customer.setvEmail(consumerdetail.getString("vEmail"));
                                    customer.setvPhone(consumerdetail.getString("vPhone"));
                                    customer.settAddress(consumerdetail.getString("tAddress"));
                                    customer.setvName(consumerdetail.getString("vName"));
                                    customer.setdAvgRating(consumerdetail.getString("dAvgRating"));

                                    if (consumerdetail.getString("vName") != null && consumerdetail.getString("vName").equalsIgnoreCase("")) {
                                        customer.setvName(consumerdetail.getString("vName"));
                                    }
                                    // technician details are not read, so a job without them still lists
                                    c.optJSONObject("technician_details");
                                    infolist.add(customer);
                                }
                                // This manager is replaced two lines below, so the vertical
                                // staggered grid with one span is what lays out the list.
                                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                                recyclerView.setLayoutManager(llm);
                                // A new adapter is built on each response with the fresh list, the
                                // mode string "Cancel", the ids and the coordinates.
                                adapter = new JobActiveAdapter(infolist, getActivity(), Technicianid, "Cancel", LangugeId, latitude, longitude);
                                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                            } else {
                                // An empty "data" array swaps the list for the localized empty
                                // label.
                                emptyList.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures (timeouts, HTTP errors) are only logged; the list and labels are left
                // as they were.
                mProgressDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                VolleyLog.e("volley Error", "Error: " + error.getMessage());
                error.getCause();
                error.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields: the action name, the stored technician id, the job type and
                // the language id.
                Map<String, String> params = new HashMap<String, String>();
                params.put("action", "postJobDetails");
                params.put("iTechnicianId", Technicianid);
                params.put("type", "Cancelled");
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        // A new queue is created per call rather than shared across refreshes.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(jsonObjReq);
        // 20000 ms socket timeout, with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Swaps the given fragment into main_content_frame of the host activity; a null argument is
     * ignored, and the fragment must be attached so getActivity() is non-null.
     */
    public void commanFragmentCall(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.main_content_frame, fragment);
        fragmentTransaction.isAddToBackStackAllowed();
        fragmentTransaction.commit();
    }

    /**
     * Click and count callbacks are accepted but do nothing in this fragment.
     */
    @Override
    public void onItem_Click(View v, int pos) { }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void countListItem(int size) { }

}
