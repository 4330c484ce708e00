/*
 * Shows the terms-and-conditions text fetched from the server in one TextView, with a back image
 * that closes the screen. onCreate reads the stored language id and builds a form POST to
 * Config.URL asking for the TERMS CMS page in that language. It then queues the request on a fresh
 * Volley queue. On success the "data" field of the JSON reply is rendered as HTML into tv_terms;
 * on failure a toast is shown instead. The callbacks run only after the request completes, so
 * until then tv_terms shows whatever the layout gives it.
 */
package com.bellerel.mafundistechnician.view.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class Termsandconditions extends AppCompatActivity {
    TextView tv_terms;
    ImageView back;
    Context context;
    /**
     * Language id sent with the request; it is "" when no "ILanguageId" entry is stored in the
     * preferences.
     */
    String LangugeId;


    @Inject
    Config mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_termsconditions);
        tv_terms= (TextView) findViewById(R.id.tv_terms);
        back=(ImageView)findViewById(R.id.back);
        context=getApplicationContext();
        // Whatever mConfig held before is replaced here, and the language id below is read through
        // this new Config's preferences.
        mConfig = new Config(context);
        LangugeId=mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId",LangugeId);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is a form POST: Volley sends the map from getParams as the body and hands
        // the reply to the listener below as a raw string.
        StringRequest postRequest = new StringRequest(Request.Method.POST, Config.URL,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String respnse) {
                        Log.e("response",respnse);
                        try {
                            JSONObject jsonObj = new JSONObject(respnse
                                    .toString());
                            // The response must be a JSON object with a "data" field. Bad JSON or
                            // a missing key throws JSONException, which is printed and toasted as a
                            // failed request, so tv_terms keeps its previous text.
                            String data = jsonObj.getString("data");
                            // terms text is delivered as HTML
                            Spanned result = Html.fromHtml(data);
                            tv_terms.setText(result);


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), R.string.str_request_failed, Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any network or HTTP failure lands here; the toast shows the error's own
                        // message and tv_terms is left unchanged.
                        Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            // Volley calls getParams when it builds the body, after LangugeId was set in onCreate.
            // For example, with id "2" the body carries action=postCms, type_of_CMS=TERMS and
            // iLanguageId=2.
            @Override
            protected HashMap<String, String> getParams()
            {
                HashMap<String, String>  params = new HashMap<String, String>();
                params.put("action", "postCms");
                params.put("type_of_CMS", "TERMS");
                params.put("iLanguageId",LangugeId );


                return params;
            }
        };

        // A new request queue is built on each onCreate and stopped once its request has finished.
        final RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        // The finished listener stops the queue's threads once this single request is done,
        // whether it succeeded or failed.
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                requestQueue.stop();
            }
        });
        // The request starts only when added here, after the finished listener is registered, so
        // the stop cannot be missed.
        requestQueue.add(postRequest);

    }


}
