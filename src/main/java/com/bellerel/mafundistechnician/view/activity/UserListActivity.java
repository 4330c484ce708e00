/*
 * Lists the user's QuickBlox chat dialogs and opens ChatActivity for the one tapped. The list is
 * built in three steps that share static fields. getAllUser1 pages through every dialog and joins
 * the other occupants' ids into one comma-separated string. Quickbloxuserimages sends that string
 * to the getAllImages endpoint and collects the returned photos. getAllUser then pages through the
 * dialogs again and binds them, with those photos, to a UserListAdapter. Because the views,
 * progress dialog and lists are static, the static methods reach them from their callbacks, and
 * each new onCreate replaces them.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.api.RestClient;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.adapter.UserListAdapter;
import com.bellerel.mafundistechnician.vo.Quickbloximagelist.StoreQuickbloxImageResponse;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.utils.DialogUtils;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserListActivity extends AppCompatActivity {


    ArrayList<QBUser> user_list;
    ImageView img_back;
    static  Context context;
    TextView tv_title;
    @Inject
    Config mConfig;
    static ListView lv_user_list;
    static TextView tv_emtylist;
    static ProgressDialog dialog;
  /**
   * Rebuilt on each page response of getAllUser1 and filled on the last page with every occupant
   * id other than the own QuickBlox id, across all dialogs and with duplicates kept.
   */
  static   ArrayList<Integer> arrayList_id;
    /**
     * Comma-separated ids derived from arrayList_id, for example "5, 9", sent to getAllImages.
     */
    static String QuickbloxuserId = "";
    static String LangugeId;
    /**
     * Own QuickBlox id read from preferences; getAllUser1 parses it as an int, so it must hold a
     * number when the last page arrives.
     */
    static String iQuickBlockId;
    /**
     * Photo URLs in the order getAllImages returns them, passed to the adapter in getAllUser.
     */
    public static ArrayList<String> arrayList_Image;
    /**
     * Dialogs gathered so far across pages; each later page's response is placed after them, so
     * the final list keeps page order.
     */
    static ArrayList<QBChatDialog> arrayList_dialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        img_back = findViewById(R.id.img_back);
        lv_user_list = findViewById(R.id.lv_user_list);
        tv_emtylist = findViewById(R.id.tv_emtylist);
        tv_title = findViewById(R.id.tv_title);
        context = getApplicationContext();
        mConfig = new Config(context);
        // Both values are read before the requests below, whose callbacks use them.
        LangugeId = mConfig.mSharedPreferences.getString("ILanguageId", "");
        iQuickBlockId = mConfig.mSharedPreferences.getString("iQuickBlockId", "");
        Log.e("ILanguageId", LangugeId);
        tv_title.setText(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.CONVERSATION));
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        lv_user_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires the adapter's getItem to return the QBChatDialog at that
                // position; that dialog and its name go to ChatActivity as the Dialogs and name
                // extras.
                QBChatDialog chatDialog = (QBChatDialog) lv_user_list.getAdapter().getItem(position);
                Intent i = new Intent(getApplicationContext(), ChatActivity.class);
                i.putExtra("Dialogs", chatDialog);

                i.putExtra("name", chatDialog.getName());
                startActivity(i);
            }
        });
        user_list = new ArrayList<>();
        getAllUser1(1);
        dialog = new ProgressDialog(this);
        dialog.setMessage(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    LangugeId =mConfig.mSharedPreferences.getString("ILanguageId", "");
        Log.e("ILanguageId",LangugeId);

    }

    /**
     * Creates a private dialog with the user id of chatDialog behind its own progress dialog, then
     * opens ChatActivity with the chatDialog argument and its name; on error it toasts the
     * message.
     */
    private void createPrivateChat(final QBChatDialog chatDialog) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(Utility.getStringSharedPreferences(getApplicationContext(), StringDifferentLanguage.PLEASE_WAIT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        QBChatDialog dialog1 = DialogUtils.buildPrivateDialog(chatDialog.getUserId());
        QBRestChatService.createChatDialog(dialog1).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog qbChatDialog, Bundle bundle) {
                dialog.dismiss();

                Intent i = new Intent(getApplicationContext(), ChatActivity.class);
                i.putExtra("Dialogs", chatDialog);
                i.putExtra("name", chatDialog.getName());
                startActivity(i);
            }

            @Override
            public void onError(QBResponseException e) {
                dialog.dismiss();

                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Requests the given page of up to 100 dialogs. It keeps calling itself while the response
     * bundle reports current_page below total_pages, and processes the dialogs of all pages on the last.
     */
    public static void getAllUser1(final int page) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(100);
        // setSkip is an offset in dialogs: page 1 skips 0 and page 3 skips 200, with at most 100
        // per page.
        requestBuilder.setSkip((page - 1) * 100);
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                dialog.dismiss();
                // With 100 dialogs from page 1 and 30 from page 2, the list after this line holds
                // 130 in page order.
                if (page > 1) dialogs.addAll(0, arrayList_dialogs);
                arrayList_dialogs = dialogs;

               arrayList_id = new ArrayList<>();
                int total_pages = bundle.getInt("total_pages");

                int current_page = bundle.getInt("current_page");
                // The next page number comes from the bundle, not from page; a missing key reads
                // as 0, which ends paging.
                if ((current_page) < (total_pages)) {
                    getAllUser1(current_page + 1);
                } else {
                    // An empty result on the last page shows tv_emtylist instead of the list and
                    // makes no photo request.
                    if (dialogs.size() != 0) {
                        dialog.dismiss();
                        tv_emtylist.setVisibility(View.GONE);
                        lv_user_list.setVisibility(View.VISIBLE);
                        for (int i = 0; i < dialogs.size(); i++) {
                           List<Integer> id_list= dialogs.get(i).getOccupants();
                            for (int y=0; y<id_list.size(); y++){
                                // Unboxes each occupant id and compares it with the own id, so the
                                // own id is left out; a non-numeric iQuickBlockId throws
                                // NumberFormatException here.
                                if (Integer.parseInt(iQuickBlockId)!=id_list.get(y)){
                                    arrayList_id.add(id_list.get(y));
                                }

                            }

                            Log.e("ARRAY", arrayList_id.toString());
                            // Strip the surrounding brackets from the list's string form
                            String parts[] = arrayList_id.toString().split("\\[");
                            String part1 = parts[0];
                            String part2 = parts[1];
                            // For [5, 9] the first split gives "" and "5, 9]", the second gives
                            // "5, 9" and "", so QuickbloxuserId becomes "5, 9"; an empty list
                            // gives "[]" and ends as "".
                            String parts1[] = (part1 + part2).split("\\]", -1);
                            // Recomputed after each dialog from the growing arrayList_id, so after
                            // the loop it holds the ids of all dialogs.
                            QuickbloxuserId = parts1[0];
                            Log.e("parts11", QuickbloxuserId);
                        }

                        // Runs once after all pages, and getAllUser is started from its callbacks.
                        Quickbloxuserimages(QuickbloxuserId);
                    } else {

                        tv_emtylist.setVisibility(View.VISIBLE);
                        lv_user_list.setVisibility(View.GONE);
                        dialog.dismiss();
                    }




                    }


                }


            @Override
            public void onError(QBResponseException e) {
                // A failed page shows the error and stops paging; no photo request is made and no
                // adapter is set.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

    }

    private static void Quickbloxuserimages(String quickbloxuserId) {
        // Cleared on each call so photos from an earlier run are not passed on.
        arrayList_Image=new ArrayList<>();
        RestClient.get().getAllImages("getAllImages",quickbloxuserId,LangugeId, new Callback<StoreQuickbloxImageResponse>() {
            @Override
            public void success(StoreQuickbloxImageResponse imagesResponse, Response response) {
                if (imagesResponse.getMsg() == 1) {
                    for (int i = 0; i < imagesResponse.getData().size(); i++) {
                        arrayList_Image.add(imagesResponse.getData().get(i).getTPhoto()) ;


                    }

                    // The list is bound only after the photos arrive. On a failure status or a
                    // network error it is bound without photos.
                    getAllUser(1);

                } else {

                    Log.e(this.getClass().getSimpleName(), "Failure status :- " + imagesResponse.getDisplayMsg());
                    getAllUser(1);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(this.getClass().getSimpleName(), "" + error);
                getAllUser(1);
            }
        });

    }

    /**
     * Pages through the dialogs again in the same way as getAllUser1, with offset (page - 1) *
     * 100, then binds the full list to a new UserListAdapter with arrayList_Image.
     */
    public static void getAllUser(final int page) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder();
        requestBuilder.setLimit(100);
        requestBuilder.setSkip((page - 1) * 100);
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                dialog.dismiss();
                if (page > 1) dialogs.addAll(0, arrayList_dialogs);
                arrayList_dialogs = dialogs;
                int total_pages = bundle.getInt("total_pages");

                int current_page = bundle.getInt("current_page");
                if ((current_page) < (total_pages)) {
                    getAllUser(current_page + 1);
                } else {


                    // The adapter receives the dialogs of all pages together with the
                    // photo list from Quickbloxuserimages.
                    UserListAdapter adapter = new UserListAdapter(context ,dialogs,arrayList_Image);
                    lv_user_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }


            }

            @Override
            public void onError(QBResponseException e) {
                // A failed page only shows a toast; no new adapter is set.
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Back starts a new MainActivity and finishes this one instead of popping the stack. It then
     * recolours MainActivity's static navigation labels, nav_job apart from the others, which are
     * set to white, and shows its notification icon.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
        MainActivity.nav_profile.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_job.setTextColor(Color.parseColor("#4f4f4f"));
        MainActivity.nav_myjob.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_message.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_notification.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_setting.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_support.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_about.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_terms.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.nav_help.setTextColor(Color.parseColor("#ffffff"));
        MainActivity.img_notification.setVisibility(View.VISIBLE);

    }
}
