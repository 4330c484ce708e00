/*
 * Lists the available languages as radio-button rows and, when the settings screen's shared next
 * button is pressed, downloads the chosen language's text table and stores its entries in shared
 * preferences. getView inflates each row once, pre-checks the row whose id equals the adapter's
 * current language id, and keeps the chosen id in the languageid field, which row clicks write and
 * the next button reads. The next button saves that id through SharedPrefManager and Config, then
 * ChangeLanguage posts it through RestClient behind a progress dialog the user cannot cancel. On
 * success each returned entry whose code matches a known code has its title written under the
 * matching StringDifferentLanguage key, and a new SettingsFragment replaces the main content
 * frame; on failure the saved id reverts to the one the adapter was built with. SettingsFragment's
 * static next button must be set before the first row inflates, and its static dialog must be set
 * before a download succeeds.
 */
package com.bellerel.mafundistechnician.view.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.fragment.SettingsFragment;
import com.bellerel.mafundistechnician.vo.ChangeLanguage.Datum;
import com.bellerel.mafundistechnician.vo.ChangeLanguage.LanguageDataResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One row per language in modeList. Each instance keeps its own selection in selected and
 * languageid, while pDialog and the SettingsFragment button and dialog it touches are static, so
 * they are shared with every other instance and with that fragment.
 */
public class ChangeLangdialogAdapter extends BaseAdapter {

    /**
     * Used for inflating rows, building the progress dialog, creating Config, reaching
     * SharedPrefManager and Utility, and, cast to MainActivity, for the fragment manager.
     */
    Context context;
    /**
     * Obtained once in the constructor from this context, so every row inflates with the context's
     * theme.
     */
    LayoutInflater inflater;
    /**
     * Rebuilt as a fresh copy of the response entries on each successful download. Only its size
     * drives the mapping loop; the entries themselves are read back from the response.
     */
    public List<Datum> lagdatalist;
    /**
     * Rows index into this list by position, so position i always shows element i. The empty list
     * given here is replaced by the constructor's argument before any row is drawn.
     */
    ArrayList<com.bellerel.mafundistechnician.vo.Langdialog.Datum> modeList = new ArrayList<com.bellerel.mafundistechnician.vo.Langdialog.Datum>();
    private boolean userSelected = false;
    LayoutInflater inflter;
    SharedPreferences sharedPreferences;
    String cart, BRAND_ID;
    String pageredirection;
    String key = "ArrayList";
    String listposition = "position";
    /**
     * Static, so each ChangeLanguage call overwrites the one reference shared by all instances.
     * Both callbacks dismiss whatever dialog it holds when they run, which is the most recently
     * created one.
     */
    public static ProgressDialog pDialog;
    /**
     * Empty until the pre-check or a row click sets it. While it is empty, the next button still
     * stores the empty id but starts no download.
     */
    String languageid = "";
    /**
     * Created anew each time the pre-check or the next button runs. The failure callback writes
     * through it, which is possible because the next button always sets it before calling
     * ChangeLanguage.
     */
    Config mConfig;
    /**
     * The one RadioButton this adapter treats as checked, or null before the pre-check or the
     * first click. A non-null value also stops any later pre-check.
     */
    RadioButton selected = null;
    ArrayList<String> SELECTED;
    /**
     * The language id in force when the adapter was built. It is compared case-insensitively
     * against each row's id, and the failure callback writes it back to both preference stores.
     */
    String LangugeId;

    /**
     * The context must be the MainActivity: commanFragmentCall casts
     * it, and ProgressDialog needs an activity context to show. LangugeId must be non-null because
     * getView calls equalsIgnoreCase on it. modeList must be non-null; it replaces the field's
     * default list.
     */
    public ChangeLangdialogAdapter(Context context, ArrayList<com.bellerel.mafundistechnician.vo.Langdialog.Datum> modeList, String pageredirection, ArrayList<String> selected, String LangugeId) {
        this.context = context;
        // The caller's list is used directly, so later changes to it show up in getCount and in
        // the rows.
        this.modeList = modeList;
        // The inflater comes from this context, so rows pick up the theme of the activity passed
        // in.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pageredirection = pageredirection;
        this.SELECTED = selected;
        // Never updated afterwards; after a successful download a fresh SettingsFragment is shown
        // instead of refreshing this adapter.
        this.LangugeId = LangugeId;


    }

