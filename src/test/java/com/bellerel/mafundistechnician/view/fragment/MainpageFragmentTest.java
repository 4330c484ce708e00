/*
 * Exercises the open-jobs list on the main screen as technician 1. It covers loading and filtering
 * by type and budget, bidding through the bid, date and time dialogs, and opening a job and its
 * consumer. It also covers rows for a consumer without a photo, reused rows while scrolling, and a
 * refresh. The @Before step signs in, stores the amount label, builds MainActivity, and waits
 * until the list and both filter spinners have adapters, so every test starts after the first
 * load. Tests detect a reload by waiting for the list's adapter to become a different object.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.JobdetailActivity;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainpageFragmentTest extends BackendTest {

    /**
     * Rebuilt by the tests that change backend data before the screen loads.
     */
    MainActivity activity;
    RecyclerView list;

    @Before
    public void openJobs() throws Exception {
        signIn("1");
        Utility.setStringSharedPreference(RuntimeEnvironment.getApplication(), StringDifferentLanguage.PLEASE_ENTER_AMOUNT, "Please enter the amount");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv);
        // All three adapters are awaited because tests pick filter entries and read rows straight
        // away.
        waitFor(() -> list.getAdapter() != null && ((Spinner) activity.findViewById(R.id.job_budget_spn)).getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.job_type_spn)).getAdapter() != null);
    }

    /**
     * Lays the list out and reads each laid-out row's title in display order. Rows that are not
     * laid out are not included.
     */
    private List<String> titles() {
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheOpenJobsAndFiltersThemByTypeAndBudget() throws Exception {
        // The adapter holds all five open jobs, even if fewer rows are laid out.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Fix a leaking kitchen tap", titles().get(0));

        // The current adapter is kept so the wait below can tell when a filtered list has replaced
        // it.
        RecyclerView.Adapter all = list.getAdapter();
        ((Spinner) activity.findViewById(R.id.job_type_spn)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.job_budget_spn)).setSelection(1);
        waitFor(() -> list.getAdapter() != all);

        // Entry 1 in both spinners leaves two jobs, in the same order as in the full list.
        assertEquals(java.util.Arrays.asList("Fix a leaking kitchen tap", "Unblock the bathroom drain"), titles());
    }

    @Test
    public void aBidLeavesTheJobOffTheReloadedList() throws Exception {
        layout(list);
        list.getChildAt(0).findViewById(R.id.btn_bid).performClick();
        Dialog bid = ShadowDialog.getLatestDialog();
        // Submitting with no amount must toast the stored label.
        bid.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());

        ((EditText) bid.findViewById(R.id.edt_amount)).setText("75");
        // Choosing the date opens a date dialog. Changing its picker then opens a time dialog,
        // which is why the next latest dialog is cast to TimePickerDialog.
        bid.findViewById(R.id.selectdate).performClick();
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow keeps the due date in the future; the past case is the next test.
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker1))
                .updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        // Calling onClick with the positive button stands in for tapping OK on the time dialog.
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        RecyclerView.Adapter before = list.getAdapter();
        bid.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> list.getAdapter() != before);

        // After the bid the list reloads without that job, so five jobs become four and the second
        // job moves to the top.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Rewire the living room sockets", titles().get(0));
        com.google.gson.JsonArray bids = backend.state.getAsJsonArray("bids");
        assertEquals("75", bids.get(bids.size() - 1).getAsJsonObject().get("dBidAmount").getAsString());
        // The stored due date is the picked day in yyyy-MM-dd form (%tF) followed by the picked
        // 10:30 with zero seconds.
        assertEquals(String.format("%tF 10:30:00", tomorrow), bids.get(bids.size() - 1).getAsJsonObject().get("dtDueToDate").getAsString());
    }

    @Test
    public void aPastDueDateIsRefused() {
        layout(list);
        list.getChildAt(0).findViewById(R.id.btn_bid).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectdate).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        Calendar past = Calendar.getInstance();
        // One year back and then one day ahead gives a date still in the past, which the date
        // check must refuse.
        past.add(Calendar.YEAR, -1);
        past.add(Calendar.DATE, 1);
        ((DatePicker) date.findViewById(R.id.datePicker1)).updateDate(past.get(Calendar.YEAR), past.get(Calendar.MONTH), past.get(Calendar.DAY_OF_MONTH));

        assertEquals(activity.getString(R.string.error_datevalidation), ShadowToast.getTextOfLatestToast());
        // The date dialog is still the latest one, so no time dialog opened after the refusal.
        assertEquals(date, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aFilteredRowCallsTheJobsConsumer() throws Exception {
        RecyclerView.Adapter all = list.getAdapter();
        ((Spinner) activity.findViewById(R.id.job_type_spn)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.job_budget_spn)).setSelection(1);
        waitFor(() -> list.getAdapter() != all);
        layout(list);
        list.getChildAt(0).findViewById(R.id.llmain).performClick();
        JobdetailActivity job = Robolectric.buildActivity(JobdetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        // CALL_PHONE is granted just before the tap so the call button can start its intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        job.findViewById(R.id.img_call).performClick();
        // The call must use 255713000001, this job's consumer, not the 255713000002 belonging to
        // the second row of the unfiltered list.
        assertEquals("tel:255713000001", shadowOf(job).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aRowOpensTheJobAndItsConsumersProfile() {
        layout(list);
        list.getChildAt(1).findViewById(R.id.llmain).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        JobdetailActivity job = Robolectric.buildActivity(JobdetailActivity.class, details).setup().get();

        assertEquals("Rewire the living room sockets", ((TextView) job.findViewById(R.id.txt_title)).getText().toString());
        // The budget is shown as the currency code TZS followed by the amount.
        assertEquals("TZS 450", ((TextView) job.findViewById(R.id.txt_budget)).getText().toString());
        job.findViewById(R.id.txt_name).performClick();
        Intent profile = shadowOf(job).getNextStartedActivity();
        // The profile screen is built from the intent that the name tap started.
        UserFullProfile consumer = Robolectric.buildActivity(UserFullProfile.class, profile).setup().get();
        assertEquals("Peter Mushi", ((TextView) consumer.findViewById(R.id.name)).getText().toString());
        assertEquals("peter@mail.example", ((TextView) consumer.findViewById(R.id.edt_email_add)).getText().toString());
        assertEquals("255713000002", ((TextView) consumer.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("Masaki, Dar es Salaam", ((TextView) consumer.findViewById(R.id.txt_address)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        job.findViewById(R.id.img_call).performClick();
        assertEquals("tel:255713000002", shadowOf(job).getNextStartedActivity().getData().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS);
        job.findViewById(R.id.img_sms).performClick();
        // The SMS button uses the same phone number with the smsto scheme.
        assertEquals("smsto:255713000002", shadowOf(job).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aConsumerWithoutAPhotoIsListedAndTheRowOpensTheJobAndTheConsumer() throws Exception {
        // Consumer 2's photo is blanked in the backend before a fresh MainActivity loads, so the
        // list, the job and the profile all see a consumer without a photo.
        backend.find("consumers", "iConsumerId", "2").addProperty("tPhoto", "");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Rewire the living room sockets", titles().get(1));
        list.getChildAt(1).findViewById(R.id.llmain).performClick();
        JobdetailActivity job = Robolectric.buildActivity(JobdetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        job.findViewById(R.id.txt_name).performClick();
        UserFullProfile consumer = Robolectric.buildActivity(UserFullProfile.class, shadowOf(job).getNextStartedActivity()).setup().get();
        assertEquals("Peter Mushi", ((TextView) consumer.findViewById(R.id.name)).getText().toString());
        ImageView photo = consumer.findViewById(R.id.user_image);
        // With no photo, the profile falls back to the placeholder2 drawable.
        assertEquals(R.drawable.placeholder2, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aScrolledRowWithoutAPhotoShowsNoOtherConsumersPhoto() throws Exception {
        backend.find("consumers", "iConsumerId", "2").addProperty("tPhoto", "");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter() != null);
        // A 100-pixel-high viewport keeps few rows on screen, so the scrolling below makes the
        // list reuse row views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 100);
        for (int i = 0; i < 5; i++) {
            ImageView photo = rows.getChildAt(0).findViewById(R.id.img);
            // Peter Mushi's row has no photo and must show no image at all, while every other row
            // waits for its bitmap. An image left over from a reused row would fail the first
            // check.
            if (((TextView) rows.getChildAt(0).findViewById(R.id.txt_category)).getText().toString().equals("Peter Mushi")) {
                assertEquals(null, photo.getDrawable());
            } else {
                waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
            }
            // Scrolling by the top row's height brings the next job to the top, and the layout
            // call places the rows again at once.
            rows.scrollBy(0, rows.getChildAt(0).getHeight());
            rows.layout(0, 0, 480, 100);
        }
    }

    @Test
    public void refreshingTheJobsStartsNoFurtherRequestThreads() throws Exception {
        // Counts Volley's network dispatcher threads before the refresh. A refresh that built a
        // new request queue would start more of them.
        long threads = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
        RecyclerView.Adapter before = list.getAdapter();
        ((MainpageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame)).getAPIData();
        waitFor(() -> list.getAdapter() != before);
        assertTrue(Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof com.android.volley.NetworkDispatcher).count() <= threads);
    }
}
