/*
 * The main screen shares its header views, title and application context through static fields, so
 * fragments can call setActionBarTitle and getProfiledata. onCreate must assign those fields
 * before either runs. Every page change goes through show, which recolours all ten drawer entries,
 * sets the bell's visibility and replaces the fragment in main_content_frame without a back stack.
 * Back is handled in onBackPressed instead: it closes the drawer, or returns to the jobs page, or
 * asks before leaving.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.user.BaseActivity;
import com.bellerel.mafundistechnician.view.fragment.AboutFragment;
import com.bellerel.mafundistechnician.view.fragment.HelpFragment;
import com.bellerel.mafundistechnician.view.fragment.MainpageFragment;
import com.bellerel.mafundistechnician.view.fragment.SettingsFragment;
import com.bellerel.mafundistechnician.view.fragment.NotificationFragment;
import com.bellerel.mafundistechnician.view.fragment.Supportfragment;
import com.bellerel.mafundistechnician.view.fragment.TermsconditionFragment;
import com.bellerel.mafundistechnician.view.fragment.MyjobsFragment;
import com.bellerel.mafundistechnician.view.fragment.Profilefragment;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.squareup.picasso.Picasso;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The main screen: a title bar, the drawer with the technician's header and its entries, and the
 * container main_content_frame that shows the chosen page. It opens on the jobs page, or on My jobs
 * when JobdetailActivity sends it back after a rating.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are public static so other classes can reach the entries and the bell. Each
     * onCreate overwrites them with the newest activity's views.
     */
    public static TextView nav_profile, nav_job, nav_myjob, nav_message, nav_notification, nav_setting, nav_support, nav_about, nav_terms, nav_help;
    public static ImageView img_notification;
    /**
     * These are static because setActionBarTitle and getProfiledata are static. They point at the
     * views of the most recently created MainActivity.
     */
    private static TextView txt_title, txt_name;
    private static ImageView img_profile;
    private static RatingBar rating;
    /**
     * Holds the application context, which getProfiledata uses to build Config and to load the
     * photo with Picasso.
     */
    private static Context context;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must be set before getProfiledata runs below, because that method reads it.
        context = getApplicationContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_name = (TextView) findViewById(R.id.header_name);
        img_profile = (ImageView) findViewById(R.id.header_photo);
        rating = (RatingBar) findViewById(R.id.header_rating);
        img_notification = (ImageView) findViewById(R.id.img_notification);
        // Each entry is found, labelled in the stored language and routed to onClick. All ten must
        // exist before show is first called, because show recolours every one of them.
        nav_profile = navEntry(R.id.nav_profile, StringDifferentLanguage.MY_PROFILE);
        nav_job = navEntry(R.id.nav_job, StringDifferentLanguage.JOBS);
        nav_myjob = navEntry(R.id.nav_myjob, StringDifferentLanguage.MY_JOBS);
        nav_message = navEntry(R.id.nav_message, StringDifferentLanguage.MESSAGES);
        nav_notification = navEntry(R.id.nav_notification, StringDifferentLanguage.NOTIFICATION);
        nav_setting = navEntry(R.id.nav_setting, StringDifferentLanguage.SETTINGS);
        nav_support = navEntry(R.id.nav_support, StringDifferentLanguage.SUPPORT);
        nav_about = navEntry(R.id.nav_about, StringDifferentLanguage.ABOUT_FUNDI);
        nav_terms = navEntry(R.id.nav_terms, StringDifferentLanguage.TERMS_and_CONDITION);
        nav_help = navEntry(R.id.nav_help, StringDifferentLanguage.HELP);
        findViewById(R.id.img_menu).setOnClickListener(this);
        img_notification.setOnClickListener(this);

        // The header request starts before the first page is chosen, and its callback fills the
        // header whenever it arrives.
        getProfiledata();
        // Putting the literal first keeps this check null-safe: with no "MSG" extra, the jobs page
        // opens.
        if ("JOBDETAIL".equals(getIntent().getStringExtra("MSG"))) {
            show(nav_myjob, new MyjobsFragment());
        } else {
            show(nav_job, new MainpageFragment());
        }
    }

    /**
     * Looks up one drawer entry by id, sets its text to the translated label stored under the
     * given key, and makes this activity its click listener.
     */
    private TextView navEntry(int id, String label) {
        TextView entry = (TextView) findViewById(id);
        entry.setText(Utility.getStringSharedPreferences(this, label));
        entry.setOnClickListener(this);
        return entry;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The menu button returns early so the drawer is not closed right after it opens.
            // Every other id falls through to closeDrawer.
            case R.id.img_menu:
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case R.id.nav_job:
                show(nav_job, new MainpageFragment());
                break;
            case R.id.nav_message:
                // Finishing this activity removes it from the back stack, so the message list does
                // not return here on back.
                startActivity(new Intent(this, UserListActivity.class));
                finish();
                break;
            case R.id.nav_setting:
                show(nav_setting, new SettingsFragment());
                break;
            case R.id.nav_support:
                show(nav_support, new Supportfragment());
                break;
            case R.id.nav_about:
                show(nav_about, new AboutFragment());
                break;
            case R.id.nav_terms:
                show(nav_terms, new TermsconditionFragment());
                break;
            case R.id.nav_help:
                show(nav_help, new HelpFragment());
                break;
            // The drawer entry and the bell in the title bar both open the notifications page.
            case R.id.nav_notification:
            case R.id.img_notification:
                show(nav_notification, new NotificationFragment());
                break;
            case R.id.nav_myjob:
                show(nav_myjob, new MyjobsFragment());
                break;
            case R.id.nav_profile:
                show(nav_profile, new Profilefragment());
                break;
        }
        // Runs after every case except the menu, including an id no case matches.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Shows the page of a drawer entry, marking that entry #4f4f4f and the others #ffffff. */
    private void show(TextView entry, Fragment page) {
        // Entries are compared by reference. For example, show(nav_help, ...) turns nav_help grey
        // and the other nine white.
        for (TextView nav : new TextView[]{nav_profile, nav_job, nav_myjob, nav_message, nav_notification, nav_setting, nav_support, nav_about, nav_terms, nav_help}) {
            nav.setTextColor(Color.parseColor(nav == entry ? "#4f4f4f" : "#ffffff"));
        }
        // The bell is hidden only while the notifications page is shown, and is visible on every
        // other page.
        img_notification.setVisibility(entry == nav_notification ? View.GONE : View.VISIBLE);
        // replace drops the previous page. With no addToBackStack, back never pops to an earlier
        // page, which is why onBackPressed chooses the page itself.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frame, page).commit();
    }

    /**
     * Needs an onCreate to have run first, because txt_title is assigned there.
     */
    public static void setActionBarTitle(String title) {
        txt_title.setText(title);
    }

    /** Fills the drawer header with the signed-in technician's name, photo and average rating. */
    public static void getProfiledata() {
        // Reads the technician id and the language id from preferences, which give "" when a key
        // was never stored. LoginActivity stores TechnicianId before it opens this screen.
        Config config = new Config(context);
        RestClient.get().postProfileDisplay("postProfileDisplay", config.mSharedPreferences.getString("TechnicianId", ""),
                config.mSharedPreferences.getString("ILanguageId", ""), new Callback<DisplayprofileResponse>() {
                    @Override
                    public void success(DisplayprofileResponse displayprofileResponse, Response response) {
                        // A msg of 1 means success. Any other value leaves the header as it was.
                        if (displayprofileResponse.getMsg() == 1) {
                            txt_name.setText(displayprofileResponse.getData().getVName());
                            // A photo is loaded only when its URL is non-null and non-empty.
                            // placeholder2 shows while it loads and again if it fails.
                            if (displayprofileResponse.getData().getTPhoto() != null && !displayprofileResponse.getData().getTPhoto().equals(""))
                                Picasso.with(context).load(displayprofileResponse.getData().getTPhoto())
                                        .placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(img_profile);
                            // The average rating arrives as a string and is parsed to stars; for
                            // example, "4.5" shows four and a half.
                            rating.setRating(Float.parseFloat(displayprofileResponse.getData().getDAvgRating()));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure is only logged, so the header keeps its layout defaults.
                        Log.e("MainActivity", "" + error);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps: an open drawer is closed; any page other than jobs returns to
        // jobs; on the jobs page, a dialog asks before leaving.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof MainpageFragment)) {
            show(nav_job, new MainpageFragment());
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(Utility.getStringSharedPreferences(this, StringDifferentLanguage.CLOSEING_APPLICATION))
                    .setMessage(Utility.getStringSharedPreferences(this, StringDifferentLanguage.ARE_YOU_SURE_YOU_WANT_TO_EXIT))
                    .setPositiveButton(Utility.getStringSharedPreferences(this, StringDifferentLanguage.YES), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Yes brings up the home screen through ACTION_MAIN with CATEGORY_HOME
                            // and finishes this activity. No, which has a null listener, only
                            // dismisses the dialog.
                            Intent startMain = new Intent(Intent.ACTION_MAIN);
                            startMain.addCategory(Intent.CATEGORY_HOME);
                            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(startMain);
                            finish();
                        }
                    })
                    .setNegativeButton(Utility.getStringSharedPreferences(this, StringDifferentLanguage.NO), null)
                    .show();
        }
    }
}
