/*
 * Exercises chat under Robolectric against the backend replacement: the job detail's chat icon
 * opening a conversation, messages kept across a reopened chat, and the conversation list built
 * from the backend's chat dialogs. Setup stores a signed-in technician with one value for each
 * label and a chat id, then signs in to the chat service and pumps the looper until the callback
 * delivers the user. Tests edit backend.state before building a screen, so that screen reads the
 * changed data.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChatActivityTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** What logging in leaves: technician 1 with English labels, signed in to chat as t1 (id 101). */
    @Before
    public void signedInToChat() throws Exception {
        signIn("1");
        // Each label in the seeded state maps to an array; element 0 is stored under the label's
        // key, filling the preferences that screens read their texts from.
        for (Map.Entry<String, JsonElement> label : backend.state.getAsJsonObject("labels").entrySet()) {
            Utility.setStringSharedPreference(app, label.getKey(), label.getValue().getAsJsonArray().get(0).getAsString());
        }
        new Config(app).mSharedPreferences.edit().putString("iQuickBlockId", "101").commit();
        // One-slot array so the anonymous callback can hand the user to the lambda below; waitFor
        // pumps until it is set or ten seconds pass.
        QBUser[] me = new QBUser[1];
        QBUsers.signIn(new QBUser("t1", "0712345678")).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, Bundle params) {
                me[0] = user;
            }

            @Override
            public void onError(QBResponseException e) {
                // Any sign-in error aborts setup with the service's message.
                throw new AssertionError(e.getMessage());
            }
        });
        waitFor(() -> me[0] != null);
    }

    /**
     * Reads the body of the i-th message from the adapter, which holds QBChatMessage items.
     */
    private static String message(ListView list, int i) {
        return ((QBChatMessage) list.getAdapter().getItem(i)).getBody();
    }

    @Test
    public void theJobsChatIconOpensAChatWithItsConsumerThatKeepsWhatIsSent() throws Exception {
        Intent details = new Intent(app, JobdetailActivity.class).putExtra("iConsumerId", "2").putExtra("TYPE", "Proposals");
        JobdetailActivity job = Robolectric.buildActivity(JobdetailActivity.class, details).setup().get();
        // The icon starts ChatActivity for consumer 2; Robolectric does not launch started
        // activities itself, so the intent is captured and used to build the chat screen.
        job.findViewById(R.id.img_chat).performClick();
        waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);
        Intent chatIntent = shadowOf(job).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        assertEquals("Peter Mushi", ((TextView) chat.findViewById(R.id.txt_name)).getText().toString());

        // Tapping send with an empty field must show the prompt toast.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edt_message)).setText("I can come tomorrow at nine.");
        chat.findViewById(R.id.btn_send).performClick();
        ListView sent = chat.findViewById(R.id.lv_messages);
        waitFor(() -> sent.getAdapter().getCount() == 1);
        // Once the list shows the sent message, the input field must be empty.
        assertEquals("", ((EditText) chat.findViewById(R.id.edt_message)).getText().toString());

        // A second screen built from the same intent must load the message again, showing that it
        // was kept by the backend and not only shown locally.
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        ListView listed = again.findViewById(R.id.lv_messages);
        waitFor(() -> listed.getAdapter().getCount() == 1);
        assertEquals("I can come tomorrow at nine.", message(listed, 0));
    }

    @Test
    public void aPartnerWithoutAPhotoIsListed() throws Exception {
        // Blanking consumer 1's photo field checks that an empty photo path still lets the row be
        // drawn.
        backend.find("consumers", "iConsumerId", "1").addProperty("tPhoto", "");
        ListView list = Robolectric.buildActivity(UserListActivity.class).setup().get().findViewById(R.id.lv_user_list);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        assertEquals("Amina Hassan", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
    }

    @Test
    public void moreThanAPageOfDialogsIsListedWhole() throws Exception {
        JsonArray dialogs = backend.state.getAsJsonObject("chat").getAsJsonArray("dialogs");
        // Copies the first dialog 100 times with ids 2 to 101, which gives 101 dialogs in all, and
        // every one must reach the list.
        for (int i = 2; i <= 101; i++) {
            JsonObject dialog = dialogs.get(0).getAsJsonObject().deepCopy();
            dialog.addProperty("dialogId", String.valueOf(i));
            dialogs.add(dialog);
        }
        ListView list = Robolectric.buildActivity(UserListActivity.class).setup().get().findViewById(R.id.lv_user_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(101, list.getAdapter().getCount());
    }

    /** Its only occupant being the technician, no partner's photo is looked up and the lookup fails. */
    @Test
    public void aDialogWithoutAPartnerIsListedThoughItsPhotoLookupFails() throws Exception {
        // Leaves 101, the chat id stored in setup, as the first dialog's only occupant, so no
        // partner can be found.
        JsonArray me = new JsonArray();
        me.add(101);
        backend.state.getAsJsonObject("chat").getAsJsonArray("dialogs").get(0).getAsJsonObject().add("occupants", me);
        ListView list = Robolectric.buildActivity(UserListActivity.class).setup().get().findViewById(R.id.lv_user_list);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void theConversationsListShowsTheDialogWithThePartnersPhotoAndOpensIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's messages item starts the conversations list; its intent is used to build
        // that screen.
        MainActivity.nav_message.performClick();
        UserListActivity conversations = Robolectric.buildActivity(UserListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = conversations.findViewById(R.id.lv_user_list);
        waitFor(() -> list.getAdapter() != null);
        layout(list);

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Amina Hassan", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        ImageView photo = list.getChildAt(0).findViewById(R.id.img_user);
        // consumer1.png, Amina's photo, is solid #ef6c00
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(1, 1) == 0xffef6c00);
        // Tapping the first row opens its dialog, which must load both seeded messages and show
        // the partner's name.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(conversations).getNextStartedActivity()).setup().get();
        ListView messages = chat.findViewById(R.id.lv_messages);
        waitFor(() -> messages.getAdapter().getCount() == 2);
        assertEquals("Amina Hassan", ((TextView) chat.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("Hello, can you look at the kitchen tap this week?", message(messages, 0));
    }
}
