/*
 * Shows a consumer's email, phone, address, name and photo, all passed in as Intent extras.
 * onCreate reads the extras, then initialization binds them to the layout's views and loads the
 * photo with Picasso; the back image finishes the activity.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.R;
import com.squareup.picasso.Picasso;

public class UserFullProfile extends Activity {

    Context context;
    TextView txt_email,txt_name,txt_address,txt_phone;
    ImageView profile,img_back;
    String str_consumeremail,str_consumerphone,str_consumeraddress,img_profile,str_name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_full_profile);
        context = this;

        // A missing extra gives null, which setText shows as empty.
        str_consumeremail = getIntent().getStringExtra("EMAIL");
        str_consumerphone = getIntent().getStringExtra("PHONE");
        str_consumeraddress = getIntent().getStringExtra("ADDRESS");
        img_profile = getIntent().getStringExtra("PROFILE");
        str_name = getIntent().getStringExtra("NAME");

        initialization();
    }

    private void initialization() {
        txt_email = findViewById(R.id.edt_email_add);
        txt_name = findViewById(R.id.name);
        txt_address = findViewById(R.id.txt_address);
        txt_phone = findViewById(R.id.edt_phone);
        profile = findViewById(R.id.user_image);
        img_back = findViewById(R.id.back);
        txt_email.setText(str_consumeremail);
        txt_phone.setText(str_consumerphone);
        txt_name.setText(str_name);
        txt_address.setText(str_consumeraddress);

        // An empty URL is turned into null because Picasso rejects an empty path but shows the
        // placeholder for null; a failed load also shows the placeholder.
        Picasso.with(context).load("".equals(img_profile) ? null : img_profile).placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(profile);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
