/*
 * Opens the drawer pages of the main screen as a signed-in technician and checks what each loads
 * from the test backend. The pages are the support form, the About and Terms texts, the expandable
 * help questions, and the notifications list with its empty state and reused rows. Every test
 * starts with open, which signs in and stores the two labels the pages show. It then builds
 * MainActivity and clicks a static view field of MainActivity that it looks up by name. Later
 * clicks in the tests go through those same static fields.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's Support, About, Terms, Help and Notifications pages. */
public class DrawerPagesTest extends BackendTest {

    /**
     * Set by open, which every test calls first.
     */
    private MainActivity activity;

    /** Signs the technician in, opens the main screen and clicks the entry it names. */
    private void open(String technicianId, String entry) throws Exception {
        signIn(technicianId);
        // Stored before the activity is built. The empty-message toast and the empty-list text are
        // compared against exactly these strings.
        Utility.setStringSharedPreference(RuntimeEnvironment.getApplication(), StringDifferentLanguage.PLEASE_ENTER_MESSAGE, "Please enter a message");
        Utility.setStringSharedPreference(RuntimeEnvironment.getApplication(), StringDifferentLanguage.NOTIFICATION, "Notifications");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) MainActivity.class.getField(entry).get(null)).performClick();
        // Running the main looper's queued work lets the page that the click opens be attached
        // before the test looks up its views.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void supportSendsTheMessageAndClearsTheFieldButRefusesAnEmptyOne() throws Exception {
        open("2", "nav_support");
        EditText message = activity.findViewById(R.id.edt_message);
        // An empty field must be refused with the stored label.
        activity.findViewById(R.id.done).performClick();
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());

        message.setText("The map does not load");
        activity.findViewById(R.id.done).performClick();
        // The field being cleared marks the send as done. Only then is the backend's feedback list
        // read.
        waitFor(() -> message.getText().length() == 0);
        JsonObject sent = backend.state.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("The map does not load", sent.get("Message").getAsString());
        // The message is tagged with technician 2, the one that open signed in.
        assertEquals("2", sent.get("iTechnicianId").getAsString());
    }

    @Test
    public void aMessageTheServiceRefusesIsToastedEvenAfterTheUserLeftSupport() throws Exception {
        open("2", "nav_support");
        ((EditText) activity.findViewById(R.id.edt_message)).setText("   ");
        activity.findViewById(R.id.done).performClick();
        MainActivity.nav_about.performClick();
        // Executing the pending transaction makes the switch to About happen now, ahead of any
        // reply.
        activity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> "Please enter a message".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutAndTermsShowTheServicesText() throws Exception {
        open("1", "nav_about");
        TextView about = activity.findViewById(R.id.tv_about);
        waitFor(() -> about.getText().length() > 0);
        // Only the start of each text is compared, so the rest of the backend's page can differ.
        assertTrue(about.getText().toString().startsWith("About Fundi\n\nFundi is a market for home services."));

        MainActivity.nav_terms.performClick();
        // Idling again lets Terms replace About before its text view is looked up.
        shadowOf(activity.getMainLooper()).idle();
        TextView terms = activity.findViewById(R.id.tv_terms);
        waitFor(() -> terms.getText().length() > 0);
        assertTrue(terms.getText().toString().startsWith("Terms and conditions\n\nFundi connects technicians"));
    }

    @Test
    public void helpQuestionsExpandToTheirAnswers() throws Exception {
        open("1", "nav_help");
        ExpandableListView questions = activity.findViewById(R.id.exp_list);
        waitFor(() -> questions.getExpandableListAdapter() != null);
        // The list's child views exist only after a layout pass, so one is needed before counting
        // rows.
        layout(questions);
        // Three collapsed question rows are expected, and child 1 is the second question.
        assertEquals(3, questions.getChildCount());
        assertEquals("When am I paid?", ((TextView) questions.getChildAt(1)).getText().toString());

        // Clicking group 1 expands it, which inserts its answer row at child 2 and raises the
        // count from 3 to 4.
        questions.performItemClick(questions.getChildAt(1), 1, questions.getItemIdAtPosition(1));
        layout(questions);
        assertEquals(4, questions.getChildCount());
        assertEquals("The customer pays when the job is finished; ask for payment from the job's page.",
                ((TextView) questions.getChildAt(2).findViewById(R.id.child_item)).getText().toString().trim());
    }

    @Test
    public void theBellListsTheTechniciansNotificationsAndHidesWhileTheyShow() throws Exception {
        open("1", "img_notification");
        RecyclerView list = activity.findViewById(R.id.rv);
        // The bell is hidden while the list is shown, and must be visible again after going back.
        assertEquals(View.GONE, MainActivity.img_notification.getVisibility());
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        // Technician 1 has two notifications. Row 0 shows the content text and row 1 the posted
        // time as stored.
        assertEquals(2, list.getChildCount());
        assertEquals("Amina Hassan accepted your bid on Fix a leaking kitchen tap",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        assertEquals("2019-08-02 14:40:00", ((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString());

        activity.onBackPressed();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, MainActivity.img_notification.getVisibility());
    }

    @Test
    public void aRecycledNotificationRowDropsThePhotoAndTimeOfTheLastOne() throws Exception {
        // The second notification loses its photo and time before the page loads. Binding it into
        // a row that held the first notification then shows whether the old values are cleared.
        JsonObject second = backend.state.getAsJsonArray("notifications").get(1).getAsJsonObject();
        second.addProperty("tPhoto", "");
        second.addProperty("dtPostedDateTime", "");
        open("1", "nav_notification");
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        ImageView photo = row.itemView.findViewById(R.id.img_profile);
        // Waits until the first row shows a loaded image rather than the placeholder, so there is
        // a real image that could be left behind.
        waitFor(() -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.placeholder2);

        // Rebinding the same holder to position 1 stands in for a row being reused while
        // scrolling.
        list.getAdapter().bindViewHolder(row, 1);
        assertNull(photo.getDrawable());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void noNotificationsShowTheEmptyText() throws Exception {
        // Technician 4 has no notifications, so the empty text must show the stored Notifications
        // label.
        open("4", "nav_notification");
        TextView empty = activity.findViewById(R.id.emptyList);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Notifications", empty.getText().toString());
    }
}
