/*
 * Wraps Retrofit 2 replies for an activity. The activity's progress indicator appears when the
 * callback is constructed and is dismissed after whichever of onResponse or onFailure Retrofit
 * calls. Non-2xx codes, empty bodies and failures each end in a toast; subclasses hook in through
 * onStart, onSuccess and onFinish.
 */
package com.bellerel.mafundistechnician.api;

import android.text.TextUtils;

import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.L;
import com.bellerel.mafundistechnician.view.activity.user.BaseActivity;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {

    private static final String TAG = "BaseCallback";
    private BaseActivity baseActivity;

    /**
     * onStart runs from the constructor, so progress shows as soon as the callback is created,
     * before the call is enqueued.
     */
    public BaseCallback(BaseActivity activity) {
        baseActivity = activity;
        onStart();
    }

    public void onStart() {
        baseActivity.showProgress();
    }

    public void onSuccess() {
        L.d(TAG, "onSuccess");
    }

    public void onFinish() {
        baseActivity.dismissProgress();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        L.d(TAG, "response:" + response.raw());
        // isSuccessful means a 2xx code; a 2xx reply with a null body is still treated as a
        // failure.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                L.d(TAG, "success:" + response.body());
                onSuccess();
            } else {
                baseActivity.showToast(R.string.str_request_failed);
                L.d(TAG, "no json parse");
            }
        } else {
            // Both branches show the same toast; the message only changes what is logged.
            String msg = response.message();
            if (!TextUtils.isEmpty(msg)) {
                L.d(TAG, "msg:" + msg);
                baseActivity.showToast(R.string.str_request_failed);
            } else {
                baseActivity.showToast(R.string.str_request_failed);
                L.d(TAG, "fail-no msg");
            }
        }
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        L.d(TAG, "onFailure:");
        t.printStackTrace();
        // An UnknownHostException gets the connection toast; any other throwable gets the generic
        // one.
        if (t != null && t instanceof UnknownHostException) {
            baseActivity.showToast(R.string.str_check_internet_connection);
        } else {
            baseActivity.showToast(R.string.str_request_failed);
        }
        onFinish();
    }
}
