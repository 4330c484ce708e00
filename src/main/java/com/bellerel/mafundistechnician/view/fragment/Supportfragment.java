/*
 * Collects a free-text message from the technician and posts it, with the technician id and
 * language id stored in Config's shared preferences, to the "postfeedback" call of RestClient. A
 * progress dialog blocks the screen until the callback arrives. onCreateView reads both ids and
 * sets the localized title, then intiate wires the Done button. Its click handler checks the input
 * and the connection before getsupportdata sends the stored message. onResume installs a back-key
 * listener that swaps the content frame to MainpageFragment through commanFragmentCall and
 * restyles the navigation views that MainActivity holds statically.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.Support.SupportResponse;
import com.facebook.FacebookSdk;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Supportfragment extends Fragment {
    View root;
    Context context;
    /**
     * Read once in onCreateView; if the preference is missing it is the empty string and is sent
     * as that.
     */
    String Technicianid;
    @Inject
    Config mConfig;
    EditText edt_msg;
    Button done;
    String LangugeId;
    TextView message_txt;
    /**
     * Written by the Done click handler and read by getsupportdata, so getsupportdata always sends
     * the text captured at the last click.
     */
    String str_Meassgae;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_support, container, false);
        context = getActivity();
        // Config is built here from the activity and replaces any injected instance, so both
        // preferences below are read from it before intiate runs.
        mConfig = new Config(context);
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        Log.e("Technicianid", Technicianid);

        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId++++++", LangugeId);
        // The title, like every label on this screen, is a localized string looked up by key
        // rather than a resource string.
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.SUPPORT));
        intiate();
        return root;
    }


    /**
     * Must run after root is inflated, since every view is looked up through root.
     */
    private void intiate() {
        edt_msg = root.findViewById(R.id.edt_message);
        done = root.findViewById(R.id.done);
        message_txt = root.findViewById(R.id.message_txt);
         message_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MESSAGES));
        done.setText(Utility.getStringSharedPreferences(getContext(),StringDifferentLanguage.DONE));
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_Meassgae = edt_msg.getText().toString();
                // Only a truly empty field is rejected; a message of "   " is not equal to "" and
                // is sent as typed.
                if (str_Meassgae.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), Utility.getStringSharedPreferences(getActivity(),StringDifferentLanguage.PLEASE_ENTER_MESSAGE), Toast.LENGTH_SHORT).show();
                } else {
                    // getsupportdata checks the connection again, but only this branch tells the
                    // user when they are offline.
                    if (ParsingHelper.isNetworkConnected(getActivity())) {
                        getsupportdata();
                    } else {
                        ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
                    }
                }
            }
        });
    }

    public void getsupportdata() {
        if (ParsingHelper.isNetworkConnected(getActivity())) {
            // The dialog cannot be cancelled, so it stays up until one of the callbacks below
            // dismisses it; every branch of success and failure does so.
            final ProgressDialog pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(),StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            // Arguments are the action name, the message, the technician id and the language id,
            // in that order.
            RestClient.get().postfeedback("postfeedback", str_Meassgae,Technicianid,LangugeId, new Callback<SupportResponse>() {
                @Override
                public void success(SupportResponse supportResponse, Response response) {
                    // A msg of 1 clears the field and shows a fixed English toast; 2 shows the
                    // server's display_msg; any other value, for example 0, also shows display_msg
                    // and is logged as a failure.
                    if (supportResponse.getMsg()==1){
                        edt_msg.setText("");
                        Toast.makeText(context, "Succesfully Feedback Sent", Toast.LENGTH_SHORT).show();
                        Log.e(getClass().getSimpleName(), "success status :- " + supportResponse.getDisplay_msg());
                        pDialog.dismiss();
                }else if (supportResponse.getMsg()==2)
                {
                    Toast.makeText(context, supportResponse.getDisplay_msg(), Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                } else {
                    ToastMsg.showShort(context, supportResponse.getDisplay_msg());
                    Log.e(getClass().getSimpleName(), "Failure status :- " + supportResponse.getDisplay_msg());
                    pDialog.dismiss();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // On a transport failure the user is told the request failed.
                pDialog.dismiss();
                // Unlike the success branches, this text comes from an app string resource, not
                // from the localized preferences.
                ToastMsg.showShort(context, context.getString(R.string.str_request_failed));
                Log.e(getClass().getSimpleName(), "error status :- " + error);
            }
        });

    }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events; otherwise the back
        // key goes straight to the activity and this listener never runs.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Back key returns to the main page and resets the navigation colours
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one press acts once; returning true consumes
                // it, and any other key or action returns false and passes on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
                    // One back-stack entry is popped if there is any, and the main page then
                    // replaces the content frame either way.
                    if (count > 0) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    commanFragmentCall(new MainpageFragment());
                    // Every navigation label gets the same colour except nav_job, which gets a
                    // different one, and the notification icon is shown again.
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
     * A null fragment does nothing; otherwise the fragment replaces whatever is in
     * main_content_frame with the enter/exit animations, without adding to the back stack, and
     * commit runs asynchronously.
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
