/*
 * Shows the available languages as a list of radio-button rows, keeps one of them checked and
 * stores the chosen language id, then, when the dialog's Next button is pressed, downloads that
 * language's dictionary and saves its strings locally. getView draws each row and also reads the
 * stored id from Config's preferences to decide which row is checked, writing the second entry as
 * a default when no id is stored. The fields selected and languageid are shared by every row, so
 * the last checked button and its id are what the Next handler passes to ChangeLanguage.
 * ChangeLanguage posts the id through RestClient, writes each returned title into shared
 * preferences under the key that matches its code, then opens LoginActivity. commanFragmentCall is
 * a separate helper that hands the language list to a fragment shown inside MainActivity.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.SharedPrefManager;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.ActivityDialoglang;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.activity.user.LoginActivity;
import com.bellerel.mafundistechnician.vo.ChangeLanguage.Datum;
import com.bellerel.mafundistechnician.vo.ChangeLanguage.LanguageDataResponse;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.bellerel.mafundistechnician.vo.StringDifferentLanguage.*;

/**
 * Adapter whose rows are radio buttons built from modeList. The buttons sit in separate row
 * layouts rather than in one RadioGroup, so keeping a single choice is done by hand through the
 * selected field. The adapter also wires the static ActivityDialoglang.btn_next, so that activity
 * must have set the button before the list asks for its first row.
 */
public class LangdialogAdapter extends BaseAdapter {
    /**
     * Progress dialog shown while the dictionary request runs. A new one is created on each
     * ChangeLanguage call and closed in both the success and the failure callback, so this field
     * refers only to the latest dialog.
     */
    private ProgressDialog pDialog;
    Context context;
    LayoutInflater inflater;
    /**
     * Languages shown in the list, one row per entry. The constructor replaces this empty list
     * with its own argument, so this is the caller's list, not a copy. It is also the list that
     * commanFragmentCall puts into the fragment's arguments.
     */
    ArrayList<com.bellerel.mafundistechnician.vo.Langdialog.Datum> modeList = new ArrayList<>();
    String pageredirection;
    ArrayList<String> SELECTED;
    /**
     * Language id read back from Config's preferences on every getView call. An empty string means
     * no language has been stored yet, which sends getView into the default branch.
     */
    String LangugeId = "";
    /**
     * Config wrapper whose mSharedPreferences holds the ILanguageId key. getView and the click
     * handler each create a fresh instance when they need it.
     */
    Config mConfig;
    /**
     * The radio button that is checked right now, shared by every row. Before a click checks a new
     * button, the handler unchecks this one, which is how only one row stays checked. It is null
     * until a row is checked, either by getView or by a click.
     */
    RadioButton selected = null;
    /**
     * Copy of the entries from the last successful dictionary response, rebuilt on every success.
     * Its size sets how many times the mapping loop in ChangeLanguage runs.
     */
    public List<com.bellerel.mafundistechnician.vo.ChangeLanguage.Datum>lagdatalist;


    /**
     * Keeps the context, the language rows, the pageredirection value and the extra string list.
     * It takes the LayoutInflater from the context's system service, so getView can inflate rows
     * without looking it up each time.
     */
    public LangdialogAdapter(Context context, ArrayList<com.bellerel.mafundistechnician.vo.Langdialog.Datum> mydata, String pageredirection, ArrayList<String> data) {
        this.context = context;
        modeList = mydata;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pageredirection = pageredirection;
        this.SELECTED = data;

    }

