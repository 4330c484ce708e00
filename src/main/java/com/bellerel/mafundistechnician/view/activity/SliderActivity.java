/*
 * Shows one slide whose header, description and image come from the server, and lets the user
 * leave it through a skip link. onCreate binds the views and starts getSlider, which calls the
 * postSplashScreen endpoint behind a progress dialog and fills the three views when the response
 * reports success. Tapping skip opens ActivityDialoglang and finishes this activity, so going back
 * does not return to the slide.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.vo.Slider.SplashResponse;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SliderActivity extends AppCompatActivity {
    int FINDLOCATION_PERMISSION_CODE = 123;
    @Inject
    Config mConfig;
    Context context;
    ImageView sliderimg;
    TextView txtHeader, txtdescription, skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        txtHeader = findViewById(R.id.txtheader);
        txtdescription = findViewById(R.id.txtdescreption);
        skip = findViewById(R.id.txtskip);
        sliderimg = findViewById(R.id.imgslider);
        context = getApplicationContext();
        // The @Inject field is filled here by hand from the application context.
        mConfig = new Config(context);


        getSlider();
        skip.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(SliderActivity.this, ActivityDialoglang.class);
                startActivity(intent);
                // finish() removes the slide from the back stack, so Back from the next screen
                // does not show it again.
                finish();


            }
        });
    }

    private void getSlider() {
        if (ParsingHelper.isNetworkConnected(SliderActivity.this)) {
            final ProgressDialog pDialog = new ProgressDialog(SliderActivity.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss it; each callback branch dismisses it
            // itself.
            pDialog.setCancelable(false);
            pDialog.show();

            RestClient.get().postSplashScreen("postSplashScreen", new Callback<SplashResponse>() {
                @Override
                public void success(SplashResponse splashResponse, Response response) {
                    // A msg of 1 marks success; any other value shows the server's display message
                    // as a toast and leaves the views as the layout set them.
                    if (splashResponse.getMsg() == 1) {
                        pDialog.dismiss();

                        txtHeader.setText(splashResponse.getData().getTHeader().toString());
                        txtdescription.setText(splashResponse.getData().getTDescription().toString());
                        // Picasso loads the image URL asynchronously into sliderimg using the
                        // application context.
                        Picasso.with(context).load(splashResponse.getData().getTImage()).into(sliderimg);


                    } else {


                        ToastMsg.showShort(SliderActivity.this, splashResponse.getDisplayMsg());
                        Log.e(this.getClass().getSimpleName(), "Failure status :- " + splashResponse.getDisplayMsg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Log.e(this.getClass().getSimpleName(), "" + error);
                    pDialog.dismiss();
                }
            });
        } else {
            // With no network no request is made and the slide stays empty; only the toast is
            // shown.
            Toast.makeText(context, getString(R.string.error_internent_permission), Toast.LENGTH_SHORT).show();
        }
    }
}
