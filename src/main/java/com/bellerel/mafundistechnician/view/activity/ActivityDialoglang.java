/*
 * Shows a list of languages fetched from the server. onCreate sets the heading and button labels
 * from stored translated strings, falling back to English text, and then starts the request. On
 * success it builds a parallel list of "false" selection flags, one per language, and hands both
 * lists to the adapter. On back press the screen asks to exit the app when the fragment back stack
 * is empty, and otherwise removes the fragment tagged fragBack.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.adapter.LangdialogAdapter;
import com.bellerel.mafundistechnician.vo.Langdialog.Datum;
import com.bellerel.mafundistechnician.vo.Langdialog.LangdialogResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDialoglang extends AppCompatActivity {
    /**
     * Public static and reassigned by each onCreate, so it refers to the most recently created
     * screen's button.
     */
    public static Button btn_next;
    Context context;
    TextView closetxt;
    LinearLayout llclose;
    public static ListView listView;
    ArrayList<Datum> langlist;
    /**
     * Selection flags stored as strings at the same index as langlist. The list is passed to the
     * adapter together with the data.
     */
    ArrayList<String> Selected;
    private ProgressDialog pDialog;
    TextView choose_lan_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lang);
        listView = (ListView) findViewById(R.id.lv_lang);
        llclose = (LinearLayout) findViewById(R.id.llclose);
        // Application context, used here only for the offline toast.
        context = getApplicationContext();
        choose_lan_txt = (TextView) findViewById(R.id.choose_lan_txt);
        btn_next = (Button) findViewById(R.id.btn_next);

        // An empty stored CHOOSE_LANGUAGE value falls back to the English label; otherwise the
        // stored translation is shown.
        if (Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CHOOSE_LANGUAGE).isEmpty()) {
            choose_lan_txt.setText("Choose Language");
        } else {
            choose_lan_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CHOOSE_LANGUAGE));
        }
        if (Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.NEXT).isEmpty()) {
            btn_next.setText("Next");
        } else {
            btn_next.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.NEXT));
        }

        // Runs on every onCreate, so a recreated activity fetches the list again.
        getLangdialog();

    }


    private void getLangdialog() {
        // Without a connection no dialog appears and no request is sent; only a toast shows, and
        // the list stays without an adapter.
        boolean result = ParsingHelper.isNetworkConnected(this);
        if (result) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so it stays up until success or failure dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
            // Created before the request so the success callback can append one flag per language.
            Selected = new ArrayList<>();
            // Retrofit callbacks are delivered on the main thread, so the views can be updated
            // directly inside them.
            RestClient.get().postListLanguage("postListLanguage", new Callback<LangdialogResponse>() {
                @Override
                public void success(LangdialogResponse langdialogResponse, Response response) {
                    pDialog.dismiss();
                    langlist = new ArrayList<>();
                    // Null data leaves langlist empty; the adapter is still set and shows no rows.
                    if (langdialogResponse.getData() != null) {
                        langlist.addAll(langdialogResponse.getData());
                    }
                    // For example, three languages give Selected = ["false", "false", "false"], so
                    // no row starts selected.
                    for (int i = 0; i < langlist.size(); i++) {
                        Selected.add("false");
                    }
                    LangdialogAdapter adapter = new LangdialogAdapter(ActivityDialoglang.this, langlist, "Langdialog", Selected);
                    listView.setAdapter(adapter);
                }

                @Override
                public void failure(RetrofitError error) {
                    pDialog.dismiss();
                    // Failure only logs the error; the list gets no adapter and there is no retry.
                    Log.e(getClass().getSimpleName(), "" + error);
                }
            });


        } else {
            Toast.makeText(context, getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        } else {
            new AlertDialog.Builder(this);
        }
        // An empty back stack means this screen is the top level, so the user is asked to confirm
        // leaving the app.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("Closing application")
                    .setMessage("Are you sure you want to exit?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Brings the home screen forward as a new task, finishes this
                            // activity, then ends the process with System.exit(0).
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);
                            finish();
                            System.exit(0);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        } else if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // Removes only the fragment tagged fragBack. This transaction is neither added to nor
            // popped from the back stack.
            Fragment frag = getSupportFragmentManager().findFragmentByTag("fragBack");
            FragmentTransaction transac = getSupportFragmentManager().beginTransaction().remove(frag);
            transac.commit();
        }
    }
}
