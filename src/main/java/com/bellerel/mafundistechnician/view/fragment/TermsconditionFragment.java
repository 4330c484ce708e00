/*
 * Shows the terms and conditions text fetched from the server in the chosen language. onCreateView
 * sets the localized title, then intiate reads the language id and, if a network is available,
 * calls getdata. getdata posts a Volley form request to Config.URL whose parameters name the
 * action, the CMS type and the language. The "data" field of the reply is rendered as HTML into
 * tv_terms. onResume adds the same back-key handling as the support screen, returning to
 * MainpageFragment and restyling MainActivity's navigation views.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsconditionFragment extends Fragment{
    View root;
    TextView tv_terms;
    Context context;
    @Inject
    Config mConfig;
    /**
     * Read in intiate before getdata, and read again when Volley calls getParams, so the request
     * carries this value.
     */
    String LangugeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_terms, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.TERMS_and_CONDITION));
        intiate();
        return root;
    }

    private void intiate() {
        tv_terms = root.findViewById(R.id.tv_terms);
        // context is set here, before getdata, because the response and error listeners toast with
        // it.
        context = getActivity();
        mConfig = new Config(context);
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId++++++", LangugeId);
        // When offline the user only gets a toast; nothing retries, and tv_terms keeps whatever
        // text the layout gives it.
        if (ParsingHelper.isNetworkConnected(getActivity())) {
            getdata();
        } else {
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
    }


    private void getdata() {
        // Touches outside do not close the dialog, but setCancelable is left at its default, so
        // the back key can still close it while the request runs.
        final ProgressDialog mProgressDialog = new ProgressDialog(getContext());
        String url = Config.URL;
        Log.e("url", "" + url);
        mProgressDialog.setTitle("");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();
        // A POST whose form body comes from getParams; the listeners below run on the main thread,
        // so they can touch views directly.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String respnse) {
                        // The dialog is dismissed first so it closes even when parsing fails
                        // below.
                        mProgressDialog.dismiss();
                        Log.e("response", respnse);
                        try {
                            // Expects a JSON object with a string "data". A missing key or a
                            // non-JSON body throws JSONException, which is printed and toasted as a
                            // failed request, and the text stays unchanged.
                            JSONObject object = new JSONObject(respnse.toString());
                            String data = object.getString("data");
                            // Html.fromHtml turns markup such as "<b>Terms</b>" into styled text,
                            // so tags in the server string are rendered rather than shown
                            // literally.
                            android.text.Spanned result = Html.fromHtml(data);
                            tv_terms.setText(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, R.string.str_request_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError error) {
                        mProgressDialog.dismiss();
                        // Network and HTTP errors show Volley's own error message instead of the
                        // localized request-failed text used for a parse failure.
                        Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected HashMap<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("action", "postCms");
                params.put("type_of_CMS", "TERMS");
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        // A new request queue is created on every call rather than shared, and stopped once its
        // request has finished.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                requestQueue.stop();
            }
        });
        // newRequestQueue returns a queue that is already started, so adding the request
        // dispatches it at once.
        requestQueue.add(postRequest);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the view's key listener to receive the back key at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back key returns to the main page and resets the navigation colours
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's release is consumed by returning true; anything else returns
                // false so normal handling continues.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                    if (count > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    // After an optional pop of one back-stack entry, the main page always replaces
                    // this screen.
                    commanFragmentCall(new MainpageFragment());
                    // All navigation labels share one colour except nav_job, and the notification
                    // icon is made visible again.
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
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    /**
     * Ignores null; otherwise replaces main_content_frame with animations and commits without a
     * back-stack entry.
     */
    public void commanFragmentCall(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.main_content_frame, fragment);
            fragmentTransaction.commit();
        }
    }
}
