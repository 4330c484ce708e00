/*
 * Loads the signed-in technician's profile from the server with postProfileDisplay and fills the
 * screen's widgets when the reply arrives. onCreate binds every view before the request starts,
 * because the Retrofit callback writes to those fields. The screen title comes from the localized
 * strings looked up under TECHNICIAN_PROFILE rather than from a resource. A progress indicator
 * covers the request. A reply whose msg is not 1 shows the server's display message and leaves the
 * fields empty.
 */
package com.bellerel.mafundistechnician.view.activity.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.displayprofile.Data;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.squareup.picasso.Picasso;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the signed-in technician's profile: photo, name, phone, e-mail and average rating.
 */
public class TechnicianProfileActivity extends BaseActivity {

    ImageView img_photo;
    TextView txt_name, txt_phone, txt_email;
    RatingBar rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician_profile);
        ((TextView) findViewById(R.id.txt_title)).setText(Utility.getStringSharedPreferences(this, StringDifferentLanguage.TECHNICIAN_PROFILE));
        img_photo = (ImageView) findViewById(R.id.img_photo);
        txt_name = (TextView) findViewById(R.id.txt_name);
        txt_phone = (TextView) findViewById(R.id.txt_phone);
        txt_email = (TextView) findViewById(R.id.txt_email);
        rating = (RatingBar) findViewById(R.id.rate);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Config config = new Config(this);
        showProgress();
        // Both ids come from the shared preferences held by Config and fall back to an empty
        // string when none is stored.
        RestClient.get().postProfileDisplay("postProfileDisplay", config.mSharedPreferences.getString("TechnicianId", ""),
                config.mSharedPreferences.getString("ILanguageId", ""), new Callback<DisplayprofileResponse>() {
                    @Override
                    public void success(DisplayprofileResponse displayprofileResponse, Response response) {
                        // The indicator is dismissed first on both the success and the failure
                        // path, so neither outcome leaves it on screen.
                        dismissProgress();
                        if (displayprofileResponse.getMsg() == 1) {
                            Data profile = displayprofileResponse.getData();
                            txt_name.setText(profile.getVName());
                            txt_phone.setText(profile.getVPhone());
                            txt_email.setText(profile.getVEmail());
                            // The average rating arrives as text and is parsed to a float, so
                            // "3.5" becomes 3.5f on the bar.
                            rating.setRating(Float.parseFloat(profile.getDAvgRating()));
                            // A null or empty photo URL skips Picasso, so the layout's own image
                            // stays; a URL that fails to load falls back to placeholder2.
                            if (profile.getTPhoto() != null && !profile.getTPhoto().equals(""))
                                Picasso.with(TechnicianProfileActivity.this).load(profile.getTPhoto())
                                        .placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(img_photo);
                        } else {
                            ToastMsg.showShort(TechnicianProfileActivity.this, displayprofileResponse.getDisplayMsg());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dismissProgress();
                        // Network and conversion errors are only logged, and the fields stay
                        // empty.
                        Log.e(getClass().getSimpleName(), "" + error);
                    }
                });
    }
}
