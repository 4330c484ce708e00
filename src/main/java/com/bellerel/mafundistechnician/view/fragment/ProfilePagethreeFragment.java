/*
 * Shows and edits a technician's rate, payment mode and availability on the third profile page.
 * onCreateView reads the technician id, language id and currency symbol from shared preferences,
 * then starts three asynchronous requests: the payment-mode list, the ability-rate list and the
 * stored profile. These can return in any order, so both list callbacks and the profile callback
 * match list entries against selected_paymod and selected_payrat. That way the spinners end on the
 * saved choice whichever answer comes last. Spinner picks, radio clicks and the two price fields
 * feed the same fields, which UpdateProfile sends as a multipart POST on a background thread.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.PaymentlistAdapter;
import com.bellerel.mafundistechnician.view.adapter.RatinglistAdapter;
import com.bellerel.mafundistechnician.vo.AbilityRate.AbilityRateResponse;
import com.bellerel.mafundistechnician.vo.AbilityRate.Datum;
import com.bellerel.mafundistechnician.vo.PreferalPayment.PreferalPaymentResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.facebook.FacebookSdk;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The View.OnClickListener interface serves only the two availability radio buttons; the update
 * button gets its own anonymous listener in initiates().
 */
public class ProfilePagethreeFragment extends Fragment implements View.OnClickListener {

