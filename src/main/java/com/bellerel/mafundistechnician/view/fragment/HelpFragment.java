/*
 * Shows server-provided FAQ entries in an expandable list. onCreateView reads the stored language
 * id and, when online, sends a getFAQ request before initialization sets up the list view. Volley
 * delivers the response later on the main thread, after onCreateView has returned, so expList
 * already exists when the response turns each entry into a question group with its answer as the
 * only child and attaches a HelpAdapter. onResume installs the same back-key handling as the about
 * screen, returning to MainpageFragment.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Child;
import com.bellerel.mafundistechnician.util.Group;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.HelpAdapter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpFragment extends Fragment {

    View root;
    public Context context;
    public ProgressDialog progressDialog;
    public ArrayList<Group> queslist;
    public ArrayList<Child> Anslist;
    public HelpAdapter ExpAdapter;
    @Inject
    Config mConfig;
    ExpandableListView expList;
    ImageView img_arrodown,img_arroup;
    String LanguageId;
    Boolean visible=false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         root = inflater.inflate(R.layout.fragment_help, container, false);

        context = getActivity();
        mConfig = new Config(context);
        LanguageId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        // When offline, no request is sent and no message is shown, so the list stays without an
        // adapter.
        if (Config.isDeviceOnline(context))
        {
            HelpData(LanguageId);
        }
        initialization();


        return root;
    }

    public void initialization() {
        MainActivity.setActionBarTitle("Help");
        expList = (ExpandableListView) root.findViewById(R.id.exp_list);
        img_arroup= (ImageView) root.findViewById(R.id.img_arro);
        // Setting the indicators to null removes the default expand and collapse arrows from group
        // and child rows.
        expList.setGroupIndicator(null);
        expList.setChildIndicator(null);

        expList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int parentpostion, int childpostion, long l) {
                Group questions = queslist.get(parentpostion);
                Child child = questions.getItems().get(childpostion);
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });

        expList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener(

        ) {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int parentpostion, long id) {
                Group group = queslist.get(parentpostion);
                // Returning false keeps the default behavior, so tapping a question still expands
                // or collapses it.
                return false;
            }
        });

    }
    public  void HelpData(String languageId)
    {
        StringRequest postRequest = new StringRequest(Request.Method.POST, Config.URL,
                new com.android.volley.Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String respnse) {
                        // The group list is rebuilt on each response, so a repeated request
                        // replaces the earlier entries instead of adding to them.
                        queslist = new ArrayList<Group>();

                        try {
                            JSONObject jObjRoot = new JSONObject(respnse.toString());
                           // getJSONArray throws if "data" is missing or is not an array. The
                           // catch only logs the exception, so no adapter is set and the list
                           // stays empty.
                           JSONArray array=jObjRoot.getJSONArray("data");
                            Log.e("path",array.toString());

                            // each FAQ entry becomes a group holding its answer as the only child
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject Object = array.getJSONObject(i);


                                Group questions = new Group();
                                questions.setName(Object.getString("tQuestion"));
                                queslist.add(questions);
                                Log.e("queslist",queslist.toString());

                                Child detailInfo = new Child();
                                // Anslist refers to the group's own child list, so adding the
                                // answer to it fills that group. For example, a two-element "data"
                                // array yields two groups with one child each.
                                Anslist = questions.getItems();
                                detailInfo.setName(Object.getString("tAnswer"));
                                Anslist.add(detailInfo);
                            }
                            // The adapter is attached only after the whole array has been read, so
                            // a JSONException partway through shows nothing rather than a partial
                            // list.
                            ExpAdapter = new HelpAdapter(context, queslist);
                            expList.setAdapter(ExpAdapter);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // No progress dialog is used on this screen, so only the toast signals a
                        // failed request.
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("action", "getFAQ");
                // The language id comes from the method argument, which this anonymous class
                // captures when the request is built.
                params.put("iLanguageId", languageId);

                return params;
            }

        };
        // Like the about screen, each call gets its own queue, which is stopped once its one
        // request has finished.
        final RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                requestQueue.stop();
            }
        });
        requestQueue.add(postRequest);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Focus is required for the root view to receive key events through the listener set
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // The handler reacts only to ACTION_UP so that a single back press navigates once.
                if( event.getAction() == KeyEvent.ACTION_UP ) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        commanFragmentCall(new MainpageFragment());
                        MainActivity.nav_profile.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_job.setTextColor(Color.parseColor("#4f4f4f"));
                        MainActivity.nav_myjob.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_message.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_notification.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_setting.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_support.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_about.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_terms.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.nav_help.setTextColor(Color.parseColor("#ffffff"));
                        MainActivity.img_notification.setVisibility(View.VISIBLE);
                        // Consuming the back key keeps the activity from handling it as well.
                        return true;
                    }
                }
                return false;
            }
        });

    }
    public void commanFragmentCall(Fragment cFragment) {
        // A null fragment is ignored. The new fragment replaces main_content_frame with the enter
        // and exit animations and is not put on the back stack.
        if (cFragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.main_content_frame, cFragment);
            fragmentTransaction.commit();
        }
    }
}
