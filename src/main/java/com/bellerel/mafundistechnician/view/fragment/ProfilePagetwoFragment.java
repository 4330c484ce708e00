/*
 * Shows and edits a technician's work profile: fundi type, one or more technician categories and
 * six identity or certificate documents. On view creation it reads the technician and language ids
 * from Config's shared preferences, then getDisplaydata loads the stored profile into the labels,
 * the radio buttons, TechnicianType and selectedtype. Tapping the category field calls
 * getcategoryList and opens a dialog whose list is backed by categoryList and the parallel
 * Selected flags, and Done folds the ticked entries into TechnicianType. Each document image opens
 * a gallery-or-camera chooser, and onActivityResult maps the returned request code back to one
 * path field and label. Update posts all of it as a multipart request from an AsyncTask and
 * reloads the profile when the server answers msg "1".
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.event.OnTechniciantypeclick;
import com.bellerel.mafundistechnician.event.ParsingHelper;
import com.bellerel.mafundistechnician.util.ToastMsg;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.util.Utils;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.CaegorylistAdapter;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.bellerel.mafundistechnician.vo.category.CategoryResponse;
import com.bellerel.mafundistechnician.vo.category.Datum;
import com.bellerel.mafundistechnician.vo.displayprofile.DisplayprofileResponse;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.app.Activity.RESULT_OK;
import static com.facebook.FacebookSdk.getApplicationContext;

/**
 * One onClick serves the Update button, the category field, the three fundi-type radio buttons and
 * the six document images, told apart by view id. The fragment also passes itself to
 * CaegorylistAdapter as the OnTechniciantypeclick callback, so taps on category rows come back to
 * OnTechniciantypeclick.
 */
public class ProfilePagetwoFragment extends Fragment implements View.OnClickListener, OnTechniciantypeclick {


    /**
     * Request code used when checkPermission opens the app's system settings screen.
     * onActivityResult has no case for it, so coming back from settings changes no field.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Set to true just before checkPermission sends the user to the settings screen.
     */
    private boolean sentToSettings;
    /**
     * Private preferences file named "permissionStatus". checkPermission stores true under the
     * WRITE_EXTERNAL_STORAGE key once it has asked, and on a later call that flag sends it down
     * the settings-screen route instead of a direct request.
     */
    private SharedPreferences permissionStatus;

    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissions = new ArrayList<>();


    /**
     * The inflated layout. initiates finds every widget through it, so initiates can only run
     * after onCreateView has inflated it.
     */
    View root;
    ListView listcategory;
    /**
     * Public and static, so one list is shared by every instance of this fragment. getcategoryList
     * replaces it on each load, and entry j holds "true" or "false" for categoryList.get(j). The
     * adapter gets it, and the Done handler reads it back by index, so both lists must keep the
     * same order and length.
     */
    public static ArrayList<String> Selected;
    /**
     * Last non-empty category list the server returned. It stays null until the first successful
     * load, which is why the Done handler returns early on null.
     */
    List<Datum> categoryList;
    /**
     * Category ids taken from the loaded profile. getcategoryList compares each category's id
     * against it to decide which rows start ticked.
     */
    List<String> selectedtype;
    /**
     * Tap targets for the six documents. The matching imgtextpath label is 1 statutory, 2 national
     * id, 3 voting card, 4 city council, 5 veta certificate and 6 other certificate.
     */
    ImageView img_statutory, img_nationalid, img_votingcard, img_citycouncil, img_vetacertificate, img_othercertificate;
    Button Update;
    /**
     * Each imgtextpath label shows only the file name (the text after the last "/") of the stored
     * or newly picked document for that slot.
     */
    TextView imgtextpath1, imgtextpath2, imgtextpath3, imgtextpath4, imgtextpath5, imgtextpath6;
    TextView funditype_txt, technician_type_txt, statutory_type_txt, national_id_txt, voting_card_other_card_txt, city_council_txt;
    TextView vela_certiy_txt, other_certi_txt;
    /**
     * Only UpdateProfile uses this field, assigning it in onPreExecute and dismissing it in
     * onPostExecute. getcategoryList and getDisplaydata create their own local dialogs under the
     * same name.
     */
    ProgressDialog pDialog;
    /**
     * TechnicianType holds comma-separated category ids and TechnicianTypeName the matching
     * titles. The profile load and the Done handler set the ids, and Update refuses to send while
     * TechnicianType is null or empty.
     */
    String TechnicianType, TechnicianTypeName;
    String category_id;

    RadioButton rb_individual, rb_team, rb_contracter;
    TextView txt_individual, txt_team, txt_contacter;
    TextView spn_techniciantype;
    /**
     * Holds "Individual", "Team" or "Contracter", set either by a radio tap or by the profile
     * load. UpdateProfile sends it as eFundiType only when it is non-null and non-empty.
     */
    String funditype;
    /**
     * Absolute path of the document picked for each slot. An empty value means nothing new was
     * chosen, and UpdateProfile then adds no file part for that slot. Only onActivityResult writes
     * these fields.
     */
    String selectedstatutoryFilePath = "";
    String selectednationalidFilePath = "";
    String selectedvotingidFilePath = "";
    String selectedcityFilePath = "";
    String selectedvetaFilePath = "";
    String selectedotherFilePath = "";
    /**
     * Camera request codes, one per document slot in order: 1 statutory, 8 national id, 9 voting
     * card, 10 city council, 11 veta and 12 other. They are case labels in onActivityResult
     * together with the FILE_DOCUMENT codes, so Java requires all twelve to be distinct.
     */
    public static final int PHOTO_TAKE_CAMERA1 = 1;
    public static final int PHOTO_TAKE_CAMERA2 = 8;
    public static final int PHOTO_TAKE_CAMERA3 = 9;
    public static final int PHOTO_TAKE_CAMERA4 = 10;
    public static final int PHOTO_TAKE_CAMERA5 = 11;
    public static final int PHOTO_TAKE_CAMERA6 = 12;
    /**
     * Gallery request codes, 2 to 7. FILE_DOCUMENT (2) is the statutory slot and FILE_DOCUMENT1
     * (3) the national id slot, then voting card, city council, veta and other in that order.
     * Renumbering one means keeping it distinct from every camera code.
     */
    private static final int FILE_DOCUMENT1 = 3;
    private static final int FILE_DOCUMENT = 2;
    private static final int FILE_DOCUMENT2 = 4;
    private static final int FILE_DOCUMENT3 = 5;
    private static final int FILE_DOCUMENT4 = 6;
    private static final int FILE_DOCUMENT5 = 7;

    /**
     * FileProvider Uri the camera writes into for each slot on API 23 and up. These are fields
     * because the picture comes back in onActivityResult, a separate callback, which reads the Uri
     * of the same number.
     */
    Uri currentImageUri1;
    Uri currentImageUri2;
    Uri currentImageUri3;
    Uri currentImageUri4;
    Uri currentImageUri5;
    Uri currentImageUri6;
    /**
     * Request code for requestCameraPermission.
     */
    public static int CAMERA_PERMISSION_CODE = 100;
    /**
     * Request code used by requestStoragePermission for both its camera request and its
     * read-storage request.
     */
    public static final int STORAGE_PERMISSION_CODE = 123;