    Spinner spn_rate;
    Spinner spn_payment;
    /**
     * Price inputs. The profile response fills them, and the update click copies their text into
     * str_rateamount and str_paymentamount.
     */
    EditText tv_rateprice, tv_paymentprice;
    TextView txt_currancysymbol;
    Button update;
    RadioButton rb_available, rb_notavailable;
    TextView tv_available, tv_notavailable, ability_select_rate_txt, preferred_payment_txt, fundi_type_txt;
    String selected_paymod = "";
    String selected_payrat = "";
    /**
     * selected_paymod, selected_payrat and availabilitystatus hold what is sent on update. An empty
     * string means the field is left out of the request.
     */
    String PaymentMode, RateType, str_paymentmode, str_paymentamount, str_rate, str_rateamount, Technicianid, LangugeId;
    /**
     * Ability-rate entries in spinner order. The rate spinner's position is used directly as an
     * index into this list, so the adapter must be built from this same list. The list is
     * replaced, not merged, when the rate response arrives.
     */
    List<Datum> Ratelist = new ArrayList<>();
    /**
     * Payment-mode entries in spinner order, indexed by the payment spinner's position the same
     * way Ratelist is.
     */
    List<com.bellerel.mafundistechnician.vo.PreferalPayment.Datum> paymentlist = new ArrayList<>();
    View root;
    Context context;
    /**
     * availabilitystatus holds "Available", "Not Available", empty, or whatever text the profile
     * response carried; the profile callback and the radio clicks both write it.
     */
    String funditype, availabilitystatus;
    /**
     * Dialog used only by UpdateProfile; the list and profile requests each create their own local
     * dialog instead.
     */
    ProgressDialog pDialog;
    @Inject
    Config mConfig;
    /**
     * Shown beside the price fields; it stays empty when the preference has not been stored.
     */
    String CurrencySymbol = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.profilepagethreefragment, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PROFILE));
        context = getActivity();
        mConfig = new Config(context);
        // The ids are read before any request starts, because every request sends them. A missing
        // preference gives an empty string, and that empty string is still sent.
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        Log.e("Technicianid", Technicianid);
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId++++++", LangugeId);
        CurrencySymbol = mConfig.mSharedPreferences.getString("CurrencySymbol", "");
        Log.e("CurrencySymbol", CurrencySymbol);
        // Both list requests start before initiates() finds the spinners. Their callbacks run
        // later on the main thread, after onCreateView has returned, so the spinner fields are set
        // by the time the callbacks use them.
        getPaymentList();
        getratinglist();
        initiates();
        return root;
    }

    /**
     * Finds the views, sets the localized labels from shared preferences, starts the profile
     * request, and wires the spinner and update listeners.
     */
    private void initiates() {
        spn_rate = (Spinner) root.findViewById(R.id.spn_rate);
        spn_payment = (Spinner) root.findViewById(R.id.spn_paymentmode);
        rb_available = (RadioButton) root.findViewById(R.id.rb_available);
        rb_notavailable = (RadioButton) root.findViewById(R.id.rb_inavailable);
        tv_notavailable = (TextView) root.findViewById(R.id.tv_inavailable);
        txt_currancysymbol = (TextView) root.findViewById(R.id.txt_currancysymbol);
        tv_rateprice = (EditText) root.findViewById(R.id.rateprice);
        tv_paymentprice = (EditText) root.findViewById(R.id.paymentprice);
        update = (Button) root.findViewById(R.id.update);
        rb_available.setOnClickListener(this);
        rb_notavailable.setOnClickListener(this);
        ability_select_rate_txt = (TextView) root.findViewById(R.id.ability_select_rate_txt);
        preferred_payment_txt = (TextView) root.findViewById(R.id.preferred_payment_txt);
        tv_available = (TextView) root.findViewById(R.id.tv_available);
        fundi_type_txt = (TextView) root.findViewById(R.id.fundi_type_txt);

        ability_select_rate_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.ABILITY_TO_SELECT_RATE));
        preferred_payment_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.PREFERRED_PAYMENT_MODE));
        fundi_type_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.STATUS));
        update.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.UPDATE));
        tv_notavailable.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.NOT_AVAILABILITY));
        tv_available.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.AVAILABILITY));
        txt_currancysymbol.setText(CurrencySymbol);
        // The profile request starts only after the views are found, because its callback writes
        // into the price fields, spinners and radio buttons.
        getDisplaydata();

        spn_rate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the spinner position into the server's rate id. For example, with a rate
                // list whose ids are A, B, C, picking position 1 sets selected_payrat to B.
                selected_payrat = Ratelist.get(spn_rate.getSelectedItemPosition())
                        .getIAbilityRateId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spn_payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the spinner position into the server's payment type id, in the same way
                // the rate spinner does for selected_payrat.
                selected_paymod = paymentlist.get(spn_payment.getSelectedItemPosition())
                        .getIPaymentTypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prices are read at click time, so whatever the fields hold is sent,
                // including text the profile response filled in. An empty field leaves its part
                // out of the request.
                str_rateamount = tv_rateprice.getText().toString();
                str_paymentamount = tv_paymentprice.getText().toString();
                if (ParsingHelper.isNetworkConnected(getActivity())) {
                    UpdateProfile();

                } else {
                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
                }
            }
        });
    }

    /**
     * Fetches payment modes for the current language and fills the payment spinner; it does
     * nothing when offline. Server code 1 means success. Codes 5, 3 and 4 show the server message
     * as a long toast, and any other code shows a short toast plus a log line. Exceptions inside
     * the handler are printed and dropped.
     */
    private void getPaymentList() {
        if (ParsingHelper.isNetworkConnected(getContext())) {
            final ProgressDialog pDialog = new ProgressDialog(getContext());
            pDialog.setMessage(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postListPreferalPayment("postListPreferalPayment",LangugeId, new Callback<PreferalPaymentResponse>() {
                @Override
                public void success(PreferalPaymentResponse response, Response response1) {
                    pDialog.dismiss();
                    try {
                        if (response.getMsg() == 1) {
                            // The list is reset first. With a null or empty data array it stays
                            // empty, and the spinner keeps its previous adapter.
                            paymentlist = new ArrayList<>();
                            Log.e(getClass().getSimpleName(), "success status :- " + response.getMsg());
                            List<com.bellerel.mafundistechnician.vo.PreferalPayment.Datum> paymentmodes = response.getData();
                            if (paymentmodes != null && !paymentmodes.isEmpty()) {
                                paymentlist.clear();
                                paymentlist = paymentmodes;
                                spn_payment.setAdapter(new PaymentlistAdapter(getContext(), paymentlist));
                            }


                            // Restores the saved payment mode if the profile arrived first. If it
                            // has not arrived yet, selected_paymod is still empty, no entry
                            // matches, and the profile callback makes the selection later.
                            for (int i = 0; i < paymentlist.size(); i++) {
                                if (paymentlist.get(i).getIPaymentTypeId().equalsIgnoreCase(selected_paymod)) {
                                    spn_payment.setSelection(i);
                                }

                            }

                        } else if (response.getMsg() == 5) {
                            ToastMsg.showLong(getContext(), response.getMessage());

                        } else if (response.getMsg() == 3) {
                            ToastMsg.showLong(getContext(), response.getMessage());

                        } else if (response.getMsg() == 4) {
                            ToastMsg.showLong(getContext(), response.getMessage());

                        } else {
                            ToastMsg.showShort(getContext(), response.getMessage());
                            Log.e(getClass().getSimpleName(), "Failure status :- " + response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network failure only dismisses the dialog and logs the error; the spinner
                    // stays as it was.
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "status :- " + error);
                }
            });
        }
    }

    /**
     * Same flow and status codes as getPaymentList, but for ability rates. Here the saved
     * selection is restored only when the returned list is non-empty.
     */
    private void getratinglist() {
        if (ParsingHelper.isNetworkConnected(getContext())) {
            final ProgressDialog pDialog = new ProgressDialog(getContext());
            pDialog.setMessage(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();
            RestClient.get().postListAbilityRate("postListAbilityRate",LangugeId, new Callback<AbilityRateResponse>() {
                @Override
                public void success(AbilityRateResponse response, Response response1) {
                    pDialog.dismiss();
                    try {
                        if (response.getMsg() == 1) {

                            Log.e(getClass().getSimpleName(), "success status :- " + response.getMsg());
                            List<Datum> abilityrates = response.getData();
                            if (abilityrates != null && !abilityrates.isEmpty()) {
                                Ratelist.clear();
                                Ratelist = abilityrates;
                                spn_rate.setAdapter(new RatinglistAdapter(getContext(), Ratelist));

                                // The id is matched without regard to case. If several entries
                                // match, the last match is the one left selected.
                                for (int i = 0; i < Ratelist.size(); i++) {
                                    if (Ratelist.get(i).getIAbilityRateId().equalsIgnoreCase(selected_payrat)) {
                                        spn_rate.setSelection(i);
                                    }

                                }
                            }

                        } else if (response.getMsg() == 5) {
                            ToastMsg.showLong(getContext(), response.getMessage());

                        } else if (response.getMsg() == 3) {
                            ToastMsg.showLong(getContext(), response.getMessage());

                        } else if (response.getMsg() == 4) {
                            ToastMsg.showLong(getContext(), response.getMessage());
                        } else {
                            ToastMsg.showShort(getContext(), response.getMessage());
                            Log.e(getClass().getSimpleName(), "Failure status :- " + response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "status :- " + error);
                }
            });
        }
    }

    /**
     * Loads the stored profile and copies its prices, payment type, rate and availability into the
     * views and the selected_* fields. Unlike the two list requests, it shows a connection toast
     * when offline.
     */
    private void getDisplaydata() {
        if (ParsingHelper.isNetworkConnected(context)) {

            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();

            RestClient.get().postProfileDisplay("postProfileDisplay", Technicianid, LangugeId, new Callback<DisplayprofileResponse>() {
                @Override
                public void success(DisplayprofileResponse profileResponse, Response response) {
                    // Only code 1 fills the screen; any other code shows the response's display
                    // message as a short toast and logs it.
                    if (profileResponse.getMsg() == 1) {
                        pDialog.dismiss();
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMinimumFractionDigits(2);
                        numberFormat.setMaximumFractionDigits(2);
                        numberFormat.setMinimumIntegerDigits(1);
                        numberFormat.setMaximumIntegerDigits(10);
                        numberFormat.setGroupingUsed(true);
                        tv_paymentprice.setText(profileResponse.getData().getDPaymentRate());
                        tv_rateprice.setText(profileResponse.getData().getDRate());
                        availabilitystatus = profileResponse.getData().getEAvailabilityStatus();
                        // Storing the ids here does two things: it preselects the spinners, and it
                        // means an unchanged profile re-sends the same ids on update.
                        selected_paymod = profileResponse.getData().getIPaymentTypeId();
                        selected_payrat = profileResponse.getData().getIAbilityRateId();


                        // Selects the saved entries if the lists came back first. Otherwise these
                        // loops find nothing and the list callbacks do the selection when the
                        // lists arrive.
                        if (Ratelist != null && Ratelist.size() > 0) {
                            for (int i = 0; i < Ratelist.size(); i++) {
                                if (Ratelist.get(i).getIAbilityRateId().equalsIgnoreCase(selected_payrat)) {
                                    spn_rate.setSelection(i);
                                }
                            }
                        }

                        if (paymentlist != null && paymentlist.size() > 0) {
                            for (int i = 0; i < paymentlist.size(); i++) {
                                if (paymentlist.get(i).getIPaymentTypeId().equalsIgnoreCase(selected_paymod)) {
                                    spn_payment.setSelection(i);
                                }
                            }
                        }

                        // For example, "Available" checks rb_available and colors its label
                        // #e75656, and "Not Available" does the same for the other button. Any
                        // other value sets both labels to #4f4f4f and checks neither radio here.
                        if (availabilitystatus.equalsIgnoreCase("Available")) {
                            rb_available.setChecked(true);
                            tv_available.setTextColor(Color.parseColor("#e75656"));
                        } else if (availabilitystatus.equalsIgnoreCase("Not Available")) {
                            rb_notavailable.setChecked(true);
                            tv_notavailable.setTextColor(Color.parseColor("#e75656"));
                        } else {
                            tv_available.setTextColor(Color.parseColor("#4f4f4f"));
                            tv_notavailable.setTextColor(Color.parseColor("#4f4f4f"));
                        }
                    } else {
                        ToastMsg.showShort(context, profileResponse.getDisplayMsg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + profileResponse.getDisplayMsg());
                        pDialog.dismiss();
                    }
                }

                // On a network failure the fields keep their current values and the dialog is
                // closed.
                @Override
                public void failure(RetrofitError e) {
                    Log.e(getClass().getSimpleName(), "" + e);
                    pDialog.dismiss();
                }
            });
        } else {
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
    }

    /**
     * Keeps the two radio buttons exclusive by hand and mirrors the choice into
     * availabilitystatus, which UpdateProfile reads.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_available:
                // When the click leaves this button checked, the other button is unchecked, the
                // labels swap colors and the status becomes "Available". Otherwise the label
                // returns to #4f4f4f and the status empties, so eAvailabilityStatus is left out of
                // the next update.
                if (rb_available.isChecked()) {
                    rb_available.setChecked(true);
                    tv_available.setTextColor(Color.parseColor("#e75656"));
                    tv_notavailable.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_notavailable.setChecked(false);
                    availabilitystatus = "Available";
                } else {
                    tv_available.setTextColor(Color.parseColor("#4f4f4f"));
                    availabilitystatus = "";

                }
                break;
            case R.id.rb_inavailable:

                // Mirror of the case above for the "Not Available" button, setting
                // availabilitystatus to "Not Available" or emptying it.
                if (rb_notavailable.isChecked()) {
                    rb_notavailable.setChecked(true);
                    rb_available.setChecked(false);
                    tv_notavailable.setTextColor(Color.parseColor("#e75656"));
                    tv_available.setTextColor(Color.parseColor("#4f4f4f"));
                    availabilitystatus = "Not Available";

                } else {
                    tv_notavailable.setTextColor(Color.parseColor("#4f4f4f"));
                    availabilitystatus = "";
                }
                break;
        }
    }

    /**
     * Swaps the given fragment into main_content_frame with the enter and exit animations, and
     * ignores a null fragment. It goes through getActivity(), so this fragment must be attached
     * when it is called.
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

    /**
     * Posts the edited profile on a background thread and shows the server's display_msg only when
     * msg is "1". onPreExecute creates the shared pDialog on the main thread before doInBackground
     * runs, and onPostExecute dismisses it before reading the result.
     */
    public void UpdateProfile() {
        AsyncTask<Void, Void, String> Update = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String str_FeedbackResult = "";

                HttpClient httpclient = new DefaultHttpClient();
                // The request goes to Config.URL with an action part naming the operation. The
                // RestClient calls above also pass their action name as their first argument.
                HttpPost httppost = new HttpPost(Config.URL);

                try {

                    MultipartEntity reqEntity = new MultipartEntity(
                            HttpMultipartMode.BROWSER_COMPATIBLE);

                    // action, iTechnicianId and iLanguageId are added on every call; the five
                    // conditional parts below follow them.
                    reqEntity.addPart("action", new StringBody("postProfileUpdate"));
                    reqEntity.addPart("iTechnicianId", new StringBody(Technicianid));
                    reqEntity.addPart("iLanguageId", new StringBody(LangugeId));
                    // optional fields are only sent when they have a value
                    if (str_rateamount != null && !str_rateamount.equalsIgnoreCase("")) {
                        reqEntity.addPart("dRate", new StringBody(str_rateamount));
                    }
                    if (selected_paymod != null && !selected_paymod.equalsIgnoreCase("")) {
                        reqEntity.addPart("iPaymentTypeId", new StringBody(selected_paymod));
                    }
                    if (availabilitystatus != null && !availabilitystatus.equalsIgnoreCase("")) {
                        reqEntity.addPart("eAvailabilityStatus", new StringBody(availabilitystatus));
                    }
                    if (selected_payrat != null && !selected_payrat.equalsIgnoreCase("")) {
                        reqEntity.addPart("iAbilityRateId", new StringBody(selected_payrat));
                    }
                    if (str_paymentamount != null && !str_paymentamount.equalsIgnoreCase("")) {
                        reqEntity.addPart("dPaymentRate", new StringBody(str_paymentamount));
                    }


                    httppost.setEntity(reqEntity);

                    // This blocking call runs on the AsyncTask worker thread, so the UI stays
                    // responsive while it waits.
                    HttpResponse response = httpclient.execute(httppost);

                    // The body's lines are appended with no separator, so line breaks are dropped;
                    // the JSON parsing in onPostExecute does not need them.
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            response.getEntity().getContent()));
                    StringBuffer sb = new StringBuffer("");
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    str_FeedbackResult = sb.toString();
                    Log.e("update profile feedback", str_FeedbackResult);
                } catch (Exception e) {
                    Log.e("problem data setting", "" + e);
                    // Any failure in building, sending or reading the request yields an empty
                    // string, which onPostExecute receives as the result.
                    str_FeedbackResult = "";
                }
                return str_FeedbackResult;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    pDialog.dismiss();
                    // An empty or non-JSON result throws here and is caught below, so no message
                    // is shown. A msg other than "1" is also silent apart from the dismissed
                    // dialog.
                    JSONObject jobj = new JSONObject(result.toString());
                    String msg = jobj.getString("msg");
                    String displaymsg = jobj.getString("display_msg");

                    if (msg.equalsIgnoreCase("1")) {
                        ToastMsg.showShort(context, displaymsg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pDialog = new ProgressDialog(getContext());
                pDialog.setMessage(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
                pDialog.setCancelable(false);
                pDialog.show();

            }
        };
        Update.execute();

    }

}
