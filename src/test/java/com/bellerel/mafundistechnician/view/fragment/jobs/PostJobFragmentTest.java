/*
 * Tests posting a job as technician 1: PostJobFragment is put straight into MainActivity's content
 * frame, an empty form is refused, and then a filled form is posted and its stored fields are
 * checked. The title, category, budget touch and both dates flow into one job record in
 * backend.state. The test then follows the next button into TechnicianProfileActivity, which it
 * builds by hand from the recorded intent, because Robolectric records started activities without
 * launching them.
 */
package com.bellerel.mafundistechnician.view.fragment.jobs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.activity.user.TechnicianProfileActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PostJobFragmentTest extends BackendTest {

    /**
     * DatePickerDialog months start at 0, so month 0 with day 5 is stored as 2027-01-05. Pressing
     * the positive button runs the dialog's date listener, just as a tap would.
     */
    private static void pickDate(MainActivity activity, int button, int day) {
        activity.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, day);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void postsAJobThatTheServiceStores() throws Exception {
        signIn("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frame, new PostJobFragment()).commitNow();
        Spinner categories = activity.findViewById(R.id.job_type_spn);
        waitFor(() -> categories.getAdapter() != null);

        // With every field empty, the title is the one the toast names.
        activity.findViewById(R.id.job_create).performClick();
        assertEquals("Enter Job Title", ShadowToast.getTextOfLatestToast());

        // Spinner position 2 is stored below as category ID "3".
        categories.setSelection(2);
        ((EditText) activity.findViewById(R.id.job_title)).setText("Fix the roof gutter");
        ((EditText) activity.findViewById(R.id.job_location_spn)).setText("Sinza, Dar es Salaam");
        View budget = activity.findViewById(R.id.rangeSeekbar);
        // The seekbar needs a size from layout before a touch position can map to a value. The
        // single touch at x 240 is what yields the budget "50" checked below.
        layout(budget);
        long now = SystemClock.uptimeMillis();
        budget.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 10, 0));
        ((EditText) activity.findViewById(R.id.edt_description)).setText("The gutter over the door leaks.");
        pickDate(activity, R.id.selectedstartdate, 5);
        pickDate(activity, R.id.selectedenddate, 7);
        JsonArray jobs = backend.state.getAsJsonArray("jobs");
        // The size is taken before the click, so the new job is the element at that index once the
        // array has grown.
        int before = jobs.size();
        activity.findViewById(R.id.job_create).performClick();
        waitFor(() -> jobs.size() > before);

        JsonObject job = jobs.get(before).getAsJsonObject();
        assertEquals("Fix the roof gutter", job.get("tTitle").getAsString());
        assertEquals("3", job.get("iCategoryId").getAsString());
        assertEquals("50", job.get("dBudgetRange").getAsString());
        assertEquals("2027-01-05", job.get("dStartDate").getAsString());
        assertEquals("2027-01-07", job.get("dEndDate").getAsString());

        activity.findViewById(R.id.next).performClick();
        TechnicianProfileActivity profile = Robolectric.buildActivity(TechnicianProfileActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView name = profile.findViewById(R.id.txt_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Juma Mwakyusa", name.getText().toString());
        assertEquals("0712345678", ((TextView) profile.findViewById(R.id.txt_phone)).getText().toString());
    }
}