    @Override
    public int getCount() {
        // The row count comes straight from modeList. A list of 3 languages gives 3 rows. An empty
        // list gives none, in which case getView never runs and this adapter never wires the Next
        // button.
        return modeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Id of the language checked last. getView sets it when a row matches the stored id or becomes
     * the default, and a click sets it for the tapped row. It starts as null, and the Next handler
     * reads it only when the button is pressed, so it carries whatever the latest check set.
     */
    String languageid;

    @Override

    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view is ignored, so the checked
        // state, the text and the listener are all set from scratch for each row shown.
        View vi = inflater.inflate(R.layout.lang_listing, viewGroup, false);

        final RadioButton radioButton = (RadioButton) vi.findViewById(R.id.rdo_eng);

        // The row label is the entry's title. The row index i is final so that the click listener
        // below can look up the same entry again later.
        radioButton.setText(modeList.get(i).getVTitle().toString());

        mConfig = new Config(context);
        // The stored id is read here on every row, not once in the constructor, so rows drawn
        // after a click reflect that click. A fresh Config is built each time to reach the same
        // preference store.
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");

        // There are two cases. With a stored id, only the row whose id matches is checked and
        // nothing is written. Without one, the second row is checked and written as the default.
        if (!LangugeId.equalsIgnoreCase("")) {
            // The match ignores case. Example: with "2" stored and rows whose ids are "1" and "2",
            // row 0 stays unchecked, and row 1 is checked and becomes both selected and
            // languageid. Pressing Next without touching the list then sends "2".
            if (LangugeId.equalsIgnoreCase(modeList.get(i).getILanguageId())) {
                radioButton.setChecked(true);
                selected = radioButton;
                languageid = modeList.get(i).getILanguageId();


            }

        } else {
            // No stored language yet: default to the second entry and persist it
            if (i == 1) {
                // Index 1 exists only when there are at least two languages. With a single
                // language no row is checked here, and languageid stays null until the user taps a
                // row.
                radioButton.setChecked(true);
                selected = radioButton;
                languageid = modeList.get(i).getILanguageId();
                mConfig=new Config(context);
                // Both stores are written: SharedPrefManager's language preference and the
                // ILanguageId key in Config's preferences. getView reads the ILanguageId key, so
                // once this write is in place every later row takes the matching branch instead of
                // this one.
                SharedPrefManager.getInstance(context).saveLanguagePreferance(languageid);
                // commit() writes before it returns. The success flag it returns is not checked
                // here.
                mConfig.mSharedPreferences.edit().putString("ILanguageId", languageid).commit();

            }
        }

        // Click handler for this row. It uses the shared selected field instead of a RadioGroup:
        // it unchecks the previous button, checks this one, then records and stores this row's
        // language id.
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selected is null only while no row has been checked, for example in a
                // single-language list or when no row matched the stored id. In that case there is
                // nothing to uncheck.
                if (selected != null) {
                    selected.setChecked(false);
                }
                radioButton.setChecked(true);
                // selected now points to this row's button, so the next click on any row unchecks
                // this one.
                selected = radioButton;


                // Updating the shared field makes the Next button send this row's id, because the
                // Next handler reads languageid when it is pressed, not when the handler was
                // created.
                languageid = modeList.get(i).getILanguageId();
                mConfig=new Config(context);
                SharedPrefManager.getInstance(context).saveLanguagePreferance(languageid);
                // These are the same two writes as in the default branch, so SharedPrefManager and
                // Config's ILanguageId key hold the tapped id even if the dictionary download is
                // never started.
                mConfig.mSharedPreferences.edit().putString("ILanguageId", modeList.get(i).getILanguageId()).commit();

            }

        });
        // btn_next is a static field of ActivityDialoglang, and every getView call replaces its
        // listener. Each of these listeners calls ChangeLanguage with the adapter's languageid
        // field, so the one set last behaves the same as any earlier one.
        ActivityDialoglang.btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the field languageid as it stands at click time. If no row has been
                // checked yet, that value is still null.
                ChangeLanguage(languageid);


            }

        });
        return vi;
    }
    /**
     * Downloads the dictionary for the given language id and saves it in shared preferences. First
     * a blocking progress dialog is shown and the id is posted. On success, every returned entry
     * is copied and mapped, then LoginActivity is opened. On failure, the dialog is only closed
     * and the error logged. Nothing is returned; the results appear only as stored preferences.
     */
    private void ChangeLanguage(String languageid){
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Language dictionary downloading..");
        // The dialog cannot be cancelled, so Back does not close it while the request is pending.
        // Only the success or the failure callback closes it.
        pDialog.setCancelable(false);
        pDialog.show();

        // Asynchronous Retrofit call with the action name "postLanguageData" and the chosen id.
        // The method returns as soon as the request is queued, and the dialog stays up until one
        // of the two callbacks below runs.
        RestClient.get().postLanguageData("postLanguageData", languageid, new Callback<LanguageDataResponse>() {
            @Override
            public void success(LanguageDataResponse languageDataResponse, Response response) {
                // A new list each time, so entries from an earlier download do not stay in it.
                lagdatalist = new ArrayList<>();
                List<com.bellerel.mafundistechnician.vo.ChangeLanguage.Datum> datalist = languageDataResponse.getData();
                // Only this copy into lagdatalist checks for a null or empty list. The mapping
                // loop below runs over this copy, so a null list maps nothing.
                if (datalist != null && datalist.size() > 0) {
                    for (int i = 0; i < datalist.size(); i++) {
                        lagdatalist.add(datalist.get(i));
                    }
                }

                // Store each translated title under the preference key matching its code
                for (int i=0;i<lagdatalist.size();i++){
                    // Each check below is a separate if rather than part of an else-if chain, so
                    // every entry is tested against every code. equalsIgnoreCase means the case of
                    // the server's code does not matter: "login" and "LOGIN" both store under the
                    // LOGIN key. The index i walks lagdatalist but reads from getData(); this
                    // works because the copy keeps the same order and size.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_LANGUAGE")){

                        // The title goes under the statically imported CHOOSE_LANGUAGE key. The
                        // same pattern repeats for every code below: the server's code is matched,
                        // the local constant is the key, and the entry's title is the value.
                        Utility.setStringSharedPreference(context, CHOOSE_LANGUAGE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACCEPT")){
                        Utility.setStringSharedPreference(context,ACCEPT,languageDataResponse.getData().get(i).getTTitle());

                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGIN")){
                        Utility.setStringSharedPreference(context,LOGIN,languageDataResponse.getData().get(i).getTTitle());

                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHONE_NUMBER")){
                        Utility.setStringSharedPreference(context,PHONE_NUMBER,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND_OTP")){
                        Utility.setStringSharedPreference(context,SEND_OTP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("REGISTRATION")){
                        Utility.setStringSharedPreference(context,REGISTRATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NEW_REGISTRATION")){
                        Utility.setStringSharedPreference(context,NEW_REGISTRATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CREATE_ACCOUNT")){
                        Utility.setStringSharedPreference(context,CREATE_ACCOUNT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NAME")){
                        Utility.setStringSharedPreference(context,NAME,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("EMAIL")){
                        Utility.setStringSharedPreference(context,EMAIL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("EMAIL")){
                        Utility.setStringSharedPreference(context,EMAIL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OPTIONAL")){
                        Utility.setStringSharedPreference(context,OPTIONAL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("UPLOAD_PHOTO")){
                        Utility.setStringSharedPreference(context,UPLOAD_PHOTO,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_FROM_GALLERY")){
                        Utility.setStringSharedPreference(context,SELECT_FROM_GALLERY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MESSAGE_NOTIFICATION")){
                        Utility.setStringSharedPreference(context,MESSAGE_NOTIFICATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    // A Java identifier cannot contain '&', so this server code, which contains
                    // '&', is stored under the constant spelled with "and". TERMS_&_CONDITION
                    // further down follows the same rule.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACCEPT_PRIVACY_POLICY_&_TERMS_AND_CONDITION")){
                        Utility.setStringSharedPreference(context,ACCEPT_PRIVACY_POLICY_and_TERMS_AND_CONDITION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SIGN_UP")){
                        Utility.setStringSharedPreference(context,SIGN_UP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ALREADY_HAVE_AN_ACCOUNT")){
                        Utility.setStringSharedPreference(context,ALREADY_HAVE_AN_ACCOUNT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHONE")){
                        Utility.setStringSharedPreference(context,PHONE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOG_IN")){
                        Utility.setStringSharedPreference(context,LOG_IN,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LANGUAGE")) {
                        Utility.setStringSharedPreference(context, LANGUAGE, languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OTP_VERIFICATION")){
                        Utility.setStringSharedPreference(context,OTP_VERIFICATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VERIFY_OTP")){
                        Utility.setStringSharedPreference(context,VERIFY_OTP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    // JOBE_TYPE is its own code and key, separate from JOB_TYPE, which is checked
                    // later. Each one fills only its own preference.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOBE_TYPE")){
                        Utility.setStringSharedPreference(context,JOBE_TYPE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOBS")){
                        Utility.setStringSharedPreference(context,JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BUDGET")){
                        Utility.setStringSharedPreference(context,BUDGET,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_AMOUNT")){
                        Utility.setStringSharedPreference(context,ENTER_AMOUNT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SUBMIT")){
                        Utility.setStringSharedPreference(context,SUBMIT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_PROFILE")){
                        Utility.setStringSharedPreference(context,MY_PROFILE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SETTINGS")){
                        Utility.setStringSharedPreference(context,SETTINGS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOTIFICATION")){
                        Utility.setStringSharedPreference(context,NOTIFICATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SUPPORT")){
                        Utility.setStringSharedPreference(context,SUPPORT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ABOUT_FUNDI")){
                        Utility.setStringSharedPreference(context,ABOUT_FUNDI,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TERMS_&_CONDITION")){
                        Utility.setStringSharedPreference(context,TERMS_and_CONDITION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MESSAGES")){
                        Utility.setStringSharedPreference(context,MESSAGES,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND")){
                        Utility.setStringSharedPreference(context,SEND,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BASIC_INFORMATION")){
                        Utility.setStringSharedPreference(context,BASIC_INFORMATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LEGAL_DOCUMENTS")){
                        Utility.setStringSharedPreference(context,LEGAL_DOCUMENTS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_RATE")){
                        Utility.setStringSharedPreference(context,MY_RATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROFILE_PICTURES")){
                        Utility.setStringSharedPreference(context,PROFILE_PICTURES,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ADDRESS")){
                        Utility.setStringSharedPreference(context,ADDRESS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FUNDI_TYPE")){
                        Utility.setStringSharedPreference(context,FUNDI_TYPE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("INDIVIDUAL")){
                        Utility.setStringSharedPreference(context,INDIVIDUAL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TEAM")){
                        Utility.setStringSharedPreference(context,TEAM,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONTRACTOR")){
                        Utility.setStringSharedPreference(context,CONTRACTOR,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TECHNICAN_TYPE")){
                        Utility.setStringSharedPreference(context,TECHNICAN_TYPE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_CATEGORY")){
                        Utility.setStringSharedPreference(context,SELECT_CATEGORY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("STATUTORY_DOCUMENTS")){
                        Utility.setStringSharedPreference(context,STATUTORY_DOCUMENTS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NATIONAL_ID")){
                        Utility.setStringSharedPreference(context,NATIONAL_ID,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VOTING_CARD_OR_OTHER_ID")){
                        Utility.setStringSharedPreference(context,VOTING_CARD_OR_OTHER_ID,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CITY_COUNCIL")){
                        Utility.setStringSharedPreference(context,CITY_COUNCIL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VETA_CERTIFICATE")){
                        Utility.setStringSharedPreference(context,VETA_CERTIFICATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OTHER_CERTIFICATE")){
                        Utility.setStringSharedPreference(context,OTHER_CERTIFICATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ABILITY_TO_SELECT_RATE")){
                        Utility.setStringSharedPreference(context,ABILITY_TO_SELECT_RATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    // Logs the title of every entry, whether or not its code matches any check
                    // above or below. The log call sits between the checks and does not change
                    // which keys are written.
                    Log.e("TEXTTTT", languageDataResponse.getData().get(i).getTTitle());
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PREFERRED_PAYMENT_MODE")){
                        Utility.setStringSharedPreference(context,PREFERRED_PAYMENT_MODE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ALLOW_PUSH_NOTIFICATION")){
                        Utility.setStringSharedPreference(context,ALLOW_PUSH_NOTIFICATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHANGE_LANGUAGE")){
                        Utility.setStringSharedPreference(context,CHANGE_LANGUAGE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_PROPOSALS")){
                        Utility.setStringSharedPreference(context,MY_PROPOSALS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ONGOING")){
                        Utility.setStringSharedPreference(context,ONGOING,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("COMPLETED")){
                        Utility.setStringSharedPreference(context,COMPLETED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CANCEL")){
                        Utility.setStringSharedPreference(context,CANCEL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_DETAIL")){
                        Utility.setStringSharedPreference(context,JOB_DETAIL,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGIN_VIA_SOCIAL_NETWORKS")){
                        Utility.setStringSharedPreference(context,LOGIN_VIA_SOCIAL_NETWORKS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TOTAL_JOBS_COMPLETED")){
                        Utility.setStringSharedPreference(context,TOTAL_JOBS_COMPLETED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("AVAILABLE")){
                        Utility.setStringSharedPreference(context,AVAILABLE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND_OFFER")){
                        Utility.setStringSharedPreference(context,SEND_OFFER,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FIND_TECHNICIAN")){
                        Utility.setStringSharedPreference(context,FIND_TECHNICIAN,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("START_DATE")){
                        Utility.setStringSharedPreference(context,START_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("END_DATE")){
                        Utility.setStringSharedPreference(context,END_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TOTAL_BIDDERS")){
                        Utility.setStringSharedPreference(context,TOTAL_BIDDERS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("RADIUS")){
                        Utility.setStringSharedPreference(context,RADIUS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("GO")){
                        Utility.setStringSharedPreference(context,GO,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POST_JOB")){
                        Utility.setStringSharedPreference(context,POST_JOB,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_JOBS")){
                        Utility.setStringSharedPreference(context,MY_JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGOUT")){
                        Utility.setStringSharedPreference(context,LOGOUT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CLOSE")){
                        Utility.setStringSharedPreference(context,CLOSE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TECHNICIAN_PROFILE")){
                        Utility.setStringSharedPreference(context,TECHNICIAN_PROFILE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_TYPE")){
                        Utility.setStringSharedPreference(context,JOB_TYPE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_TITLE")){
                        Utility.setStringSharedPreference(context,JOB_TITLE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_LOCATION")){
                        Utility.setStringSharedPreference(context,JOB_LOCATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DESCRIPTIONS")){
                        Utility.setStringSharedPreference(context,DESCRIPTIONS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DONE")){
                        Utility.setStringSharedPreference(context,DONE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACTIVE")){
                        Utility.setStringSharedPreference(context,ACTIVE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("STATUS")){
                        Utility.setStringSharedPreference(context,STATUS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("UPDATE")){
                        Utility.setStringSharedPreference(context,UPDATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROFILE")){
                        Utility.setStringSharedPreference(context,PROFILE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PRIVACY_POLICY")){
                        Utility.setStringSharedPreference(context,PRIVACY_POLICY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TERM_AND_CONDITION")){
                        Utility.setStringSharedPreference(context,TERM_AND_CONDITION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SKIP")){
                        Utility.setStringSharedPreference(context,SKIP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROCEED")){
                        Utility.setStringSharedPreference(context,PROCEED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_MESSAGE")){
                        Utility.setStringSharedPreference(context,ENTER_MESSAGE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("AVAILABILITY")){
                        Utility.setStringSharedPreference(context,AVAILABILITY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOT_AVAILABILITY")){
                        Utility.setStringSharedPreference(context,NOT_AVAILABILITY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHATUSERSLIST")){
                        Utility.setStringSharedPreference(context,CHATUSERSLIST,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOT_AVAILABLE")){
                        Utility.setStringSharedPreference(context,NOT_AVAILABLE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DUE_DATE")){
                        Utility.setStringSharedPreference(context,DUE_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEARCH_HERE")){
                        Utility.setStringSharedPreference(context,SEARCH_HERE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BUDGET_RANGE")){
                        Utility.setStringSharedPreference(context,BUDGET_RANGE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_PROFILE_PICTURE")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_PROFILE_PICTURE, languageDataResponse.getData().get(i).getTTitle());
                        // After the value is stored, it is read back through the Facebook SDK's
                        // application context and logged. This read does not change what is
                        // stored.
                        String pp=Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), PLEASE_SELECT_PROFILE_PICTURE);
                        Log.e("pp",""+pp);

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_YOUR_PHONE_NUMBER")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_YOUR_PHONE_NUMBER,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_YOUR_OTP")){
                        Utility.setStringSharedPreference(context,ENTER_YOUR_OTP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("YOUR_PHONE_NO_DOES_NOT_MATCH")){
                        Utility.setStringSharedPreference(context,YOUR_PHONE_NO_DOES_NOT_MATCH,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_VALID_DATE")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_VALID_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_AMOUNT")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_AMOUNT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_DUE_DATE")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_DUE_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_MESSAGE")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_MESSAGE,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_PASSWORD_IS_TOO_SHORT")){
                        Utility.setStringSharedPreference(context,THIS_PASSWORD_IS_TOO_SHORT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_VALID_EMAIL")){
                        Utility.setStringSharedPreference(context,ENTER_VALID_EMAIL,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_JOB_CATEGORY")){
                        Utility.setStringSharedPreference(context,SELECT_JOB_CATEGORY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_PASSWORD_IS_INCORRECT")){
                        Utility.setStringSharedPreference(context,THIS_PASSWORD_IS_INCORRECT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENETER_JOB_TITLE")){
                        Utility.setStringSharedPreference(context,PLEASE_ENETER_JOB_TITLE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_JOB_LOCATION")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_JOB_LOCATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_YOUR_BUDGET")){
                        Utility.setStringSharedPreference(context,SELECT_YOUR_BUDGET,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_JOB_DESCRIPTION_HERE")){
                        Utility.setStringSharedPreference(context,ENTER_JOB_DESCRIPTION_HERE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_FIELD_IS_REQUIRED")){
                        Utility.setStringSharedPreference(context,THIS_FIELD_IS_REQUIRED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_JOB_START_DATE")){
                        Utility.setStringSharedPreference(context,CHOOSE_JOB_START_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_JOB_END_DATE")){
                        Utility.setStringSharedPreference(context,CHOOSE_JOB_END_DATE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHECK_YOUR_INTERNET_CONNECTION")){
                        Utility.setStringSharedPreference(context,CHECK_YOUR_INTERNET_CONNECTION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_YOUR_NAME")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_YOUR_NAME,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_PRIVACYPOLICY_AND_TERMS")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_PRIVACYPOLICY_AND_TERMS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NEXT")){
                        Utility.setStringSharedPreference(context,NEXT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_VALID_PHONE_NUMBER")){
                        Utility.setStringSharedPreference(context,PLEASE_ENTER_VALID_PHONE_NUMBER,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_CODE")){
                        Utility.setStringSharedPreference(context,JOB_CODE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("REQUEST_FOR_PAYMENT")){
                        Utility.setStringSharedPreference(context,REQUEST_FOR_PAYMENT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PAYMENT_VERIFIED")){
                        Utility.setStringSharedPreference(context,PAYMENT_VERIFIED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POSTED_BY")){
                        Utility.setStringSharedPreference(context,POSTED_BY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FINISH_JOB")){
                        Utility.setStringSharedPreference(context,FINISH_JOB,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CANCEL_JOB")){
                        Utility.setStringSharedPreference(context,CANCEL_JOB,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOTIFY_CUSTOMER")){
                        Utility.setStringSharedPreference(context,NOTIFY_CUSTOMER,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_TECHNICIAN_TYPE")){
                        Utility.setStringSharedPreference(context,CHOOSE_TECHNICIAN_TYPE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("START_JOB")){
                        Utility.setStringSharedPreference(context,START_JOB,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_ONGOING_JOBS")){
                        Utility.setStringSharedPreference(context,THERE_ARE_NO_ANY_ONGOING_JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_PROPOSALS_JOBS")){
                        Utility.setStringSharedPreference(context,THERE_ARE_NO_ANY_PROPOSALS_JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_COMPLETED_JOBS")){
                        // Here the server code ends in JOBS but the key constant is
                        // THERE_ARE_NO_ANY_COMPLETED_JOB, so the code and the key are spelled
                        // differently. A change to either one must keep the two in step.
                        Utility.setStringSharedPreference(context,THERE_ARE_NO_ANY_COMPLETED_JOB,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_CANCELLED_JOBS")){
                        Utility.setStringSharedPreference(context,THERE_ARE_NO_ANY_CANCELLED_JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NO_HAVE_ANY_JOBS")){
                        Utility.setStringSharedPreference(context,NO_HAVE_ANY_JOBS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POSTED")){
                        Utility.setStringSharedPreference(context,POSTED,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BID")){
                        Utility.setStringSharedPreference(context,BID,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_CATEGORY")){
                        Utility.setStringSharedPreference(context,PLEASE_SELECT_CATEGORY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("HELP")){
                        Utility.setStringSharedPreference(context,HELP,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONSUMER_FEEDBACK")){
                        Utility.setStringSharedPreference(context,CONSUMER_FEEDBACK,languageDataResponse.getData().get(i).getTTitle());

                    }
                    // The code literal mixes upper and lower case, but because of equalsIgnoreCase
                    // a server code of FEEDBACK_TO_CONSUMER also matches.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FEEDBACK_TO_Consumer")){
                        Utility.setStringSharedPreference(context,FEEDBACK_TO_Consumer,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("HOME_ADDRESS")){
                        Utility.setStringSharedPreference(context,HOME_ADDRESS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OFFICE_ADDRESS")){
                        Utility.setStringSharedPreference(context,OFFICE_ADDRESS,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_IMAGE")){
                        Utility.setStringSharedPreference(context,SELECT_IMAGE,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHOTO_FROM_GALLERY")){
                        Utility.setStringSharedPreference(context,PHOTO_FROM_GALLERY,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CAPTURE_FROM_CAMERA")){
                        Utility.setStringSharedPreference(context,CAPTURE_FROM_CAMERA,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_WAIT")){
                        Utility.setStringSharedPreference(context,PLEASE_WAIT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CLOSEING_APPLICATION")){
                        Utility.setStringSharedPreference(context,CLOSEING_APPLICATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ARE_YOU_SURE_YOU_WANT_TO_EXIT")){
                        Utility.setStringSharedPreference(context,ARE_YOU_SURE_YOU_WANT_TO_EXIT,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("YES")){
                        Utility.setStringSharedPreference(context,YES,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NO")){
                        Utility.setStringSharedPreference(context,NO,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONVERSATION")){
                        Utility.setStringSharedPreference(context,CONVERSATION,languageDataResponse.getData().get(i).getTTitle());

                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_POERFOLIO")){
                        Utility.setStringSharedPreference(context,MY_POERFOLIO,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("Accept_Privacy_Policy_Terms_and_Condition")){
                        // Accept_Privacy_Policy_Terms_and_Condition is a different code and key
                        // from ACCEPT_PRIVACY_POLICY_&_TERMS_AND_CONDITION earlier. Each is filled
                        // only when the server sends that exact code, ignoring case.
                        Utility.setStringSharedPreference(context,Accept_Privacy_Policy_Terms_and_Condition,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("WAITING_FOR_OTP_SMS")){
                        Utility.setStringSharedPreference(context,WAITING_FOR_OTP_SMS,languageDataResponse.getData().get(i).getTTitle());

                    }if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THANK_YOU")){
                        Utility.setStringSharedPreference(context,THANK_YOU,languageDataResponse.getData().get(i).getTTitle());

                    }


                }

                // Once every entry has been mapped, the login screen is opened. This also happens
                // when the response has no data; then no keys are written and the earlier strings
                // stay in place.
                Intent intent=new Intent(context, LoginActivity.class);
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK. The adapter holds only a plain Context, so the flag lets
                // this call work whatever kind of context was passed in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                // The dialog is closed only after the new activity has been requested, so it stays
                // up through the whole mapping loop.
                pDialog.dismiss();


            }
            @Override
            public void failure(RetrofitError error) {
                // On failure, no preferences are touched and no screen is opened. The dialog
                // closes and the user stays on the language screen, where Next can send the
                // request again with the same languageid.
                pDialog.dismiss();
                Log.e(getClass().getSimpleName(), "Error :- " + error.getMessage());
            }
        });
    }

    /**
     * Puts modeList, pageredirection and cart into a Bundle and adds the given fragment to
     * MainActivity's main_content_frame. modeList goes under the key named by data,
     * pageredirection under itself as the key, and cart under "cart".
     */
    public void commanFragmentCall(Fragment cFragment, String data, String pageredirection, String cart) {
        Bundle mBundle = new Bundle();
        // putSerializable stores the ArrayList as it is. Its entries must themselves be
        // Serializable when the bundle is saved or parcelled.
        mBundle.putSerializable(data, modeList);
        // The key and the value are the same string. Example: a pageredirection of "home" gives
        // the bundle entry "home" -> "home", so the fragment must read it back using that same
        // string as the key.
        mBundle.putString(pageredirection, pageredirection);
        // cart is stored under a fixed key, unlike the other two values.
        mBundle.putString("cart", cart);

        // When cFragment is null, the bundle is built and then dropped, and nothing is shown.
        if (cFragment != null) {
            cFragment.setArguments(mBundle);
            // Because of this cast, the method works only when the adapter's context is a
            // MainActivity. Any other context makes it throw ClassCastException.
            FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add, not replace, so any fragment already in main_content_frame stays underneath the
            // new one.
            fragmentTransaction.add(R.id.main_content_frame, cFragment);
            fragmentTransaction.isAddToBackStackAllowed();

            // commit() schedules the transaction to run later on the main thread. It throws
            // IllegalStateException if the activity has already saved its state.
            fragmentTransaction.commit();

        }

    }


}