    /**
     * Both are read once in onCreateView and default to "" when nothing is stored. Every category,
     * profile and update request sends them.
     */
    String Technicianid, LangugeId;

    /**
     * Activity context set in onCreateView. Dialogs, toasts, the Config instance and the
     * pre-API-23 cursor queries all use it.
     */
    Context context;

    /**
     * Marked for injection, but onCreateView assigns it directly with new Config(context).
     */
    @Inject
    Config mConfig;



    public static boolean isCameraPermissionGranted = false;
    /**
     * Request codes for checkPermissionREAD_EXTERNAL_STORAGE (161), checkPermission (162) and
     * requestWriteStoragePermission (164). Several share the same number, so a result handler
     * keyed on the code alone could not tell them apart.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    public static final int MY_REQUEST_CODE = 123;
    public static final int STORAGE_PERMISSION_CODE1 = 123;
    public static boolean isExternalStorageReadPermissionGranted = false;
    public static boolean isExternalStorageWritePermissionGranted = false;


    /**
     * Builds the view, reads the ids, binds widgets and starts the profile load, then asks for
     * write storage if it is not held. A new view is built each time the fragment's view is
     * recreated, so the profile reloads every time.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.profilepagetwofragment, container, false);
        // The action bar title, like every visible string here, comes from Utility's stored
        // translations keyed by StringDifferentLanguage constants, not from string resources.
        MainActivity.setActionBarTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PROFILE));

        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        context = getActivity();
        // Config is built from the activity context before the ids are read, because the ids come
        // from its mSharedPreferences.
        mConfig = new Config(context);
        // Keys "TechnicianId" and "ILanguageId" fall back to "" when missing, and the requests
        // then send empty ids.
        Technicianid = mConfig.mSharedPreferences.getString("TechnicianId","");
        Log.e("Technicianid",Technicianid);
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId","");
        Log.e("ILanguageId++++++",LangugeId);
        // initiates has to come after the id reads, because the profile request it starts sends
        // Technicianid and LangugeId.
        initiates();
        // Asks again on every view creation while write storage is not granted.
        if (!isWriteStorageAllowed()) {
            requestWriteStoragePermission();
        }
        return root;

    }

    /**
     * Finds every widget, applies translated labels, registers this fragment as the click listener
     * and finally calls getDisplaydata. The profile callback writes into these widgets, so the
     * load must start only after they are bound.
     */
    private void initiates() {
        rb_individual = (RadioButton) root.findViewById(R.id.rb_individual);
        rb_team = (RadioButton) root.findViewById(R.id.rb_team);
        rb_contracter = (RadioButton) root.findViewById(R.id.rb_contracter);
        txt_individual = (TextView) root.findViewById(R.id.tv_individual);
        txt_team = (TextView) root.findViewById(R.id.tv_team);
        txt_contacter = (TextView) root.findViewById(R.id.tv_contracter);
        spn_techniciantype = root.findViewById(R.id.spn_techniciantype);
        img_statutory = root.findViewById(R.id.img_statutory);
        img_nationalid = root.findViewById(R.id.img_nationalid);
        img_votingcard = root.findViewById(R.id.img_votingid);
        img_citycouncil = root.findViewById(R.id.img_citycouncil);
        img_vetacertificate = root.findViewById(R.id.img_vetacertificate);
        img_othercertificate = root.findViewById(R.id.img_othercertificate);
        Update = root.findViewById(R.id.update);
        funditype_txt = root.findViewById(R.id.fundi_type_txt);
        technician_type_txt = root.findViewById(R.id.technician_type_txt);
        statutory_type_txt = root.findViewById(R.id.statutory_doc_txt);
        national_id_txt = root.findViewById(R.id.national_id_txt);
        voting_card_other_card_txt = root.findViewById(R.id.voting_card_other_card_txt);
        city_council_txt = root.findViewById(R.id.city_council_txt);
        vela_certiy_txt = root.findViewById(R.id.veta_certiy_txt);
        other_certi_txt = root.findViewById(R.id.other_certiy_txt);


        imgtextpath1 = root.findViewById(R.id.imgtextpath1);
        imgtextpath2 = root.findViewById(R.id.imgtextpath2);
        imgtextpath3 = root.findViewById(R.id.imgtextpath3);
        imgtextpath4 = root.findViewById(R.id.imgtextpath4);
        imgtextpath5 = root.findViewById(R.id.imgtextpath5);
        imgtextpath6 = root.findViewById(R.id.imgtextpath6);

//change language

        funditype_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.FUNDI_TYPE));
        // Each label comes from Utility.getStringSharedPreferences with its
        // StringDifferentLanguage key, so the screen follows whatever language strings were stored
        // earlier.
        txt_individual.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.INDIVIDUAL));
        txt_team.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.TEAM));
        txt_contacter.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CONTRACTOR));
        technician_type_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.TECHNICAN_TYPE));
        // The category field starts with the "select category" prompt. The profile load does not
        // change this text, so only the Done handler replaces it with the chosen titles.
        spn_techniciantype.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_CATEGORY));
        statutory_type_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.STATUTORY_DOCUMENTS));
        national_id_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.NATIONAL_ID));
        voting_card_other_card_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.VOTING_CARD_OR_OTHER_ID));
        city_council_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CITY_COUNCIL));
        vela_certiy_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.VETA_CERTIFICATE));
        other_certi_txt.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.OTHER_CERTIFICATE));
        Update.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.UPDATE));


        // Nine views route to the one onClick: Update, the category field, six document images and
        // three radio buttons.
        Update.setOnClickListener(this);
        spn_techniciantype.setOnClickListener(this);
        img_statutory.setOnClickListener(this);
        img_nationalid.setOnClickListener(this);
        img_votingcard.setOnClickListener(this);
        img_citycouncil.setOnClickListener(this);
        img_vetacertificate.setOnClickListener(this);
        img_othercertificate.setOnClickListener(this);

        rb_individual.setOnClickListener(this);
        rb_team.setOnClickListener(this);
        rb_contracter.setOnClickListener(this);
        // Starts the profile request. If there is no connection, it only shows the
        // check-connection toast.
        getDisplaydata();


    }

    /**
     * Fetches the category list for the current language and fills the dialog's ListView, ticking
     * rows whose id appears in selectedtype. It runs on each tap of the category field, and
     * onClick opens the dialog without waiting for the reply.
     */
    private void getcategoryList() {
        // With no connection nothing is requested and no message is shown, so the dialog opens
        // with an empty list.
        if (ParsingHelper.isNetworkConnected(getContext())) {
            // Local, non-cancelable progress dialog. Both success and failure dismiss it first, so
            // it cannot stay on screen after a reply or an error.
            final ProgressDialog pDialog = new ProgressDialog(getContext());
            pDialog.setMessage(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();

            // Sends the action name "postCategory" with the language id, and Retrofit delivers
            // success or failure on the main thread.
            RestClient.get().postCategory("postCategory", LangugeId,new Callback<CategoryResponse>() {
                @Override
                public void success(CategoryResponse categoryResponse, Response response) {
                    // Dismissed before any parsing, so an exception in the try block below still
                    // leaves the dialog closed.
                    pDialog.dismiss();
                    try {
                        // Selected is replaced before the status is checked, so a reply other than
                        // 1, or an empty list, leaves it empty.
                        Selected = new ArrayList<>();

                        // Only msg 1 fills the list.
                        if (categoryResponse.getMsg() == 1) {
                            Log.e(getClass().getSimpleName(), "success status :- " + categoryResponse.getMsg());

                            List<Datum> Categorylist = categoryResponse.getData();

                            // On a null or empty list categoryList keeps its previous value and no
                            // adapter is set, so the dialog list stays as it was.
                            if (Categorylist != null && !Categorylist.isEmpty()) {
                                categoryList = Categorylist;
                                // Example: selectedtype ["3","7"] and categories with ids 1, 3 and
                                // 7 give Selected ["false","true","true"]. Ids are compared as
                                // strings, so "3" and " 3" do not match.
                                for (int i = 0; i < categoryList.size(); i++) {
                                    if (selectedtype != null && selectedtype.contains(categoryList.get(i).getICategoryId())) {
                                        Selected.add("true");
                                    } else {
                                        Selected.add("false");
                                    }
                                }
                                // The adapter gets the activity, the category list, the Selected
                                // flags and this fragment as its row-click callback.
                                listcategory.setAdapter(new CaegorylistAdapter(getActivity(), categoryList, Selected, ProfilePagetwoFragment.this));
                            }

                        } else if (categoryResponse.getMsg() == 5) {
                            // Codes 5, 3 and 4 each show the server's display message as a long
                            // toast. Any other code shows it as a short toast and also logs it.
                            ToastMsg.showLong(getContext(), categoryResponse.getDisplayMsg());

                        } else if (categoryResponse.getMsg() == 3) {
                            ToastMsg.showLong(getContext(), categoryResponse.getDisplayMsg());

                        } else if (categoryResponse.getMsg() == 4) {
                            ToastMsg.showLong(getContext(), categoryResponse.getDisplayMsg());

                        } else {
                            ToastMsg.showShort(getContext(), categoryResponse.getDisplayMsg());
                            Log.e(getClass().getSimpleName(), "Failure status :- " + categoryResponse.getDisplayMsg());

                        }
                    } catch (Exception e) {
                        // Any exception while the list is built is printed and dropped. The
                        // progress dialog is already closed, and the list keeps its previous
                        // adapter.
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network or parsing failure is only logged, so the user sees no message.
                    pDialog.dismiss();
                    Log.e(getClass().getSimpleName(), "status :- " + error);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update:

                // Category ids come from the profile load or from Done. Without them no request is
                // made and a "please select category" toast appears.
                if (TechnicianType == null || TechnicianType.equalsIgnoreCase("")) {

                    ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.PLEASE_SELECT_CATEGORY));

                } else {

                    // Connectivity is checked here and not inside UpdateProfile, so a direct call
                    // to UpdateProfile does no check.
                    if (ParsingHelper.isNetworkConnected(getActivity())) {

                        // Sends whatever the fields hold at this moment, including document paths
                        // picked earlier in this view.
                        UpdateProfile();


                    } else {


                        ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
                    }


                }

                break;

            case R.id.rb_individual:
                // The three radio buttons are unchecked by hand in each case, which keeps exactly
                // one of them on after a checked tap. If the button reads unchecked after the
                // click, only its own label is greyed and funditype keeps its last value.
                if (rb_individual.isChecked()) {

                    // These strings must match the ones getDisplaydata compares against,
                    // "Individual", "Team" and "Contracter", or a reloaded profile shows no radio
                    // checked.
                    funditype = "Individual";
                    rb_individual.setChecked(true);
                    // The chosen label gets #e75656 and the other two get #4f4f4f, the same
                    // colours getDisplaydata applies.
                    txt_individual.setTextColor(Color.parseColor("#e75656"));
                    txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                    txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_team.setChecked(false);
                    rb_contracter.setChecked(false);

                } else {
                    txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_individual.setChecked(false);
                }

                break;
            case R.id.rb_team:
                if (rb_team.isChecked()) {

                    // Same pattern as Individual: set the value, highlight this label, grey the
                    // others and uncheck the other two buttons.
                    funditype = "Team";
                    rb_team.setChecked(true);
                    txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                    txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                    txt_team.setTextColor(Color.parseColor("#e75656"));
                    rb_individual.setChecked(false);
                    rb_contracter.setChecked(false);

                } else {
                    txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_team.setChecked(false);
                }
                break;
            case R.id.rb_contracter:
                if (rb_contracter.isChecked()) {

                    // Same pattern again, with the value spelled "Contracter".
                    funditype = "Contracter";
                    rb_contracter.setChecked(true);
                    txt_contacter.setTextColor(Color.parseColor("#e75656"));
                    txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                    txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_individual.setChecked(false);
                    rb_team.setChecked(false);

                } else {
                    txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                    rb_contracter.setChecked(false);
                }
                break;
            case R.id.spn_techniciantype:

                // The request goes out before the dialog is built. Its reply arrives later on the
                // main thread and fills listcategory.
                getcategoryList();

                // A new dialog is created on every tap, so nothing carries over from an earlier
                // one except the fields Selected and categoryList.
                final Dialog dialog = new Dialog(getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.content_techniciantype_dialog);
                // Starts from the window's current attributes and only changes the size and
                // gravity, so the dialog spans the screen width and wraps its height.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(lp);
                // A transparent window background lets the layout's own background and shape show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
                // listcategory is assigned right after the category request is sent. The Retrofit
                // callback that sets the adapter on it is delivered on the main thread, so it runs
                // only after this handler returns and the field is set.
                listcategory = (ListView) dialog.findViewById(R.id.lv_lang);


                LinearLayout close = (LinearLayout) dialog.findViewById(R.id.llclose);

                TextView txt_techniciantype = (TextView) dialog.findViewById(R.id.txt_techniciantype);
                TextView txtclose = (TextView) dialog.findViewById(R.id.close);
                Button done = (Button) dialog.findViewById(R.id.done);

                //change language

                txt_techniciantype.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CHOOSE_TECHNICIAN_TYPE));
                txtclose.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CLOSE));
                done.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.DONE));


                // Close only dismisses. TechnicianType and the label keep their previous values.
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the selection is read. Dismissing does not
                        // clear the Selected list, so its flags can still be read after that.
                        dialog.dismiss();
                        // Before this page's first category list arrives there is nothing to
                        // pick from, and the categories stay as they were.
                        if (categoryList == null) {
                            return;
                        }

                        // Both strings are reset so the loop rebuilds them from scratch, and with
                        // nothing ticked both end as "".
                        TechnicianTypeName = "";
                        TechnicianType = "";
                        Log.e("get techniciantype id", Selected + "");
                        String s = "";
                        String s1 = "";
                        // Each ticked entry is put in front of the string. Example: Selected
                        // ["true","false","true"] with titles A, B and C and ids 1, 2 and 3 gives
                        // TechnicianTypeName "C,A" and TechnicianType "3,1".
                        for (int j = 0; j < Selected.size(); j++) {

                            if (Selected.get(j).equalsIgnoreCase("true")) {
                                s = categoryList.get(j).getTTitle();
                                if (TechnicianTypeName.equalsIgnoreCase("") || TechnicianTypeName == "") {
                                    TechnicianTypeName = s;
                                } else {
                                    TechnicianTypeName = s + "," + TechnicianTypeName;
                                }
                            }

                            if (Selected.get(j).equalsIgnoreCase("true")) {
                                s1 = categoryList.get(j).getICategoryId();
                                if (TechnicianType.equalsIgnoreCase("") || TechnicianType == "") {
                                    TechnicianType = s1;
                                } else {
                                    TechnicianType = s1 + "," + TechnicianType;
                                }

                            }
                        }

                        // The field shows the joined titles. With nothing ticked it shows an empty
                        // string, and Update then refuses because TechnicianType is "".
                        spn_techniciantype.setText(TechnicianTypeName);


                    }
                });


                break;

            // Every image case follows the same steps: ask for read storage, and show the chooser
            // only if both read storage and camera are already granted. Otherwise the tap only
            // asks, and the user must tap again after granting.
            case R.id.img_statutory:

                // Its boolean result is not used here. The call is made for its side effect of
                // asking for read storage on API 23 and up.
                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {
                    if (isCameraAllowed()) {
                        // Item 0 opens the gallery for this slot and item 1 the camera, so the
                        // array order must match the switch below.
                        final AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Statutory slot: FILE_DOCUMENT from the gallery or
                                        // PHOTO_TAKE_CAMERA1 from the camera.
                                        switch (which) {
                                            case 0:
                                                openstatutoryFileManager();
                                                break;
                                            case 1:
                                                takePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();
                    } else {
                        // Read storage is held but the camera is not, so only the camera is
                        // requested.
                        requestCameraPermission();
                    }
                } else {
                    // requestStoragePermission may also ask for the camera in the same tap.
                    requestStoragePermission();
                }

                break;

            case R.id.img_nationalid:

                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {
                    if (isCameraAllowed()) {
                        final AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // National id slot: FILE_DOCUMENT1 from the gallery or
                                        // PHOTO_TAKE_CAMERA2 from the camera, both landing in
                                        // selectednationalidFilePath.
                                        switch (which) {
                                            case 0:
                                                opennationalidFileManager();
                                                break;
                                            case 1:
                                                opennationalidtakePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();
                    } else {
                        requestCameraPermission();
                    }

                } else {
                    requestStoragePermission();
                }


                break;
            case R.id.img_votingid:

                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {

                    if (isCameraAllowed()) {

                        final AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Voting card slot: FILE_DOCUMENT2 or PHOTO_TAKE_CAMERA3,
                                        // both landing in selectedvotingidFilePath and
                                        // imgtextpath3.
                                        switch (which) {
                                            case 0:
                                                openvotingidFileManager();
                                                break;
                                            case 1:
                                                openvotingidtakePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();
                    } else {
                        requestCameraPermission();
                    }
                } else {
                    requestStoragePermission();
                }


                break;
            case R.id.img_citycouncil:

                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {

                    if (isCameraAllowed()) {
                        final AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // City council slot: FILE_DOCUMENT3 or PHOTO_TAKE_CAMERA4,
                                        // both landing in selectedcityFilePath and imgtextpath4.
                                        switch (which) {
                                            case 0:
                                                opencitycouncilFileManager();
                                                break;
                                            case 1:
                                                opencitycounciltakePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();


                    } else {
                        requestCameraPermission();
                    }
                } else {
                    requestStoragePermission();
                }


                break;
            case R.id.img_vetacertificate:

                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {
                    if (isCameraAllowed()) {
                        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems4 = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems4,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Veta slot: FILE_DOCUMENT4 or PHOTO_TAKE_CAMERA5, both
                                        // landing in selectedvetaFilePath and imgtextpath5.
                                        switch (which) {
                                            case 0:
                                                openvetacertificateFileManager();
                                                break;
                                            case 1:
                                                openvetacertificatetakePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();
                    } else {
                        requestCameraPermission();
                    }
                } else {
                    requestStoragePermission();
                }


                break;
            case R.id.img_othercertificate:

                checkPermissionREAD_EXTERNAL_STORAGE(getActivity());

                if (isReadStorageAllowed()) {

                    if (isCameraAllowed()) {
                        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(context);
                        pictureDialog.setTitle(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_IMAGE));
                        String[] pictureDialogItems5 = {
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.SELECT_FROM_GALLERY),
                                Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CAPTURE_FROM_CAMERA)

                        };
                        pictureDialog.setItems(pictureDialogItems5,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Other certificate slot: FILE_DOCUMENT5 or
                                        // PHOTO_TAKE_CAMERA6, both landing in
                                        // selectedotherFilePath and imgtextpath6.
                                        switch (which) {
                                            case 0:
                                                openothercertificateFileManager();
                                                break;
                                            case 1:
                                                openothercertificatetakePhotoFromCamera();
                                                break;
                                        }
                                    }
                                });
                        pictureDialog.show();


                    } else {
                        requestCameraPermission();
                    }
                } else {
                    requestStoragePermission();
                }


                break;
        }
    }

    /**
     * Same steps as takePhotoFromCamera, for the other certificate slot with currentImageUri6 and
     * PHOTO_TAKE_CAMERA6.
     */
    private void openothercertificatetakePhotoFromCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                // The authority is the package name plus ".util.Provide". FileProvider only grants
                // the Uri if a provider with exactly that authority is declared and its path rules
                // cover the new file.
                currentImageUri6 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri6);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA6);
        } else {


            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA6);
        }
    }

    /**
     * Camera capture for the veta slot, using currentImageUri5 and PHOTO_TAKE_CAMERA5.
     */
    private void openvetacertificatetakePhotoFromCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                currentImageUri5 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri5);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA5);
        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA5);
        }
    }

    /**
     * Camera capture for the city council slot, using currentImageUri4 and PHOTO_TAKE_CAMERA4.
     */
    private void opencitycounciltakePhotoFromCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                currentImageUri4 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri4);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA4);
        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA4);
        }
    }

    /**
     * Camera capture for the voting card slot, using currentImageUri3 and PHOTO_TAKE_CAMERA3.
     */
    private void openvotingidtakePhotoFromCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                currentImageUri3 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri3);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA3);
        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA3);
        }
    }

    /**
     * Camera capture for the statutory slot. On API 23 and up the camera writes the full image
     * into a new app file shared through FileProvider. Below that, the camera's own result Uri or
     * thumbnail is used. onActivityResult picks the same branch with the same version test, so
     * both sides must change together.
     */
    private void takePhotoFromCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The Uri is stored before the camera starts because onActivityResult reads it
                // back by field, since the result Intent is not where this Uri comes from.
                currentImageUri1 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }
            // With EXTRA_OUTPUT set, the camera writes the full-size picture to this Uri and does
            // not return a thumbnail in the result.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri1);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA1);


        } else {

            // No output Uri here, so the camera returns its result in the Intent itself, as a data
            // Uri or as a small bitmap under the "data" extra.
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA1);

        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory for the camera to fill.
     */
    private File createTemporaryFile(String part, String ext) throws Exception {

        // Example name: "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_" and a number added by
        // createTempFile.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir can return null when shared storage is unavailable, and
        // createTempFile then falls back to the default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile puts a generated number between prefix and suffix, so two shots in the
        // same second still get different files.
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Camera capture for the national id slot, using currentImageUri2 and PHOTO_TAKE_CAMERA2.
     */
    private void opennationalidtakePhotoFromCamera() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            try {
                currentImageUri2 = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".util.Provide", createTemporaryFile("picture", ".jpg"));
            } catch (Exception e) {
                Log.v("TAG", "Can't create file to take picture!");
                Toast.makeText(getActivity(), "Please check SD card! Image shot is impossible!", Toast.LENGTH_SHORT).show();
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentImageUri2);
            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA2);


        } else {
            Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(cameraIntent, PHOTO_TAKE_CAMERA2);

        }
    }

    // Output uri for a captured image in the external cache directory
    private Uri getCaptureImageOutputUri() {
        Uri outputFileUri = null;
        File getImage = getActivity().getExternalCacheDir();
        // The Uri stays null when there is no external cache directory.
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "profile.png"));
        }
        return outputFileUri;
    }

    /**
     * Asks for write storage in one of three ways. If the system advises a rationale, a dialog
     * offers to request again. If the preference flag shows an earlier ask, a dialog offers the
     * settings screen. Otherwise it requests directly.
     */
    public void checkPermission() {

        int permissionStorage = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);


        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {

            // The request from this dialog goes through the activity with
            // EXTERNAL_STORAGE_PERMISSION_CONSTANT, so the activity, not the fragment, receives
            // the result.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });
                builder.show();


            } else if (permissionStatus.getBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                // This branch assumes a refusal with "don't ask again", because the flag is set
                // after any earlier ask while no rationale is offered now.
                builder.setTitle("Need Storage Permission");
                builder.setMessage("This app needs storage permission.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens the system settings screen. REQUEST_PERMISSION_SETTING is the
                        // request code for the return.
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        Log.e("Permission", "Go to Permissions to Grant Storage");
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_CONSTANT);
            }

            // Written after every branch that asks, so the next call with permission still missing
            // takes the settings route.
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            editor.commit();
        } else {
            //We already have permission, so handle as normal
            proceedAfterPermission();
        }
    }

    /**
     * Runs only when write storage is already granted, and only logs.
     */
    private void proceedAfterPermission() {
        Log.e("Log permission profile", "We got the Storage Permission");

    }


    private void openstatutoryFileManager() {


        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            // Wrapped in a chooser. ActivityNotFoundException, thrown when nothing can handle the
            // Intent, becomes a toast and nothing else changes.
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery pick for the national id slot, returning with FILE_DOCUMENT1.
     */
    private void opennationalidFileManager() {

        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT1);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery pick for the voting card slot, returning with FILE_DOCUMENT2.
     */
    private void openvotingidFileManager() {

        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT2);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery pick for the city council slot, returning with FILE_DOCUMENT3.
     */
    private void opencitycouncilFileManager() {

        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT3);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery pick for the veta slot, returning with FILE_DOCUMENT4.
     */
    private void openvetacertificateFileManager() {

        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT4);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gallery pick for the other certificate slot, returning with FILE_DOCUMENT5.
     */
    private void openothercertificateFileManager() {

        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.setType("*/*");
        intent1.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent1, "Select Document"), FILE_DOCUMENT5);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Routes each returned picture or document to its slot: it sets one selected path field and,
     * when accepted, the matching imgtextpath label. Results other than RESULT_OK, such as a
     * cancelled picker, change nothing.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case FILE_DOCUMENT:
                    try {
                        // The picker returns the chosen item as a content Uri in the result
                        // Intent.
                        Uri selectedImageUri = data.getData();
                        // The path stored is whatever Utils.getImagePath returns for that Uri. If
                        // that is null, the split below throws, the catch prints it, and the field
                        // stays null, which UpdateProfile also skips.
                        selectedstatutoryFilePath = Utils.getImagePath(getActivity(), selectedImageUri);
                        // The extension is the text after the last dot. Example: "/docs/scan.PDF"
                        // splits to ["/docs/scan","PDF"], giving "PDF". A path with no dot yields
                        // the whole path, which fails the check.
                        String filenameArray[] = selectedstatutoryFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);

                        // Accepts png, jpg, pdf, doc and docx in any letter case, since
                        // equalsIgnoreCase already covers the upper-case checks. Example:
                        // "photo.jpeg" gives "jpeg" and is rejected.
                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            // On rejection the path becomes "", so Update leaves the document out,
                            // and the label keeps whatever it showed before.
                            selectedstatutoryFilePath = "";
                        } else {
                            // lastIndexOf returns -1 when there is no "/", so the +1 starts at 0
                            // and the whole path becomes the name.
                            String filename = selectedstatutoryFilePath.substring(selectedstatutoryFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath1.setText(filename);
                        }
                        Log.i("selectedstatutoryFilePath Path", "" + selectedstatutoryFilePath);
                    } catch (Exception e) {
                        // Any exception leaves the label as it was, while the path field keeps
                        // whatever was assigned before the failure.
                        e.printStackTrace();
                    }

                    break;

                // National id slot, with the same extension rule, writing
                // selectednationalidFilePath and imgtextpath2.
                case FILE_DOCUMENT1:
                    try {
                        Uri selectedImageUri = data.getData();
                        selectednationalidFilePath = Utils.getImagePath(getActivity(), selectedImageUri);

                        String filenameArray[] = selectednationalidFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);

                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            selectednationalidFilePath = "";
                        } else {
                            String filename = selectednationalidFilePath.substring(selectednationalidFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath2.setText(filename);
                        }
                        Log.i("selectednationalidFilePath", "" + selectednationalidFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Voting card slot, same steps, writing selectedvotingidFilePath and imgtextpath3.
                case FILE_DOCUMENT2:
                    try {
                        Uri selectedImageUri = data.getData();
                        selectedvotingidFilePath = Utils.getImagePath(getActivity(), selectedImageUri);

                        String filenameArray[] = selectedvotingidFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);

                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            selectedvotingidFilePath = "";
                        } else {
                            String filename = selectedvotingidFilePath.substring(selectedvotingidFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath3.setText(filename);
                        }
                        Log.i("selectedvotingidFilePath ", "" + selectedvotingidFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                // City council slot, same steps, writing selectedcityFilePath and imgtextpath4.
                case FILE_DOCUMENT3:
                    try {
                        Uri selectedImageUri = data.getData();
                        selectedcityFilePath = Utils.getImagePath(getActivity(), selectedImageUri);

                        String filenameArray[] = selectedcityFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);

                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            selectedcityFilePath = "";
                        } else {
                            String filename = selectedcityFilePath.substring(selectedcityFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath4.setText(filename);
                        }
                        Log.i("selectedcityFilePath", "" + selectedcityFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                // Veta slot, same steps, writing selectedvetaFilePath and imgtextpath5.
                case FILE_DOCUMENT4:
                    try {
                        Uri selectedImageUri = data.getData();
                        selectedvetaFilePath = Utils.getImagePath(getActivity(), selectedImageUri);

                        String filenameArray[] = selectedvetaFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);

                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            selectedvetaFilePath = "";
                        } else {
                            String filename = selectedvetaFilePath.substring(selectedvetaFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath5.setText(filename);
                        }
                        Log.i("selectedvetaFilePath ", "" + selectedvetaFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;


                // Other certificate slot, same steps, writing selectedotherFilePath and
                // imgtextpath6.
                case FILE_DOCUMENT5:
                    try {
                        Uri selectedImageUri = data.getData();
                        selectedotherFilePath = Utils.getImagePath(getActivity(), selectedImageUri);

                        String filenameArray[] = selectedotherFilePath.split("\\.");
                        String extension = filenameArray[filenameArray.length - 1];
                        System.out.println(extension);
                        if (!(extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") || (extension.equalsIgnoreCase("PNG") || extension.equalsIgnoreCase("JPG") || extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("PDF") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("DOC") || extension.equalsIgnoreCase("DOCX")))) {
                            Toast.makeText(getActivity(), "Please Upload Proper File", Toast.LENGTH_SHORT).show();
                            selectedotherFilePath = "";
                        } else {
                            String filename = selectedotherFilePath.substring(selectedotherFilePath.lastIndexOf("/") + 1);
                            Log.e("Filename", filename);
                            imgtextpath6.setText(filename);
                        }
                        Log.i("selectedotherFilePath ", "" + selectedotherFilePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Camera results have no extension check. They always become a new MediaStore
                // image, whose path is stored.
                case PHOTO_TAKE_CAMERA1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If no output Uri was stored, nothing happens and the slot keeps its
                        // previous path.
                        if (currentImageUri1 != null) {


                            // Tells observers of this Uri that its content has changed now that
                            // the camera has written it.
                            getActivity().getContentResolver().notifyChange(currentImageUri1, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                // Loads the full-size picture into memory from the FileProvider
                                // Uri.
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri1);

                                // The bitmap is inserted into the MediaStore as a new image, and
                                // the path uploaded is that entry's DATA path, not the
                                // FileProvider file the camera wrote.
                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectedstatutoryFilePath = getRealPathFromUri(getActivity(), URI);


                                String filename = selectedstatutoryFilePath.substring(selectedstatutoryFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath1.setText(filename);

                            } catch (Exception e) {

                                // Any failure while reading, inserting or resolving the picture
                                // shows "Failed to load" and leaves the label unchanged.
                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        // This pre-API-23 path looks up the picture's file path in the MediaStore
                        // DATA column of the returned Uri. A camera that returns only the thumbnail
                        // extra has that saved to the MediaStore first.
                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        // Asks the returned Uri's provider for its DATA column and takes the first
                        // row as the file path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedstatutoryFilePath = cursor.getString(columnIndex);
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                        String filename = selectedstatutoryFilePath.substring(selectedstatutoryFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath1.setText(filename);

                    }

                    break;

                // National id camera result, same two branches, writing selectednationalidFilePath
                // and imgtextpath2.
                case PHOTO_TAKE_CAMERA2:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (currentImageUri2 != null) {


                            getActivity().getContentResolver().notifyChange(currentImageUri2, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri2);

                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectednationalidFilePath = getRealPathFromUri(getActivity(), URI);

                                String filename = selectednationalidFilePath.substring(selectednationalidFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath2.setText(filename);

                            } catch (Exception e) {

                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectednationalidFilePath = cursor.getString(columnIndex);

                        String filename = selectednationalidFilePath.substring(selectednationalidFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath2.setText(filename);

                    }
                    break;

                // Voting card camera result, same branches, writing selectedvotingidFilePath and
                // imgtextpath3.
                case PHOTO_TAKE_CAMERA3:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (currentImageUri3 != null) {


                            getActivity().getContentResolver().notifyChange(currentImageUri3, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri3);

                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectedvotingidFilePath = getRealPathFromUri(getActivity(), URI);

                                String filename = selectedvotingidFilePath.substring(selectedvotingidFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath3.setText(filename);

                            } catch (Exception e) {

                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedvotingidFilePath = cursor.getString(columnIndex);

                        String filename = selectedvotingidFilePath.substring(selectedvotingidFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath3.setText(filename);

                    }

                    break;

                // City council camera result, same branches, writing selectedcityFilePath and
                // imgtextpath4.
                case PHOTO_TAKE_CAMERA4:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (currentImageUri4 != null) {


                            getActivity().getContentResolver().notifyChange(currentImageUri4, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri4);

                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectedcityFilePath = getRealPathFromUri(getActivity(), URI);


                                String filename = selectedcityFilePath.substring(selectedcityFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath4.setText(filename);

                            } catch (Exception e) {

                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedcityFilePath = cursor.getString(columnIndex);

                        String filename = selectedcityFilePath.substring(selectedcityFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath4.setText(filename);

                    }

                    break;

                // Veta camera result, same branches, writing selectedvetaFilePath and
                // imgtextpath5.
                case PHOTO_TAKE_CAMERA5:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (currentImageUri5 != null) {


                            getActivity().getContentResolver().notifyChange(currentImageUri5, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri5);

                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectedvetaFilePath = getRealPathFromUri(getActivity(), URI);

                                String filename = selectedvetaFilePath.substring(selectedvetaFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath5.setText(filename);

                            } catch (Exception e) {

                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedvetaFilePath = cursor.getString(columnIndex);

                        String filename = selectedvetaFilePath.substring(selectedvetaFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath5.setText(filename);

                    }

                    break;

                // Other certificate camera result, same branches, writing selectedotherFilePath
                // and imgtextpath6.
                case PHOTO_TAKE_CAMERA6:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (currentImageUri6 != null) {


                            getActivity().getContentResolver().notifyChange(currentImageUri6, null);
                            ContentResolver cr = getActivity().getContentResolver();
                            try {
                                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(cr, currentImageUri6);

                                Uri URI = getImageUri(getActivity(), bitmap);
                                selectedotherFilePath = getRealPathFromUri(getActivity(), URI);

                                String filename = selectedotherFilePath.substring(selectedotherFilePath.lastIndexOf("/") + 1);
                                Log.e("Filename", filename);
                                imgtextpath6.setText(filename);

                            } catch (Exception e) {

                                Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                Log.d("TAG", "Failed to load", e);
                            }

                        }

                    } else {

                        Uri selectedImage = data.getData() != null ? data.getData() : getImageUri(getActivity(), (Bitmap) data.getExtras().get("data"));
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        assert cursor != null;
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        selectedotherFilePath = cursor.getString(columnIndex);

                        String filename = selectedotherFilePath.substring(selectedotherFilePath.lastIndexOf("/") + 1);
                        Log.e("Filename", filename);
                        imgtextpath6.setText(filename);

                    }
                    break;
            }
        }
    }

    /**
     * Saves the bitmap as a new gallery image and returns its content Uri. Each call adds another
     * entry titled "Title", so repeated captures each leave a separate image in the MediaStore.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage returns the content Uri string of the new entry, or null if the insert
        // fails. Uri.parse(null) then throws, and the API 23 and up camera callers catch that as
        // "Failed to load".
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), inImage, "Title", null);
        // Uri.parse turns the returned content string into the Uri that getRealPathFromUri then
        // queries.
        return Uri.parse(path);
    }

    /**
     * Resolves a MediaStore content Uri to a file path by reading the DATA column of the first
     * row. getColumnIndexOrThrow throws when that column is missing, and the finally block closes
     * the cursor whether or not a value is returned.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * True on API 23 (M) and later, the versions where permissions are granted at run time.
     */
    private boolean canMakeSmores() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Returns a rotated copy and recycles the input, so the caller must not touch img afterwards.
     * Example: rotating a 400x300 bitmap by 90 gives 300x400, and the last argument turns on
     * filtering when it resamples.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }


    /**
     * Loads the stored profile and copies it onto the screen: the six document labels,
     * TechnicianType, selectedtype, funditype and the radio buttons. Both onCreateView (through
     * initiates) and a successful update call it.
     */
    private void getDisplaydata() {

        if (ParsingHelper.isNetworkConnected(context)) {

            // Local dialog, not the pDialog field. Every branch of the callback dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
            pDialog.setCancelable(false);
            pDialog.show();

            // Sends the action "postProfileDisplay" with the technician and language ids.
            RestClient.get().postProfileDisplay("postProfileDisplay", Technicianid,LangugeId,new Callback<DisplayprofileResponse>() {
                @Override
                public void success(DisplayprofileResponse displayprofile, Response response) {
                    // Only msg 1 updates the screen. Any other code shows the server's message and
                    // leaves the widgets as they are.
                    if (displayprofile.getMsg() == 1) {
                        pDialog.dismiss();

                        // Each document value is treated as a path or URL, and only the part after
                        // the last "/" is shown. Example: ".../docs/id_front.jpg" shows
                        // "id_front.jpg".
                        String filename = displayprofile.getData().getTStatutoryDocuments().substring(displayprofile.getData().getTStatutoryDocuments().lastIndexOf("/") + 1);
                        Log.e("Filename", filename);

                        // The server's placeholder name "no-image.png" is shown as "No Image
                        // Available".
                        if (filename.equalsIgnoreCase("no-image.png")) {
                            imgtextpath1.setText("No Image Available");
                        } else {
                            imgtextpath1.setText(filename);
                        }


                        // A null national id leaves imgtextpath2 with its current text.
                        if (displayprofile.getData().getTNationalID() != null) {

                            String filename1 = displayprofile.getData().getTNationalID().substring(displayprofile.getData().getTNationalID().lastIndexOf("/") + 1);
                            Log.e("Filename", filename1);

                            if (filename1.equalsIgnoreCase("no-image.png")) {
                                imgtextpath2.setText("No Image Available");
                            } else {
                                imgtextpath2.setText(filename1);
                            }

                        }

                        String filename2 = displayprofile.getData().getTVotingID().substring(displayprofile.getData().getTVotingID().lastIndexOf("/") + 1);
                        Log.e("Filename", filename2);

                        if (filename2.equalsIgnoreCase("no-image.png")) {
                            imgtextpath3.setText("No Image Available");
                        } else {
                            imgtextpath3.setText(filename2);
                        }


                        String filename3 = displayprofile.getData().getTCityCouncil().substring(displayprofile.getData().getTCityCouncil().lastIndexOf("/") + 1);
                        Log.e("Filename", filename3);

                        if (filename3.equalsIgnoreCase("no-image.png")) {
                            imgtextpath4.setText("No Image Available");
                        } else {
                            imgtextpath4.setText(filename3);
                        }


                        String filename4 = displayprofile.getData().getTVetaCertificate().substring(displayprofile.getData().getTVetaCertificate().lastIndexOf("/") + 1);
                        Log.e("Filename", filename4);

                        if (filename4.equalsIgnoreCase("no-image.png")) {
                            imgtextpath5.setText("No Image Available");
                        } else {
                            imgtextpath5.setText(filename4);
                        }


                        String filename5 = displayprofile.getData().getTOtherCertificate().substring(displayprofile.getData().getTOtherCertificate().lastIndexOf("/") + 1);
                        Log.e("Filename", filename5);

                        if (filename5.equalsIgnoreCase("no-image.png")) {
                            imgtextpath6.setText("No Image Available");
                        } else {
                            imgtextpath6.setText(filename5);
                        }


                        // Setting TechnicianType here lets Update pass its category check without
                        // the category dialog ever being opened.
                        TechnicianType = displayprofile.getData().getTCategoryId();
                        // selectedtype is filled only here, from the comma-separated category ids
                        // of the loaded profile. getcategoryList reads it to pre-tick categories,
                        // so until this profile load succeeds none is ticked. Example: "3,7"
                        // becomes ["3","7"].
                        selectedtype = Arrays.asList(TechnicianType.split(","));
                        // Stored so that Update resends the same fundi type even if no radio
                        // button is tapped.
                        funditype = displayprofile.getData().getEFundiType();


                        // A value matching none of the three strings leaves the radio check states
                        // untouched and greys all three labels.
                        if (funditype.equalsIgnoreCase("Individual")) {
                            rb_individual.setChecked(true);
                            rb_team.setChecked(false);
                            rb_contracter.setChecked(false);
                            txt_individual.setTextColor(Color.parseColor("#e75656"));
                            txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                        } else if (funditype.equalsIgnoreCase("Team")) {
                            rb_team.setChecked(true);
                            rb_contracter.setChecked(false);
                            rb_individual.setChecked(false);
                            txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_team.setTextColor(Color.parseColor("#e75656"));
                        } else if (funditype.equalsIgnoreCase("Contracter")) {
                            rb_contracter.setChecked(true);
                            rb_individual.setChecked(false);
                            rb_team.setChecked(false);
                            txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_contacter.setTextColor(Color.parseColor("#e75656"));

                        } else {

                            txt_individual.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_team.setTextColor(Color.parseColor("#4f4f4f"));
                            txt_contacter.setTextColor(Color.parseColor("#4f4f4f"));
                        }

                    } else {
                        // The non-1 reply shows the server's display message before the progress
                        // dialog is dismissed.
                        ToastMsg.showShort(context, displayprofile.getDisplayMsg());
                        Log.e(getClass().getSimpleName(), "Failure status :- " + displayprofile.getDisplayMsg());
                        pDialog.dismiss();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A network or conversion failure is only logged, and the screen keeps its
                    // earlier content.
                    Log.e(getClass().getSimpleName(), "" + error);
                    pDialog.dismiss();
                }

            });


        } else {
            // Offline, no request is made and the user is asked to check the connection.
            ToastMsg.showShort(context, Utility.getStringSharedPreferences(getContext(), StringDifferentLanguage.CHECK_YOUR_INTERNET_CONNECTION));
        }
    }


    /**
     * Uploads the profile as one multipart POST. onPreExecute shows the pDialog field on the main
     * thread, doInBackground sends the request off the main thread, and onPostExecute reads the
     * JSON reply back on the main thread. Each call starts a new AsyncTask.
     */
    public void UpdateProfile() {

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String result = "";
                // Plain Apache HttpClient posting to Config.URL, separate from the Retrofit
                // RestClient that the reads use.
                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(Config.URL);
                try {
                    // BROWSER_COMPATIBLE mode writes the parts the way a browser form upload does.
                    MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                    // The three text parts are always sent. The fields below are added only when
                    // set.
                    entity.addPart("action", new StringBody("postProfileUpdate"));
                    entity.addPart("iTechnicianId", new StringBody(Technicianid));
                    entity.addPart("iLanguageId", new StringBody(LangugeId));
                    if (funditype != null && !funditype.equalsIgnoreCase(""))
                        entity.addPart("eFundiType", new StringBody(funditype));
                    // tCategoryId carries the comma-separated ids, for example "3,1" after Done.
                    if (TechnicianType != null && !TechnicianType.equalsIgnoreCase(""))
                        entity.addPart("tCategoryId", new StringBody(TechnicianType));

                    // FileBody reads the file when the request is written, so each picked file
                    // must still exist at that path until the upload runs.
                    if (selectedstatutoryFilePath != null && !selectedstatutoryFilePath.equalsIgnoreCase(""))
                        entity.addPart("tStatutoryDocuments", new FileBody(new File(selectedstatutoryFilePath)));

                    if (selectednationalidFilePath != null && !selectednationalidFilePath.equalsIgnoreCase(""))
                        entity.addPart("tNationalID", new FileBody(new File(selectednationalidFilePath)));

                    if (selectedvotingidFilePath != null && !selectedvotingidFilePath.equalsIgnoreCase(""))
                        entity.addPart("tVotingID", new FileBody(new File(selectedvotingidFilePath)));

                    if (selectedcityFilePath != null && !selectedcityFilePath.equalsIgnoreCase(""))
                        entity.addPart("tCityCouncil", new FileBody(new File(selectedcityFilePath)));

                    if (selectedvetaFilePath != null && !selectedvetaFilePath.equalsIgnoreCase(""))
                        entity.addPart("tVetaCertificate", new FileBody(new File(selectedvetaFilePath)));

                    if (selectedotherFilePath != null && !selectedotherFilePath.equalsIgnoreCase(""))
                        entity.addPart("tOtherCertificate", new FileBody(new File(selectedotherFilePath)));

                    httppost.setEntity(entity);
                    // execute blocks until the reply arrives, which is why it runs inside
                    // doInBackground.
                    HttpResponse response = httpclient.execute(httppost);
                    BufferedReader in = new BufferedReader
                            (new InputStreamReader(response.getEntity().getContent()));
                    // Lines are joined without separators, which is enough for the single JSON
                    // object parsed in onPostExecute.
                    StringBuffer sb = new StringBuffer("");
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    result = sb.toString();
                    Log.e("update profile feedback", sb.toString());
                    return result;
                } catch (Exception e) {
                    // Any failure while building, sending or reading the request returns "".
                    Log.e("problem data setting", e + "");
                    return "";
                }
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                try {
                    // Dismissed before parsing so an unreadable reply cannot leave it showing.
                    pDialog.dismiss();
                    // An empty or non-JSON result throws JSONException here, which is caught and
                    // printed, so the user sees no message.
                    JSONObject object = new JSONObject(result.toString());

                    String msg = object.getString("msg");
                    String displaymsg = object.getString("display_msg");

                    // Only "1" reloads the profile and shows the server's message. Other codes are
                    // silently ignored.
                    if (msg.equalsIgnoreCase("1")) {

                        getDisplaydata();

                        ToastMsg.showShort(context, displaymsg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Assigns the pDialog field that onPostExecute dismisses, so only one update's
                // dialog is tracked at a time.
                pDialog = new ProgressDialog(getContext());
                pDialog.setMessage(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
                pDialog.setCancelable(false);
                pDialog.show();
            }
        }.execute();


    }

    // Checks whether write storage permission is granted.
    private boolean isWriteStorageAllowed() {

        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;

        //If permission is not granted returning false
        return false;
    }

    // Requesting permission
    @TargetApi(Build.VERSION_CODES.M)
    private void requestWriteStoragePermission() {
        // The rationale branch is empty. The request is made either way through the fragment with
        // STORAGE_PERMISSION_CODE1, so the fragment receives the result.
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //If the user has denied the permission previously your code will come to this block
            //Here you can explain why you need this permission
        }

        //And finally ask for the permission
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE1);
    }

    @Override
    public void OnTechniciantypeclick(View view, Integer Position) {
        // Logs the tapped category's title, its Selected flag and its id. Position indexes both
        // categoryList and Selected.
        Log.e("get string", categoryList.get(Position).getTTitle() + "::::::" + Selected.get(Position) + "........" + categoryList.get(Position).getICategoryId());
    }

    /**
     * Returns true below API 23 or when read storage is granted. Otherwise it returns false after
     * asking through the activity, unless the system advises a rationale, in which case it neither
     * explains nor asks.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(
            final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {

                } else {
                    ActivityCompat
                            .requestPermissions(
                                    getActivity(),
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }


    /**
     * Checks read storage with ContextCompat, so it also works below API 23, where install-time
     * permissions read as granted.
     */
    private boolean isReadStorageAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        return result == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Camera check used by every image case before the chooser is shown.
     */
    private boolean isCameraAllowed() {
        //Getting the permission status
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        //If permission is granted returning true
        return result == PackageManager.PERMISSION_GRANTED;
    }

    //Requesting permission
    private void requestCameraPermission() {
        // The rationale branch is empty. The camera is requested through the fragment with
        // CAMERA_PERMISSION_CODE.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

        }

        //And finally ask for the permission
        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
    }


    //Requesting permission
    private void requestStoragePermission() {

        // Nothing is requested when read storage is already held, even if the camera is not.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Uses the activity's own checkSelfPermission, a platform method added in API 23.
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The camera is requested through the fragment, with the storage request code.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, STORAGE_PERMISSION_CODE);
            }

            // The rationale branch is empty. The read storage request below goes through the
            // activity, so its result is delivered to the activity, not the fragment.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

            }

            //Request the permission
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);

        } else {
            //Permission has already been granted
        }
    }


}
