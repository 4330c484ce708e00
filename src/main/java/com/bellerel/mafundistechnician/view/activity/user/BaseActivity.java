/*
 * Each showProgress call builds a new non-cancelable dialog with the translated "please wait" text
 * and keeps only the newest one in progressDialog. dismissProgress closes that newest dialog, and
 * does nothing if none was ever shown. Calls should therefore pair one show with one dismiss per
 * request.
 */
package com.bellerel.mafundistechnician.view.activity.user;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

/**
 * A screen that shows a progress dialog and toasts for requests made through BaseCallback.
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(Utility.getStringSharedPreferences(this, StringDifferentLanguage.PLEASE_WAIT));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes a string resource id, not text.
     */
    public void showToast(int stringRes) {
        Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show();
    }
}
