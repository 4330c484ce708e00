/*
 * Gathers app-wide constants and a little shared state: the server base and endpoint URL, the
 * action names the server dispatches on, preference keys, and mutable static fields for device and
 * session data that any code may read or overwrite. An instance only wraps the private
 * FundiTechnician preferences file. isDeviceOnline is a static connectivity check that also warns
 * the user.
 */
package com.bellerel.mafundistechnician;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Config {

    public static final boolean DEBUG = true;

    /** The web service's base; the system property fundi.api points the app at another server. */
    public static final String API_URL = System.getProperty("fundi.api", "https://api.technician-service.example/fundi-web/");

    /**
     * API_URL is fixed once, when Config is first loaded, so the fundi.api property must be set
     * before then. URL appends the endpoint name straight onto it, so an override needs a trailing
     * slash, as the default has.
     */
    public static final String URL_BASE = API_URL;
    public static final String URL = API_URL + "Webservices_technician";

    public static String PREF = "com.live.courier.sdk";
    public static String SECRET_KET = "YOUR_SECRET_KEY";

    public static final String PRFS_IS_LOGIN = "IsLogin";
    public static final String PRFS_USER_TYPE = "UserType";
    public static final String PRFS_USER_PROFILE = "UserProfileFragment";

    /***************************************
     * Api actions
     ****************************************/

    public static final String ACTION_DISPLAYPROFILE="postProfileDisplay";
    /**
     * Most action values equal the name of an ApiService method whose first argument is sent as
     * the form field action; postCMS and postNotificationList have no such method there.
     */
    public static final String ACTION_LANGDIALOG="postListLanguage";
    public static final String ACTION_OTPVERIFICATION="postOTPVerification";

    public static final String ACTION_LISTPREFREALPAYMENT="postListPreferalPayment";
    public static final String ACTION_JOB_LIST="postJobDetails";
    public static final String ACTION_LOGIN="postLogin";


    public static final String ACTION_REGISTER="postRegister";
    public static final String ACTION_CATEGORY="postCategory";
    public static final String ACTION_JOBTYPE="postJobType";
    public static final String ACTION_NOTIFYCUSTOMER="postNotifyConsumer";
    public static final String ACTION_CANCELJOB="postCancelJob";
    public static final String ACTION_STARTJOB="postStartJob";
    public static final String ACTION_FINISHJOB="postFinishJob";
    public static final String ACTION_REQUESTFORPAYMENT="postRequestForPayment";

    public static final String ACTION_AcceptJob="postAcceptJob";

    public static final String ACTION_JOBBUDGET="postJobBudget";
    public static final String ACTION_ABILITYRATE="postListAbilityRate";
    public static final String ACTION_JOBRATING="postJobRating";
    public static final String ACTION_PAYMENTJOb="postVerifiedJobPayment";
    public static final String ACTION_POSTLANGUAGEDATA="postLanguageData";
    public static final String ACTION_TERMS="postCMS";
    public static final String ACTION_SLIDER="postSplashScreen";
    public static final String ACTION_FEEDBACK="postfeedback";
    public static final String ACTION_NOTIFICATIONLIST="postNotificationList";

    public static final String API_JOB_REJECTED = "Completed";
    public static final String API_JOB_COMPLETED = "Cancelled";
    public static final String API_JOB_NEW= "postPostJob";
    public static final String API_JOB_UPCOMING= "Upcoming";

    /**
     * These three values likewise equal ApiService method names.
     */
    public static final String POSTSTOREQUICKBLOKID="postStoreQuickBlockId";
    public static final String getAllImages="getAllImages";
    public static final String postPortfolioimageDelete="postPortfolioimageDelete";
    public static final String TYPE_ABOUT_US = "ABOUT_US";
    public static final String TYPE_PRIVACY_POLICY = "PRIVACY_POLICY";
    public static final String TYPE_TERMS = "TERMS";

    public static final String reg_eDevicetype = "Android";
    public static String reg_deviceName;
    /**
     * Device name and id stay null until some other code assigns them.
     */
    public static String reg_deviceId;

    public final SharedPreferences mSharedPreferences;
  /**
   * Static session fields such as iUserId and refreshedToken are shared by the whole process,
   * start as null and are lost when the process ends, unlike values kept in preferences.
   */
  public static String iUserId;

    public static String refreshedToken;

    /**
     * Each instance opens the FundiTechnician file, which is separate from the FCMSharedPref and
     * LangauegePref files that SharedPrefManager uses.
     */
    public Config(Context context) {
        this.mSharedPreferences = context.getSharedPreferences("FundiTechnician", Context.MODE_PRIVATE);
    }

    /**
     * Returns true only when an active network exists and reports connected; getActiveNetworkInfo
     * gives null when there is no network, and that counts as offline. When offline it also shows
     * a short toast, so it must run on a thread with a Looper, normally the UI thread.
     */
    public static boolean isDeviceOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isOnline = (networkInfo != null && networkInfo.isConnected());
        if (!isOnline) {
            Toast.makeText(context, " CHECK YOUR INTERNET CONNECTION ", Toast.LENGTH_SHORT).show();
        }
        return isOnline;
    }

}
