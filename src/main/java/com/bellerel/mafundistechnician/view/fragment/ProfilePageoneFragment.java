/*
 * Lets the technician view and edit the basic profile page. onCreateView reads the ids from
 * Config's shared preferences, binds the fields, labels them with localized strings and loads the
 * current values with getDisplaydata. The update button leads to saveProfile, which validates the
 * text fields and posts them as multipart parts. The upload button opens a gallery chooser; its
 * result comes back in onActivityResult and goes to uploadPhoto. Both requests use the second REST
 * client with a BaseCallback and, on success, reload this page and call
 * MainActivity.getProfiledata; the ids must be read before either request runs, since both send
 * them.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.BaseCallback;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.util.Utils;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.activity.user.BaseActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;
import com.bellerel.mafundistechnician.vo.postProfileUpdate.PostProfileUpdateResponse;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.app.Activity.RESULT_OK;

/**
 * First profile page (BASIC_INFORMATION): the technician's name, e-mail, phone, home and office
 * address and photo. Update saves the edited details with postProfileUpdate once the name is given
 * and the e-mail is valid; a photo picked from the gallery is uploaded with
 * UserProfileUpdateWithImage as its tPhoto. The page then loads again.
 */
public class ProfilePageoneFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the gallery chooser; onActivityResult ignores any result that carries a
     * different code.
     */
    private static final int PICK_PHOTO = 1;

    View root;
    ImageView img_profile;
    Button btn_upload, btn_update;
    TextView txt_name, txt_email, txt_phone, txt_homeaddress, txt_officeaddress;
    String Technicianid, LangugeId;
    Config mConfig;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.profilepageonefragment, container, false);
        mConfig = new Config(getActivity());
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId", "");
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        img_profile = (ImageView) root.findViewById(R.id.img_profile);
        btn_upload = (Button) root.findViewById(R.id.btn_upload);
        txt_name = (TextView) root.findViewById(R.id.txt_name);
        txt_email = (TextView) root.findViewById(R.id.txt_email);
        txt_phone = (TextView) root.findViewById(R.id.txt_phone);
        txt_homeaddress = (TextView) root.findViewById(R.id.txt_homeaddress);
        txt_officeaddress = (TextView) root.findViewById(R.id.txt_officeaddress);
        label(R.id.profile_picture_txt, StringDifferentLanguage.PROFILE_PICTURES);
        label(R.id.name_txt, StringDifferentLanguage.NAME);
        label(R.id.email_txt, StringDifferentLanguage.EMAIL);
        label(R.id.phone_txt, StringDifferentLanguage.PHONE);
        label(R.id.home_address_txt, StringDifferentLanguage.HOME_ADDRESS);
        label(R.id.office_address_txt, StringDifferentLanguage.OFFICE_ADDRESS);
        btn_upload.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.UPLOAD_PHOTO));
        btn_upload.setOnClickListener(this);
        btn_update = (Button) root.findViewById(R.id.btn_update);
        btn_update.setText(Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.UPDATE));
        btn_update.setOnClickListener(this);
        getDisplaydata();
        return root;
    }

    /**
     * Sets the label with this id to the localized string stored under key; root must already be
     * inflated.
     */
    private void label(int id, String key) {
        ((TextView) root.findViewById(id)).setText(Utility.getStringSharedPreferences(getContext(), key));
    }

    /** Loads the profile and shows it. */
    private void getDisplaydata() {
        // Offline, a localized toast is shown and the fields keep their current text.
        if (!ParsingHelper.isNetworkConnected(getContext())) {
            ToastMsg.showShort(getContext(), Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
            return;
        }
        RestClient.get().postProfileDisplay("postProfileDisplay", Technicianid, LangugeId, new Callback<DisplayprofileResponse>() {
            @Override
            public void success(DisplayprofileResponse profileResponse, Response response) {
                // Only a msg of 1 fills the fields; any other value shows the server's display
                // message and leaves the fields as they were.
                if (profileResponse.getMsg() == 1) {
                    txt_name.setText(profileResponse.getData().getVName());
                    txt_email.setText(profileResponse.getData().getVEmail());
                    txt_phone.setText(profileResponse.getData().getVPhone());
                    txt_homeaddress.setText(profileResponse.getData().getTHomeAddress());
                    txt_officeaddress.setText(profileResponse.getData().getTOfficeAddress());
                    // A null or empty photo URL skips Picasso, so the layout's image remains; a
                    // load that fails shows placeholder2.
                    if (profileResponse.getData().getTPhoto() != null && !profileResponse.getData().getTPhoto().equals(""))
                        Picasso.with(getContext()).load(profileResponse.getData().getTPhoto())
                                .placeholder(R.drawable.placeholder2).error(R.drawable.placeholder2).into(img_profile);
                } else {
                    ToastMsg.showShort(getContext(), profileResponse.getDisplayMsg());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are only logged.
                Log.e(getClass().getSimpleName(), "" + error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this listener, so any click that is not on update comes from
        // the upload button.
        if (v.getId() == R.id.btn_update) {
            saveProfile();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.PHOTO_FROM_GALLERY)), PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four checks must hold, so a cancelled pick, whose result code is not RESULT_OK, is
        // ignored without a message.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Utils.getImagePath turns the content URI into a file path; any exception thrown
                // here shows the localized select-picture toast.
                uploadPhoto(new File(Utils.getImagePath(getActivity(), data.getData())));
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "" + e);
                ToastMsg.showShort(getContext(), Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.PLEASE_SELECT_PROFILE_PICTURE));
            }
        }
    }

    /** Sends the edited details; once they are stored, this page and the drawer's header show them. */
    private void saveProfile() {
        // The name is trimmed only for this check, so "  " is rejected while " Ann " is sent with
        // its spaces.
        if (txt_name.getText().toString().trim().isEmpty()) {
            ToastMsg.showShort(getContext(), Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.PLEASE_ENTER_YOUR_NAME));
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(txt_email.getText().toString().trim()).matches()) {
            ToastMsg.showShort(getContext(), Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.ENTER_VALID_EMAIL));
            return;
        }
        // Each field is wrapped as a text/plain request body and keyed by the server's field name.
        MediaType text = MediaType.parse("text/plain");
        Map<String, RequestBody> fields = new HashMap<>();
        // The action and both ids travel with the edited fields, so Technicianid and LangugeId
        // must already be loaded.
        fields.put("action", RequestBody.create(text, "postProfileUpdate"));
        fields.put("iTechnicianId", RequestBody.create(text, Technicianid));
        fields.put("iLanguageId", RequestBody.create(text, LangugeId));
        fields.put("vName", RequestBody.create(text, txt_name.getText().toString()));
        fields.put("vEmail", RequestBody.create(text, txt_email.getText().toString()));
        fields.put("vPhone", RequestBody.create(text, txt_phone.getText().toString()));
        fields.put("tHomeAddress", RequestBody.create(text, txt_homeaddress.getText().toString()));
        fields.put("tOfficeAddress", RequestBody.create(text, txt_officeaddress.getText().toString()));
        // getActivity is cast to BaseActivity, so the hosting activity must extend it or the cast
        // throws ClassCastException.
        RestClient.get2().UserProfileUpdate(fields).enqueue(new BaseCallback<PostProfileUpdateResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess() {
                // super.onSuccess runs first; the profile is then fetched again so the fields show
                // what the server stored.
                super.onSuccess();
                getDisplaydata();
                MainActivity.getProfiledata();
            }
        });
    }

    /** Sends the photo; once it is stored, this page and the drawer's header show it. */
    private void uploadPhoto(File photo) {
        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part image = MultipartBody.Part.createFormData("tPhoto", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo));
        // Only the action, the ids and the photo are sent; the text fields are left out of this
        // request.
        RestClient.get2().UserProfileUpdateWithImage(RequestBody.create(text, "postProfileUpdate"), RequestBody.create(text, Technicianid),
                RequestBody.create(text, LangugeId), image).enqueue(new BaseCallback<PostProfileUpdateResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // The page reloads after the upload so img_profile shows the stored photo URL.
                getDisplaydata();
                MainActivity.getProfiledata();
            }
        });
    }
}
