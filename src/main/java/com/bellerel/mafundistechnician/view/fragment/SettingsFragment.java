/*
 * Shows the settings screen: two toggles for push and message notifications, plus a language
 * picker dialog. onCreateView reads the technician id and language id from Config's shared
 * preferences, wires the views and calls getDisplaydata. That call loads the saved flags from the
 * server into the toggles and into str_pushnotification and str_msgnotification. Each toggle click
 * stores "Yes" or "No" and calls UpdateProfile, which posts both known flags in a multipart
 * request on an AsyncTask. The language icon opens a dialog that fetches the language list through
 * RestClient and hands it to ChangeLangdialogAdapter. pDialog, dialog and btn_next are static, so
 * every SettingsFragment instance shares them.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.ChangeLangdialogAdapter;
import com.bellerel.mafundistechnician.vo.Langdialog.Datum;
import com.bellerel.mafundistechnician.vo.Langdialog.LangdialogResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.facebook.FacebookSdk;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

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

public class SettingsFragment extends Fragment {
    View root;
    ToggleButton pushnotification, msgnotification;
    ImageView language;
    /**
     * The two flag strings are null until the server profile loads or a toggle is clicked;
     * UpdateProfile leaves out any flag that is null or empty.
     */
    String str_pushnotification, str_msgnotification, Technicianid, LangugeId;

    /**
     * onCreateView assigns a new Config directly, so this field does not depend on injection
     * having run.
     */
    @Inject
    Config mConfig;
    Context context;
    TextView allow_push_noti_txt, change_lng_txt, msg_noti_txt;
    public static Button btn_next;
    /**
     * Set only by the one-argument constructor; the value "Progressdialog" makes onCreateView
     * dismiss ChangeLangdialogAdapter's progress dialog.
     */
    String progress;
    public static ProgressDialog pDialog;
    ArrayList<Datum> langlist;
    /**
     * Parallel to langlist: one "false" per language, filled when the list arrives.
     */
    ArrayList<String> Selected;
    public static Dialog dialog;
    @SuppressLint("ValidFragment")
    public SettingsFragment(String progressdialog)
    {
        this.progress=progressdialog;
    }
    public SettingsFragment() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_settings, container, false);
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.SETTINGS));
        context=getActivity();
        mConfig =new Config(context);
        // A missing id falls back to the empty string, which is then sent to the server as it is.
        Technicianid=mConfig.mSharedPreferences.getString("TechnicianId","");
        Log.e("Technicianid",Technicianid);
        LangugeId=mConfig.mSharedPreferences.getString("ILanguageId","");
        Log.e("ILanguageId++++++",LangugeId);
        initiates();
        getDisplaydata();
        // The null check covers the no-argument constructor, where progress is never set.
        if (progress != null && progress.equalsIgnoreCase("Progressdialog")) {
            ChangeLangdialogAdapter.pDialog.dismiss();
        }
        return root;
    }
    private void initiates() {

        pushnotification = (ToggleButton)root.findViewById(R.id.pushnotification);
        pushnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state when OnClickListener runs, so a click
                // that turns the toggle on sends "Yes".
                if (pushnotification.isChecked()){
                    str_pushnotification="Yes";
                }else {
                    str_pushnotification="No";
                }
              // Both flags are sent on each update, so a push toggle also resends the message flag
              // last loaded or chosen.
              UpdateProfile();
            }
        });
        msgnotification = (ToggleButton)root.findViewById(R.id.msgnotificationtogalbtn);
        msgnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msgnotification.isChecked()){
                    str_msgnotification="Yes";
                }else {
                    str_msgnotification="No";
                }
                UpdateProfile();
            }
        });
        language = (ImageView)root.findViewById(R.id.laungage);
        allow_push_noti_txt = (TextView)root.findViewById(R.id.allow_push_noti_txt);
        change_lng_txt = (TextView)root.findViewById(R.id.change_lan_txt);
        msg_noti_txt = (TextView)root.findViewById(R.id.msg_noti_txt);
        allow_push_noti_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.ALLOW_PUSH_NOTIFICATION));
        change_lng_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHANGE_LANGUAGE));
        msg_noti_txt.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.MESSAGE_NOTIFICATION));

        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Changelangauge();
            }
        });
    }

    private void Changelangauge() {
        // The dialog goes into the static field, replacing any earlier reference each time the
        // language icon is tapped.
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.content_changelaunguage_dialog);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so only width, height and gravity
        // change: full width, height fitting its content, centered.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        // A transparent window background lets the dialog layout's own background be the only one
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        final ListView listlangage = (ListView) dialog.findViewById(R.id.lv_lang);
        btn_next = (Button) dialog.findViewById(R.id.btn_next);
        // When no translation for UPDATE is stored, the button falls back to the literal "Update".
        if (Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.UPDATE).isEmpty())
        {
            btn_next.setText("Update");
        } else
        {
            btn_next.setText(Utility.getStringSharedPreferences(FacebookSdk.getApplicationContext(), StringDifferentLanguage.UPDATE));
        }
        if (ParsingHelper.isNetworkConnected(getActivity()))
        {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();

            // Selected is recreated before each request, so a reopened dialog starts with no
            // language marked.
            Selected = new ArrayList<>();
            RestClient.get().postListLanguage("postListLanguage", new Callback<LangdialogResponse>() {

                @Override
                public void success(LangdialogResponse langdialogResponse, Response response) {

                    pDialog.dismiss();
                    langlist = new ArrayList<>();
                    // Null data leaves langlist empty, and the adapter then shows no rows.
                    if (langdialogResponse.getData() != null) {
                        langlist.addAll(langdialogResponse.getData());
                    }
                    // For example, three languages give Selected = ["false", "false", "false"],
                    // one entry per row.
                    for (int i=0; i<langlist.size();i++)
                    {
                        Selected.add("false");
                    }
                    // LangugeId is passed so the adapter can tell which language is current; the
                    // "Langdialog" string is passed as given.
                    ChangeLangdialogAdapter adapter = new ChangeLangdialogAdapter(getActivity(), langlist, "Langdialog",Selected,LangugeId);
                    listlangage.setAdapter(adapter);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the progress dialog is closed and the list view keeps no adapter,
                    // so the dialog stays empty.
                    Log.e(getClass().getSimpleName(), "" + error);
                    pDialog.dismiss();
                }
            });

        }
        else
        {
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }

    }

       public void UpdateProfile()
       {

        // onPreExecute runs on the main thread before doInBackground, so the progress dialog is
        // showing while the request is in flight; onPostExecute closes it.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                HttpClient httpclient = new DefaultHttpClient();
                // Config.URL is one endpoint, and the "action" part selects postProfileUpdate.
                HttpPost httppost = new HttpPost(Config.URL);
                String str = "";
                BufferedReader in;
                try {
                    MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                    entity.addPart("action", new StringBody("postProfileUpdate"));
                    entity.addPart("iTechnicianId",new StringBody(Technicianid));
                    entity.addPart("iLanguageId",new StringBody(LangugeId));
                    // Flags not yet known (null or empty) are left out of the request rather than
                    // sent empty.
                    if (str_pushnotification != null && !str_pushnotification.equalsIgnoreCase(""))
                    {
                        entity.addPart("ePushNotification",new StringBody(str_pushnotification));
                    }
                    if (str_msgnotification != null && !str_msgnotification.equalsIgnoreCase(""))
                    {
                        entity.addPart("eMessageNotification", new StringBody(str_msgnotification));
                    }
                    httppost.setEntity(entity);
                    HttpResponse response = httpclient.execute(httppost);

                    in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                    StringBuffer sb = new StringBuffer("");
                    String line = "";
                    // Lines are joined without separators; for a JSON body this does not change
                    // the parsed result.
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    Log.e("update profile feedback",sb.toString());
                    return sb.toString();
                } catch (Exception e) {
                    Log.e("problem data setting",  "" + e);
                    // Any exception returns the empty string, so onPostExecute's JSON parse
                    // throws, is caught, and no toast appears.
                    return str;
                }

            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    // The dismiss runs before the parse, so the dialog closes even when the
                    // response is not valid JSON.
                    pDialog.dismiss();
                    JSONObject json_data = new JSONObject(result.toString());
                    // getString turns a numeric msg into text as well, so
                    // {"msg":1,"display_msg":"Saved"} gives "1" and shows "Saved"; any other msg
                    // shows nothing.
                    String msg = json_data.getString("msg");
                    String displaymsg = json_data.getString("display_msg");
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
                pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
                pDialog.setCancelable(false);
                pDialog.show();
            }
        }.execute();
    }
    private void getDisplaydata() {
        if (ParsingHelper.isNetworkConnected(context))
        {
            // This local dialog hides the static pDialog, so loading the profile does not touch
            // the dialog used by updates or the language list.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();

            RestClient.get().postProfileDisplay("postProfileDisplay",Technicianid,LangugeId, new Callback<DisplayprofileResponse>() {


                @Override
                public void success(DisplayprofileResponse profileResponse, Response response) {

                    // Each branch dismisses the dialog itself, since the dialog is not cancelable
                    // and stays open otherwise.
                    if (profileResponse.getMsg() == 1)
                    {
                        pDialog.dismiss();
                        str_msgnotification = profileResponse.getData().getEMessageNotification();
                        str_pushnotification = profileResponse.getData().getEPushNotification();
                        // setChecked does not fire the OnClickListener, so filling in the toggles
                        // does not call UpdateProfile. A value other than "Yes" or "No" leaves a
                        // toggle as it was.
                        if (profileResponse.getData().getEPushNotification().equalsIgnoreCase("Yes"))
                        {
                            pushnotification.setChecked(true);
                        } else if (profileResponse.getData().getEPushNotification().equalsIgnoreCase("No"))
                        {
                            pushnotification.setChecked(false);
                        }
                        if (profileResponse.getData().getEMessageNotification().equalsIgnoreCase("Yes"))
                        {
                            msgnotification.setChecked(true);
                        } else if (profileResponse.getData().getEMessageNotification().equalsIgnoreCase("No"))
                        {
                            msgnotification.setChecked(false);
                        }
                    } else
                    {
                        ToastMsg.showShort(context, profileResponse.getDisplayMsg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + profileResponse.getDisplayMsg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError e) {
                    Log.e(getClass().getSimpleName(), "" + e);
                    pDialog.dismiss();
                }
            });
        } else
        {
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getActivity(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus on the root view is needed for the key listener below to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // As on the profile screen, only ACTION_UP is handled, and returning true keeps
                // the activity's default back action from running as well.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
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
                    // Unlike the profile screen's handler, this one also makes the notification
                    // icon in MainActivity visible again.
                    MainActivity.img_notification.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    /**
     * A null fragment is ignored. The replacement is not added to the back stack, and commit runs
     * the transaction later on the main thread.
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
