/*
 * Shows the "about" text fetched from the server. onCreateView sets a localized action-bar title
 * and reads the stored language id, then intiate checks connectivity and calls getdata. getdata
 * posts a CMS request and renders the HTML in the reply's "data" field into tv_about while a
 * progress dialog is up. onResume sets a back-key handler that replaces this screen with
 * MainpageFragment and resets the navigation colors in MainActivity's static views.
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
import android.text.Spanned;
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
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutFragment extends Fragment{
      TextView tv_about;

    View root;
    @Inject
    Config mConfig;

    Context context;
    /**
     * Read once from shared preferences when the view is created. When no value is stored, it is
     * an empty string, which is sent to the server unchanged.
     */
    String LangugeId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         root = inflater.inflate(R.layout.fragment_about, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.ABOUT_FUNDI));
        context = getActivity();
        // The Config is built directly here, so mConfig does not depend on any injection having
        // run first.
        mConfig = new Config(context);
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId",LangugeId);
        intiate();

        return root;
    }

    private void intiate() {
        // tv_about must be looked up before getdata runs, because the response listener writes
        // into it.
        tv_about=(TextView)root.findViewById(R.id.tv_about);
        boolean isConnectedToInternet = ParsingHelper.isNetworkConnected(getActivity());
        if (isConnectedToInternet){

            getdata();
        }
        else {
            // With no connection, no request is made and tv_about keeps whatever text the layout
            // gives it.
            Toast.makeText(getActivity(), getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();
        }
    }

    private void getdata() {
        // The dialog is dismissed in both the success and the error listener, so it closes
        // whichever way the request ends.
        final ProgressDialog mProgressDialog = new ProgressDialog(getContext());

        String URL = Config.URL;
        Log.e("url", "" + URL);
        mProgressDialog.setTitle("");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(Utility.getStringSharedPreferences(getActivity(),StringDifferentLanguage.PLEASE_WAIT));
        mProgressDialog.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, URL,
                new com.android.volley.Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String respnse) {
                        mProgressDialog.dismiss();
                        Log.e("response", respnse);
                        try {
                            // Volley calls this listener on the main thread, which is why tv_about
                            // can be updated directly here.
                            JSONObject jObjRoot = new JSONObject(respnse.toString());

                             // getString throws when "data" is missing. The catch below only logs
                             // the exception, so both that case and malformed JSON leave the text
                             // unchanged and show the user no error.
                             String data = jObjRoot.getString("data");
                             // fromHtml turns the HTML markup into styled spans, so tags are
                             // rendered as formatting and not shown as literal text.
                             Spanned result = Html.fromHtml(data);
                             tv_about.setText(result);



                          } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mProgressDialog.dismiss();
                       Toast.makeText(context, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        )
        {
            @Override
            protected HashMap<String, String> getParams()
            {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("action", "postCms");
                params.put("type_of_CMS", "ABOUT_US");
                params.put("iLanguageId", LangugeId);
                return params;
            }
        };
        // Each call creates its own queue, and the finished listener stops that queue once its
        // single request completes, so its worker threads do not keep running.
        final RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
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
        // The root view must be focusable and hold focus, or the key listener set below never
        // receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Acting only on ACTION_UP means one press triggers the navigation once, rather
                // than once for the down event and again for the up event.
                if( event.getAction() == KeyEvent.ACTION_UP ) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Any back-stack entry is popped first, and then the main content is
                        // replaced with MainpageFragment.
                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        commanFragmentCall(new MainpageFragment());
                        // nav_job gets a different color from the other navigation entries, which
                        // are all reset to white.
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
                        // Returning true consumes the back key, so the activity does not also
                        // handle it.
                        return true;

                    }
                }
                return false;
            }
        });

    }
    public void commanFragmentCall(Fragment cFragment) {
        // A null fragment is ignored. The replacement is not added to the back stack, so back does
        // not return to the fragment being replaced.
        if (cFragment != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit);
            fragmentTransaction.replace(R.id.main_content_frame, cFragment);
            fragmentTransaction.commit();
        }
    }
}
