/*
 * Fetches the technician's notifications with a Volley form POST and shows them in a RecyclerView,
 * or shows an empty-list label when there are none. onCreateView binds the views and reads the
 * technician and language ids from Config's shared preferences before getNotificationList runs,
 * because getParams reads those fields when Volley builds the request body. The reply is parsed by
 * hand from JSON into Datum objects, which are handed to NotificationAdapter. A progress dialog
 * covers the request and is dismissed in both the response listener and the error listener.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.NotificationAdapter;
import com.bellerel.mafundistechnician.vo.Notification.Datum;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The technician's notifications, listed through NotificationAdapter. */
public class NotificationFragment extends Fragment {

    View root;
    Context context;
    Config mConfig;
    RecyclerView recyclerView;
    TextView emptylist;
    ArrayList<Datum> infolist;
    String Technicianid, LangugeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_notification, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.NOTIFICATION));
        context = getActivity();
        mConfig = new Config(context);
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");

        recyclerView = (RecyclerView) root.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptylist = (TextView) root.findViewById(R.id.emptyList);
        // The empty-list label shows the localized NOTIFICATION string and becomes visible only
        // when the reply holds no notifications.
        emptylist.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.NOTIFICATION));

        // Offline, only a toast is shown and no request is sent, so neither the list nor the label
        // changes.
        if (ParsingHelper.isNetworkConnected(getActivity())) {
            getNotificationList();
        } else {
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
        return root;
    }

    public void getNotificationList() {
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle("");
        // Touches outside the dialog do not close it; only the outside touch is disabled, so the
        // back key can still cancel it.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();

        StringRequest postRequest = new StringRequest(Request.Method.POST, Config.URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        mProgressDialog.dismiss();
                        // A fresh list is made for each reply, so a second call does not append to
                        // the first call's result.
                        infolist = new ArrayList<Datum>();
                        Log.e("notification listing Data:", response);
                        try {
                            JSONObject jobj = new JSONObject(response);
                            String msg = jobj.getString("msg");
                            // data is read as an array before msg is checked, so a missing key or
                            // a value of the wrong type throws JSONException here.
                            JSONArray array = jobj.getJSONArray("data");
                            // A msg other than "1" and an empty array both count as no
                            // notifications; msg "1" with [] still shows the empty label.
                            if (msg.equalsIgnoreCase("1") && array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject c = array.getJSONObject(i);
                                    Datum datum = new Datum();
                                    // getString needs each of these five keys in every entry; one
                                    // missing key ends parsing in the catch below, and no adapter
                                    // is set.
                                    datum.setINotificationId(c.getString("iNotificationId"));
                                    datum.setTMessage(c.getString("tMessage"));
                                    datum.setTPhoto(c.getString("tPhoto"));
                                    datum.setVImage(c.getString("vImage"));
                                    datum.setDtPostedDateTime(c.getString("dtPostedDateTime"));
                                    infolist.add(datum);
                                }
                                emptylist.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The adapter receives the completed list and the hosting
                                // activity.
                                recyclerView.setAdapter(new NotificationAdapter(infolist, getActivity(), ""));
                            } else {
                                emptylist.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            // A parse failure only prints the stack trace, and the views keep
                            // whatever visibility they had.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is closed here too, so a failed request does not leave it on screen;
                // nothing else changes.
                mProgressDialog.dismiss();
                Log.e("volley Error", "Error: " + error.getMessage());
            }
        }) {
            // Volley calls this when it encodes the POST body, so action, technician id and
            // language id are sent as form fields.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", Config.ACTION_NOTIFICATIONLIST);
                params.put("iTechnicianId", Technicianid);
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        // Each call to this method creates a new request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(postRequest);
    }
}
