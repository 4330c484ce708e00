/*
 * Runs a two-step screen: llphone is shown first, then llotp after the server accepts the phone
 * number. The SMS receiver is registered only after that acceptance and is unregistered in
 * onDestroy. Every request sends the stored ILanguageId. A verified code stores TechnicianId and
 * CurrencySymbol, and chat sign-in then stores iQuickBlockId and the chat credentials. These are
 * the values MainActivity and ChatActivity read later. Network failures are only logged, while a
 * server msg other than 1 shows the server's display message.
 */
package com.bellerel.mafundistechnician.view.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.CommanKey;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.QuickbloxId.StoreQuickbloxidResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.login.LoginResponse;
import com.bellerel.mafundistechnician.vo.otp.Data;
import com.bellerel.mafundistechnician.vo.otp.OtpResponse;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Logs the technician in: the phone number and the accepted terms send a code by SMS (postLogin);
 * the code, filled from SmsReciver's "OTP" broadcast or typed, is verified (postOTPVerification)
 * with the last known location, the technician signs in to chat, and MainActivity opens.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Application context, used for the toasts, the labels, the preferences and
     * LocalBroadcastManager.
     */
    Context context;
    /**
     * Its mSharedPreferences supplies ILanguageId for every request and receives the values stored
     * after verification and chat sign-in.
     */
    Config mConfig;
    TextView txt_title, txt_terms, txt_waiting;
    EditText edt_phone, edt_otp;
    CheckBox chk_terms;
    Button btn_send_otp, btn_verify;
    LinearLayout llphone, llotp;

    // Fills the code field from the SMS that SmsReciver read.
    private final BroadcastReceiver otpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites whatever was typed with the broadcast's "message" extra. Verification
            // still waits for a tap on btn_verify.
            edt_otp.setText(intent.getStringExtra("message"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = getApplicationContext();
        mConfig = new Config(context);
        txt_title = (TextView) findViewById(R.id.txt_title);
        llphone = (LinearLayout) findViewById(R.id.llphone);
        edt_phone = (EditText) findViewById(R.id.edt_phone);
        chk_terms = (CheckBox) findViewById(R.id.chk_terms);
        txt_terms = (TextView) findViewById(R.id.txt_terms);
        btn_send_otp = (Button) findViewById(R.id.btn_send_otp);
        llotp = (LinearLayout) findViewById(R.id.llotp);
        txt_waiting = (TextView) findViewById(R.id.txt_waiting);
        edt_otp = (EditText) findViewById(R.id.edt_otp);
        btn_verify = (Button) findViewById(R.id.btn_verify);

        // Every label comes from Utility, so a label that was never stored shows as empty.
        txt_title.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.LOGIN));
        edt_phone.setHint(Utility.getStringSharedPreferences(context, StringDifferentLanguage.PHONE_NUMBER));
        txt_terms.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.Accept_Privacy_Policy_Terms_and_Condition));
        btn_send_otp.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.SEND_OTP));
        txt_waiting.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.WAITING_FOR_OTP_SMS));
        edt_otp.setHint(Utility.getStringSharedPreferences(context, StringDifferentLanguage.ENTER_YOUR_OTP));
        btn_verify.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.VERIFY_OTP));

        // SmsReciver needs RECEIVE_SMS, and the verification sends the last known location.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // All three permissions are requested together when either RECEIVE_SMS or fine
            // location is missing. ParsingHelper.lastKnownLocation accepts either location
            // permission.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECEIVE_SMS,
                    android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }

        txt_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Termsandconditions opens on top of this screen, so back returns to the check box
                // with the typed number still in place.
                startActivity(new Intent(LoginActivity.this, Termsandconditions.class));
            }
        });
        btn_send_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an empty phone number is reported before an unchecked terms
                // box, and only a trimmed, non-empty number is sent.
                if (edt_phone.getText().toString().trim().isEmpty()) {
                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_ENTER_YOUR_PHONE_NUMBER));
                } else if (!chk_terms.isChecked()) {
                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(context, StringDifferentLanguage.PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY));
                } else {
                    postLogin(edt_phone.getText().toString().trim());
                }
            }
        });
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed code is sent as typed, with no check for emptiness.
                postOTPVerification(edt_otp.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // If postLogin never succeeded, the receiver was never registered, and
        // LocalBroadcastManager finds nothing to remove.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(otpReceiver);
        super.onDestroy();
    }

    /**
     * Asks the server to send the code; on msg 1 the code step shows and waits for the SMS.
     */
    private void postLogin(String phone) {
        // When offline, a toast from R.string.error_internent_permission appears and no request is
        // sent.
        if (ParsingHelper.isNetworkConnected(this)) {
            // The dialog opened here is dismissed first thing in both callbacks.
            showProgress();
            RestClient.get().postLogin("postLogin", phone, mConfig.mSharedPreferences.getString("ILanguageId", ""), new Callback<LoginResponse>() {
                @Override
                public void success(LoginResponse loginResponse, Response response) {
                    dismissProgress();
                    // msg 1 swaps the phone step for the code step and retitles the screen. Any
                    // other msg leaves the phone step showing with the server's message.
                    if (loginResponse.getMsg() == 1) {
                        txt_title.setText(Utility.getStringSharedPreferences(context, StringDifferentLanguage.OTP_VERIFICATION));
                        llphone.setVisibility(View.GONE);
                        llotp.setVisibility(View.VISIBLE);
                        // Registered only now, so only an "OTP" broadcast sent after the code
                        // request can fill the field.
                        LocalBroadcastManager.getInstance(context).registerReceiver(otpReceiver, new IntentFilter("OTP"));
                    } else {
                        ToastMsg.showShort(context, loginResponse.getDisplayMsg());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissProgress();
                    // A network failure is only logged, and the user stays on the phone step with
                    // no message.
                    Log.e(LoginActivity.class.getSimpleName(), "" + error);
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Verifies the code; on msg 1 the technician's id and currency are stored and the chat
     * sign-in follows.
     */
    private void postOTPVerification(String code) {
        if (ParsingHelper.isNetworkConnected(this)) {
            // This is null when neither location permission is granted or no provider has a last
            // fix.
            Location location = ParsingHelper.lastKnownLocation(this);
            // Boxed Double lets a missing location reach the request as null latitude and
            // longitude instead of 0.
            Double latitude = location == null ? null : location.getLatitude();
            Double longitude = location == null ? null : location.getLongitude();
            // The dialog opened here is dismissed first thing in both callbacks.
            showProgress();
            RestClient.get().postOTPVerification("postOTPVerification", code, latitude, longitude, mConfig.mSharedPreferences.getString("ILanguageId", ""), new Callback<OtpResponse>() {
                @Override
                public void success(OtpResponse otpResponse, Response response) {
                    dismissProgress();
                    if (otpResponse.getMsg() == 1) {
                        // apply updates the in-memory preferences at once, so MainActivity's
                        // getProfiledata finds TechnicianId as soon as it opens.
                        mConfig.mSharedPreferences.edit()
                                .putString("TechnicianId", otpResponse.getData().getITechnicianId())
                                .putString("CurrencySymbol", otpResponse.getData().getCurrencySymbol())
                                .apply();
                        // The response's data supplies the technician id, phone and name that chat
                        // sign-in uses.
                        chatSignIn(otpResponse.getData());
                    } else {
                        // A rejected code leaves the code step open so another code can be tried.
                        ToastMsg.showShort(context, otpResponse.getDisplayMsg());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dismissProgress();
                    // A network failure is only logged, and the code step stays open.
                    Log.e(LoginActivity.class.getSimpleName(), "" + error);
                }
            });
        } else {
            Toast.makeText(context, getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Signs the technician in to chat as "t" + id with the phone as password, signing up first
     * when that chat user does not exist; keeps the chat id and the credentials, reports the id to
     * the service, and opens MainActivity in place of this screen (also when chat fails).
     */
    private void chatSignIn(final Data technician) {
        // The chat login is "t" followed by the technician id, so id "42" signs in as "t42", with
        // the phone number as the password.
        final QBUser user = new QBUser("t" + technician.getITechnicianId(), technician.getVPhone());
        user.setFullName(technician.getVName());
        // This callback is shared by a direct sign-in and by the sign-up fallback, so both paths
        // store the same values and open MainActivity.
        final QBEntityCallback<QBUser> signedIn = new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle params) {
                // The numeric chat id is kept as a string, the form ChatActivity reads back from
                // iQuickBlockId.
                String id = String.valueOf(qbUser.getId());
                // Stores the chat id together with the login and password that were used.
                mConfig.mSharedPreferences.edit().putString("iQuickBlockId", id)
                        .putString(CommanKey.qb_user_name, user.getLogin())
                        .putString(CommanKey.qb_password, user.getPassword())
                        .apply();
                // The chat id is reported to the service without waiting. A rejection or a failure
                // is only logged, and MainActivity opens right after the request is issued.
                RestClient.get().postStoreQuickBlockId("postStoreQuickBlockId", technician.getITechnicianId(), id,
                        mConfig.mSharedPreferences.getString("ILanguageId", ""), new Callback<StoreQuickbloxidResponse>() {
                            @Override
                            public void success(StoreQuickbloxidResponse storeResponse, Response response) {
                                if (storeResponse.getMsg() != 1) {
                                    Log.e(LoginActivity.class.getSimpleName(), "" + storeResponse.getDisplayMsg());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                Log.e(LoginActivity.class.getSimpleName(), "" + error);
                            }
                        });
                // Finishing this activity means back from MainActivity does not return to the
                // login screen.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(QBResponseException e) {
                // When chat fails, MainActivity still opens, but iQuickBlockId and the chat
                // credentials are not stored.
                ToastMsg.showShort(context, e.getMessage());
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        };
        // Any sign-in error, not only a missing user, leads to signUpSignIn with the same user and
        // the shared callback.
        QBUsers.signIn(user).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser qbUser, Bundle params) {
                signedIn.onSuccess(qbUser, params);
            }

            @Override
            public void onError(QBResponseException e) {
                QBUsers.signUpSignIn(user).performAsync(signedIn);
            }
        });
    }
}