    @Override
    public int getCount() {
        // Also feeds getViewTypeCount, so the number of rows and the number of view types stay
        // equal.
        return modeList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the Langdialog.Datum at position i. A position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException from the list.
        return modeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id. BaseAdapter's default hasStableIds is false, and it is
        // not overridden here, so ListView does not rely on these ids staying tied to items.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Every position gets its own view type, so ListView only hands back a recycled view that
        // was built for that same position. getView fills a row only when it inflates it, so this
        // pairing keeps each row's title, pre-check and click listener tied to its own item.
        // ListView reads this count when the adapter is attached, so the list size is expected not
        // to change afterwards. With 3 languages there are 3 types, numbered 0 to 2. ListView
        // refuses a count below 1, so an empty list still reports one type.
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Ranges over 0 to getCount() minus 1, which stays inside the type count. Example: the
        // third row, position 2, gets type 2 and can only reuse a view built for position 2.
        return position;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        // Only a fresh view is filled in. A recycled view is returned untouched, still holding its
        // title, checked state and listener, because the view-type pairing means it was built for
        // this same position.
        if (view == null) {
            // Passing the parent with attachToRoot false lets the row take layout params from the
            // ListView while leaving the attaching to the ListView.
            view = inflater.inflate(R.layout.lang_listing, viewGroup, false);
            // Every row uses the rdo_eng button, whatever language that row shows.
            final RadioButton radioButton = (RadioButton) view.findViewById(R.id.rdo_eng);
            // getVTitle must be non-null, or toString throws; on a String, toString returns the
            // same text.
            radioButton.setText(modeList.get(i).getVTitle().toString());


            // Pre-check the row of the current language once
            if (LangugeId.equalsIgnoreCase(modeList.get(i).getILanguageId()) && selected == null) {
                radioButton.setChecked(true);
                selected = radioButton;
                languageid = modeList.get(i).getILanguageId();
                // The current language id is written out as soon as its row is drawn, before the
                // user chooses anything.
                mConfig = new Config(context);
                // SharedPrefManager is written first, then Config's own preferences under
                // "ILanguageId"; the next button and the failure callback write the same two
                // places in the same order.
                SharedPrefManager.getInstance(context).saveLanguagePreferance(languageid);
                // commit writes to disk synchronously on the calling thread and reports success as
                // a boolean that is not checked here.
                mConfig.mSharedPreferences.edit().putString("ILanguageId", languageid).commit();
            }


            // Keep only one radio button checked across rows
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Unchecking the previous button first leaves at most one checked. Clicking
                    // the row that is already selected unchecks it and checks it again, so it ends
                    // up checked and languageid stays the same.
                    if (selected != null) {
                        selected.setChecked(false);

                    }
                    radioButton.setChecked(true);
                    selected = radioButton;

                    // i is the final position captured when the row was inflated, which stays
                    // correct because this view is never reused for another position. Only the
                    // field changes here; nothing is saved until the next button is pressed.
                    languageid = modeList.get(i).getILanguageId();


                }
            });

            // The button is a static field of SettingsFragment, so it must be non-null when the
            // first row inflates. Each inflated row sets a new listener that replaces the previous
            // one. Every listener behaves the same because it reads this adapter's fields, so it
            // does not matter which row set it last. A different adapter that later inflates rows
            // would take the button over.
            SettingsFragment.btn_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is saved before the request starts, so the new language is recorded
                    // even while the download is running; the failure callback puts the old id
                    // back.
                    mConfig = new Config(context);
                    SharedPrefManager.getInstance(context).saveLanguagePreferance(languageid);
                    mConfig.mSharedPreferences.edit().putString("ILanguageId", languageid).commit();

                    // If no row was ever chosen, no download starts, although the empty id has
                    // already been written to both stores above. A clicked row whose id is null
                    // would make this call throw, because languageid is dereferenced here.
                    if (!languageid.equalsIgnoreCase("")) {

                        // ChangeLanguage is called only from here, which is why mConfig is always
                        // set by the time its failure callback runs.
                        ChangeLanguage(languageid);

                    }
                }
            });


        }
        return view;
    }

    /**
     * The parameter hides the field of the same name, so the request uses the value passed in even
     * if a click changes the field while the request is running.
     */
    private void ChangeLanguage(final String languageid) {


        // A new dialog is tied to the context each time; it needs an activity context to be shown.
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Language dictionary downloading..");
        // Not cancelable, so neither Back nor an outside touch closes it; only the success or
        // failure callback dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();


        // The request is asynchronous: this call returns at once and the dialog stays up until one
        // of the callbacks runs. The first argument is passed through as given.
        RestClient.get().postLanguageData("postLanguageData", languageid, new Callback<LanguageDataResponse>() {
            @Override
            public void success(LanguageDataResponse languageDataResponse, Response response) {

                // A new list on every success keeps entries from an earlier response from mixing
                // with this one.
                lagdatalist = new ArrayList<>();
                List<Datum> data = languageDataResponse.getData();

                // With a null or empty data list, the copy stays empty and the mapping loop never
                // runs, but the code still replaces the fragment and closes both dialogs, so an
                // empty response takes the same path as a full one.
                if (data != null && data.size() > 0) {
                    // Entries are copied in response order, and the later lookups by index rely on
                    // that order matching getData().
                    for (int i = 0; i < data.size(); i++) {
                        lagdatalist.add(data.get(i));

                    }


                }

                // The loop runs over the copy above, so a null getData() maps nothing. Each
                // entry's TCode must be non-null. Each entry is tested against every code below
                // with plain ifs. Matching is whole-string and case-insensitive, so "PHONE" does
                // not match "PHONE_NUMBER". A code not listed is ignored. If a code appears twice
                // in a response, the later entry wins because it writes the same key. Example: an
                // entry with TCode "submit" and TTitle "Send" stores "Send" under
                // StringDifferentLanguage.SUBMIT.
                for (int i = 0; i < lagdatalist.size(); i++) {

                    // Every block below has the same shape: read entry i's TCode, compare it with
                    // one code, and store its TTitle under one StringDifferentLanguage key.
                    // getData() is read again on each access and must keep returning the list that
                    // was copied, so index i stays valid. Nothing here clears keys, so a code
                    // missing from the response keeps whatever title was stored for it earlier,
                    // possibly in the previous language.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_LANGUAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHOOSE_LANGUAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Only a code that is exactly "accept", in any letter case, lands here. The
                    // longer accept-privacy codes are matched by their own blocks.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACCEPT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ACCEPT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // LOGIN and LOG_IN, further down, are separate codes with separate keys; an
                    // entry fills only the one spelled like its TCode.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGIN")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LOGIN,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Separate from PLEASE_ENTER_YOUR_PHONE_NUMBER and PHONE, each of which has
                    // its own block and key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHONE_NUMBER")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PHONE_NUMBER,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // SEND_OTP, SEND and SEND_OFFER are three distinct codes. Matching is
                    // whole-string, so none of them fills another's key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND_OTP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SEND_OTP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // REGISTRATION and NEW_REGISTRATION are distinct; "new_registration" matches
                    // only the second block.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("REGISTRATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.REGISTRATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NEW_REGISTRATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NEW_REGISTRATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CREATE_ACCOUNT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CREATE_ACCOUNT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Only a code that is exactly "name" matches here; PLEASE_ENTER_YOUR_NAME has
                    // its own key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NAME")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NAME,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // ENTER_VALID_EMAIL is a different whole string and is handled by its own
                    // block.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("EMAIL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.EMAIL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("EMAIL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.EMAIL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OPTIONAL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.OPTIONAL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // UPLOAD_PHOTO, SELECT_FROM_GALLERY and PHOTO_FROM_GALLERY are three separate
                    // codes, each stored under its own key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("UPLOAD_PHOTO")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.UPLOAD_PHOTO,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_FROM_GALLERY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SELECT_FROM_GALLERY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MESSAGE_NOTIFICATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MESSAGE_NOTIFICATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // The code contains a literal ampersand while the key constant spells it
                    // "and". Matching compares the ampersand character itself, so a code sent as
                    // ACCEPT_PRIVACY_POLICY_AND_TERMS_AND_CONDITION would not match here.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACCEPT_PRIVACY_POLICY_&_TERMS_AND_CONDITION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ACCEPT_PRIVACY_POLICY_and_TERMS_AND_CONDITION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // SIGN_UP is compared as a whole string, so a code such as SIGNUP, without the
                    // underscore, is ignored.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SIGN_UP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SIGN_UP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ALREADY_HAVE_AN_ACCOUNT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ALREADY_HAVE_AN_ACCOUNT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHONE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PHONE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Must be spelled LOG_IN with the underscore to land here rather than in the
                    // LOGIN block.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOG_IN")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LOG_IN,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // LANGUAGE, CHOOSE_LANGUAGE and CHANGE_LANGUAGE are distinct whole strings
                    // with distinct keys.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LANGUAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LANGUAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OTP_VERIFICATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.OTP_VERIFICATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VERIFY_OTP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.VERIFY_OTP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // JOBE_TYPE and JOB_TYPE, further down, are both matched and stored under
                    // different keys. An entry fills only the one whose spelling equals its TCode.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOBE_TYPE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOBE_TYPE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // JOBS and MY_JOBS are separate; "my_jobs" matches only its own block.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // BUDGET, BUDGET_RANGE and SELECT_YOUR_BUDGET each need their exact code, so a
                    // budget-range title never overwrites the plain budget one.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BUDGET")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.BUDGET,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_AMOUNT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ENTER_AMOUNT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SUBMIT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SUBMIT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_PROFILE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MY_PROFILE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Only exactly "settings", in any letter case, is stored here.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SETTINGS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SETTINGS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // NOTIFICATION is separate from MESSAGE_NOTIFICATION and
                    // ALLOW_PUSH_NOTIFICATION; whole-string comparison keeps the three apart.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOTIFICATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NOTIFICATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SUPPORT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SUPPORT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ABOUT_FUNDI")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ABOUT_FUNDI,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The code has an ampersand and the key uses "and". It is a different code and
                    // key from TERM_AND_CONDITION, which is handled further down.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TERMS_&_CONDITION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TERMS_and_CONDITION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MESSAGES")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MESSAGES,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // Exactly "send" only. SEND_OTP and SEND_OFFER are handled by their own
                    // blocks.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SEND,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BASIC_INFORMATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.BASIC_INFORMATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LEGAL_DOCUMENTS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LEGAL_DOCUMENTS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // MY_RATE and ABILITY_TO_SELECT_RATE are different codes with different keys.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_RATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MY_RATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROFILE_PICTURES")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PROFILE_PICTURES,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // ADDRESS is separate from HOME_ADDRESS and OFFICE_ADDRESS.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ADDRESS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ADDRESS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FUNDI_TYPE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.FUNDI_TYPE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("INDIVIDUAL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.INDIVIDUAL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TEAM")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TEAM,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONTRACTOR")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CONTRACTOR,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The code and the key constant share the spelling TECHNICAN_TYPE, so the
                    // server has to send that exact spelling. CHOOSE_TECHNICIAN_TYPE is a separate
                    // code.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TECHNICAN_TYPE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TECHNICAN_TYPE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_CATEGORY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SELECT_CATEGORY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("STATUTORY_DOCUMENTS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.STATUTORY_DOCUMENTS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NATIONAL_ID")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NATIONAL_ID,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VOTING_CARD_OR_OTHER_ID")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.VOTING_CARD_OR_OTHER_ID,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CITY_COUNCIL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CITY_COUNCIL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("VETA_CERTIFICATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.VETA_CERTIFICATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OTHER_CERTIFICATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.OTHER_CERTIFICATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ABILITY_TO_SELECT_RATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ABILITY_TO_SELECT_RATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // This runs for every entry, whatever its code. Android's Log throws when the
                    // message is null, so an entry with a null TTitle would end the whole pass
                    // here, skipping the remaining blocks, the fragment swap and the dialog
                    // dismissals.
                    Log.e("TEXTTTT", languageDataResponse.getData().get(i).getTTitle());

                    // This block and every one after it run only once the log call above has
                    // returned for the same entry.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PREFERRED_PAYMENT_MODE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PREFERRED_PAYMENT_MODE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ALLOW_PUSH_NOTIFICATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ALLOW_PUSH_NOTIFICATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // CHANGE_LANGUAGE is distinct from CHOOSE_LANGUAGE and LANGUAGE.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHANGE_LANGUAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHANGE_LANGUAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // MY_PROPOSALS is separate from THERE_ARE_NO_ANY_PROPOSALS_JOBS, which has its
                    // own key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_PROPOSALS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MY_PROPOSALS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ONGOING")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ONGOING,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("COMPLETED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.COMPLETED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Exactly "cancel" only; CANCEL_JOB is its own code and key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CANCEL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CANCEL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_DETAIL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOB_DETAIL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGIN_VIA_SOCIAL_NETWORKS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LOGIN_VIA_SOCIAL_NETWORKS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TOTAL_JOBS_COMPLETED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TOTAL_JOBS_COMPLETED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // AVAILABLE and NOT_AVAILABLE, further down, are distinct, as are AVAILABILITY
                    // and NOT_AVAILABILITY.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("AVAILABLE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.AVAILABLE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEND_OFFER")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SEND_OFFER,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FIND_TECHNICIAN")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.FIND_TECHNICIAN,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // START_DATE is distinct from START_JOB and CHOOSE_JOB_START_DATE.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("START_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.START_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // END_DATE is separate from CHOOSE_JOB_END_DATE.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("END_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.END_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TOTAL_BIDDERS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TOTAL_BIDDERS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("RADIUS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.RADIUS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Whole-string matching means only "go" itself lands here; a longer code that
                    // begins with GO does not.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("GO")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.GO,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POST_JOB")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.POST_JOB,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // MY_JOBS is kept separate from JOBS and from NO_HAVE_ANY_JOBS by the
                    // whole-string comparison.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MY_JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("LOGOUT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.LOGOUT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // CLOSE is distinct from CLOSEING_APPLICATION, which must be sent in exactly
                    // that spelling to fill its own key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CLOSE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CLOSE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TECHNICIAN_PROFILE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TECHNICIAN_PROFILE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // JOB_TYPE is separate from the JOBE_TYPE block.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_TYPE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOB_TYPE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_TITLE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOB_TITLE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_LOCATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOB_LOCATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DESCRIPTIONS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.DESCRIPTIONS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DONE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.DONE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ACTIVE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ACTIVE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("STATUS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.STATUS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("UPDATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.UPDATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // PROFILE, MY_PROFILE and TECHNICIAN_PROFILE are three different codes with
                    // their own keys.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROFILE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PROFILE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PRIVACY_POLICY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PRIVACY_POLICY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // TERM_AND_CONDITION, singular and spelled with "AND", differs from
                    // TERMS_&_CONDITION, and each fills only its own key.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("TERM_AND_CONDITION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.TERM_AND_CONDITION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SKIP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SKIP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PROCEED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PROCEED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_MESSAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ENTER_MESSAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // AVAILABILITY and NOT_AVAILABILITY are separate codes from AVAILABLE and
                    // NOT_AVAILABLE.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("AVAILABILITY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.AVAILABILITY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOT_AVAILABILITY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NOT_AVAILABILITY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Exactly "chatuserslist", in any letter case, and nothing else.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHATUSERSLIST")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHATUSERSLIST,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOT_AVAILABLE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NOT_AVAILABLE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("DUE_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.DUE_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SEARCH_HERE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SEARCH_HERE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BUDGET_RANGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.BUDGET_RANGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Besides storing the title, this block alone reads the value straight back
                    // and logs it.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_PROFILE_PICTURE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_SELECT_PROFILE_PICTURE,
                                languageDataResponse.getData().get(i).getTTitle());

                        // The read goes through the Facebook SDK's application context, which
                        // requires the SDK to have been initialised first, or
                        // getApplicationContext throws.
                        String pp = Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.PLEASE_SELECT_PROFILE_PICTURE);

                        // Prefixing the empty string turns a null result into the text "null", so
                        // Log always gets a non-null message here.
                        Log.e("pp", "" + pp);

                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_YOUR_PHONE_NUMBER")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENTER_YOUR_PHONE_NUMBER,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_YOUR_OTP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ENTER_YOUR_OTP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("YOUR_PHONE_NO_DOES_NOT_MATCH")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.YOUR_PHONE_NO_DOES_NOT_MATCH,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_VALID_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENTER_VALID_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_AMOUNT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENTER_AMOUNT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_DUE_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_SELECT_DUE_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_MESSAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENTER_MESSAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // THIS_PASSWORD_IS_TOO_SHORT and THIS_PASSWORD_IS_INCORRECT are different
                    // codes and keys.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_PASSWORD_IS_TOO_SHORT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THIS_PASSWORD_IS_TOO_SHORT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_VALID_EMAIL")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ENTER_VALID_EMAIL,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_JOB_CATEGORY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SELECT_JOB_CATEGORY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_PASSWORD_IS_INCORRECT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THIS_PASSWORD_IS_INCORRECT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The code and the key constant share the spelling PLEASE_ENETER_JOB_TITLE, so
                    // the server must send it that way for the title to be stored.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENETER_JOB_TITLE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENETER_JOB_TITLE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_JOB_LOCATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_SELECT_JOB_LOCATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_YOUR_BUDGET")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SELECT_YOUR_BUDGET,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ENTER_JOB_DESCRIPTION_HERE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ENTER_JOB_DESCRIPTION_HERE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THIS_FIELD_IS_REQUIRED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THIS_FIELD_IS_REQUIRED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // CHOOSE_JOB_START_DATE and CHOOSE_JOB_END_DATE are separate from START_DATE
                    // and END_DATE.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_JOB_START_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHOOSE_JOB_START_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_JOB_END_DATE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHOOSE_JOB_END_DATE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHECK_YOUR_INTERNET_CONNECTION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_ENTER_YOUR_NAME")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_ENTER_YOUR_NAME,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Exactly "job_code", in any letter case, only.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("JOB_CODE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.JOB_CODE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("REQUEST_FOR_PAYMENT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.REQUEST_FOR_PAYMENT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PAYMENT_VERIFIED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PAYMENT_VERIFIED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POSTED_BY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.POSTED_BY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FINISH_JOB")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.FINISH_JOB,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // CANCEL_JOB is distinct from CANCEL.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CANCEL_JOB")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CANCEL_JOB,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NOTIFY_CUSTOMER")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NOTIFY_CUSTOMER,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CHOOSE_TECHNICIAN_TYPE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CHOOSE_TECHNICIAN_TYPE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("START_JOB")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.START_JOB,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Each empty-list message has its own code: ongoing, proposals, completed and
                    // cancelled are matched separately.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_ONGOING_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THERE_ARE_NO_ANY_ONGOING_JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_PROPOSALS_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THERE_ARE_NO_ANY_PROPOSALS_JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The code is plural, THERE_ARE_NO_ANY_COMPLETED_JOBS, while the key constant
                    // is THERE_ARE_NO_ANY_COMPLETED_JOB, so code that reads this text must use the
                    // singular constant.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_COMPLETED_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THERE_ARE_NO_ANY_COMPLETED_JOB,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THERE_ARE_NO_ANY_CANCELLED_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THERE_ARE_NO_ANY_CANCELLED_JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NO_HAVE_ANY_JOBS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NO_HAVE_ANY_JOBS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // POSTED is a different whole string from POSTED_BY.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("POSTED")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.POSTED,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("BID")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.BID,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY is matched as one whole
                    // string, without underscores inside TERMSCONDITIONS or PRIVACYPOLICY.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // PLEASE_SELECT_CATEGORY is separate from SELECT_CATEGORY and
                    // SELECT_JOB_CATEGORY.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_SELECT_CATEGORY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_SELECT_CATEGORY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("HELP")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.HELP,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONSUMER_FEEDBACK")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CONSUMER_FEEDBACK,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The mixed letter case in the code does not matter: "FEEDBACK_TO_CONSUMER" in
                    // any casing matches, and the title goes under the FEEDBACK_TO_Consumer
                    // constant.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("FEEDBACK_TO_Consumer")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.FEEDBACK_TO_Consumer,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // HOME_ADDRESS and OFFICE_ADDRESS each need their exact code and do not
                    // overwrite ADDRESS.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("HOME_ADDRESS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.HOME_ADDRESS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }


                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("OFFICE_ADDRESS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.OFFICE_ADDRESS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("SELECT_IMAGE")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.SELECT_IMAGE,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PHOTO_FROM_GALLERY")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PHOTO_FROM_GALLERY,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CAPTURE_FROM_CAMERA")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CAPTURE_FROM_CAMERA,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("PLEASE_WAIT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.PLEASE_WAIT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CLOSEING_APPLICATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CLOSEING_APPLICATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("ARE_YOU_SURE_YOU_WANT_TO_EXIT")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.ARE_YOU_SURE_YOU_WANT_TO_EXIT,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Example: a TCode of "yes" or "Yes" matches; "YES_PLEASE" does not.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("YES")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.YES,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Only "no" in any letter case. Codes that begin with NO, such as
                    // NO_HAVE_ANY_JOBS, are whole strings of their own.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("NO")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.NO,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("CONVERSATION")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.CONVERSATION,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // The code and the key constant share the spelling MY_POERFOLIO, so only that
                    // exact spelling is stored.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("MY_POERFOLIO")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.MY_POERFOLIO,
                                languageDataResponse.getData().get(i).getTTitle());
                    }
                    // Matching ignores case, so the mixed-case code here also accepts
                    // ACCEPT_PRIVACY_POLICY_TERMS_AND_CONDITION. It stays distinct from the
                    // ampersand variant because that one has "&_" in the middle.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("Accept_Privacy_Policy_Terms_and_Condition")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.Accept_Privacy_Policy_Terms_and_Condition,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("WAITING_FOR_OTP_SMS")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.WAITING_FOR_OTP_SMS,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                    // THANK_YOU is the last code tested; after it the loop moves to the next
                    // entry.
                    if (languageDataResponse.getData().get(i).getTCode().equalsIgnoreCase("THANK_YOU")) {
                        Utility.setStringSharedPreference(context,
                                StringDifferentLanguage.THANK_YOU,
                                languageDataResponse.getData().get(i).getTTitle());
                    }

                }

                // Replaces the current content with a fresh SettingsFragment.
                commanFragmentCall(new SettingsFragment("Progressdialog"));

                // SettingsFragment's static dialog must be non-null here. The transaction above
                // only gets scheduled, so this dialog closes before the new fragment is actually
                // in place.
                SettingsFragment.dialog.dismiss();
                // pDialog is static, so this dismisses the dialog from the most recent
                // ChangeLanguage call.
                pDialog.dismiss();


            }

            @Override
            public void failure(RetrofitError error) {
                // Only the progress dialog closes. The language list stays open, and the id
                // written by btn_next goes back to the current language, whose strings remain
                // stored.
                pDialog.dismiss();
                // mConfig is non-null because the next button creates it before calling
                // ChangeLanguage. Both stores get the original id back, in the same order the next
                // button wrote them.
                SharedPrefManager.getInstance(context).saveLanguagePreferance(LangugeId);
                mConfig.mSharedPreferences.edit().putString("ILanguageId", LangugeId).commit();
                // Only the RetrofitError message is logged; nothing is shown to the user apart
                // from the progress dialog closing.
                Log.e(getClass().getSimpleName(), "Error :- " + error.getMessage());

            }
        });
    }

    /**
     * Public helper that swaps the main content frame to the given fragment. It assumes context is
     * a MainActivity, or the cast throws ClassCastException.
     */
    public void commanFragmentCall(Fragment fragment) {
        // A null fragment is ignored and leaves the screen as it is.
        if (fragment != null) {
            // The support fragment manager is reached through the activity, so the swap happens on
            // the screen the adapter's context belongs to.
            FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace, so the new fragment takes the place of every one in main_content_frame.
            fragmentTransaction.replace(R.id.main_content_frame, fragment);
            // This only reports whether adding to the back stack would be allowed; the transaction
            // is never placed on the back stack, so Back does not bring the previous fragment
            // back.
            fragmentTransaction.isAddToBackStackAllowed();
            // The response can arrive after the app has gone to the background and the activity
            // has saved its state, where commit would throw IllegalStateException.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }
}
