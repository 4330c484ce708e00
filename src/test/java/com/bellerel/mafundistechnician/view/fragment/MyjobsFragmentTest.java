/*
 * Tests the My jobs page reached from the drawer as technician 1, with a simulated location and
 * location permission set in @Before. myJobs clicks the drawer entry and idles the main looper.
 * tab selects one of the four pager pages, waits until that page's fragment has a list with an
 * adapter, and lays the list out. titles and buttons then read the laid-out rows. The tests check
 * each tab's rows and buttons and take ongoing jobs through start, payment request, payment,
 * finish and cancel. They also rate a completed job and check how offline and service failures are
 * shown.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.activity.JobdetailActivity;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.fragment.jobs.CancelledJobFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.CompletedJobFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.MyproposalsFragment;
import com.bellerel.mafundistechnician.view.fragment.jobs.OngoingJobFragment;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My jobs from the drawer: its four tabs, working a job through its states, and rating the consumer. */
public class MyjobsFragmentTest extends BackendTest {

    /**
     * Titles of technician 1's ongoing jobs in list order. The tests treat row 0 as not started
     * and row 3 as accepted.
     */
    private static final List<String> ONGOING = asList("Replace the toilet cistern", "Install a ceiling fan",
            "Repair a wardrobe door", "Fix the water heater valve", "Repaint the bedroom walls");

    MainActivity activity;

    @Before
    public void openMainWithALocation() {
        signIn("1");
        Application app = RuntimeEnvironment.getApplication();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.76);
        here.setLongitude(39.27);
        // Permission and location fix are set before MainActivity is built, so notifying a
        // customer reports these coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens My jobs from the drawer; each opening loads the lists afresh. */
    private void myJobs() {
        // Clicking the entry again reloads every tab, which is how tests see the backend changes
        // made by earlier steps.
        MainActivity.nav_myjob.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of a tab, once its rows have arrived. */
    private RecyclerView tab(int position) throws Exception {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager is laid out first so it has a size before pages are switched.
        layout(pager);
        // Passing false skips the smooth scroll, so the switch happens immediately.
        pager.setCurrentItem(position, false);
        // Pager position maps to the page fragment class in this order: proposals, ongoing,
        // completed, cancelled.
        Class<?> type = Arrays.<Class<?>>asList(MyproposalsFragment.class, OngoingJobFragment.class, CompletedJobFragment.class, CancelledJobFragment.class).get(position);
        Fragment myJobs = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        // A one-element array lets the lambda store the found list, because a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // The pages are child fragments of My jobs. Only the page of the wanted class whose
            // view exists counts, and the check repeats until its list has an adapter.
            for (Fragment page : myJobs.getChildFragmentManager().getFragments()) {
                if (page.getClass() == type && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rv);
                }
            }
            return list[0] != null && list[0].getAdapter() != null;
        });
        layout(list[0]);
        return list[0];
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return titles;
    }

    /** For each row, the action buttons it shows. */
    private List<String> buttons(RecyclerView list) {
        List<String> buttons = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder shown = new StringBuilder();
            // The seven ids are checked in this fixed order, so each row's joined names follow it.
            for (int id : new int[]{R.id.llproposalbutton, R.id.startjob, R.id.canceljob, R.id.notifycustomer, R.id.llrequestjob, R.id.llpayment, R.id.llfinish}) {
                View view = row.findViewById(id);
                // A button counts as shown only if it and every parent up to the row are visible.
                // Climbing stops at the first hidden view, which is then not the row.
                while (view != row && view.getVisibility() == View.VISIBLE) {
                    view = (View) view.getParent();
                }
                if (view == row) {
                    // Resource entry names such as startjob are joined with spaces, so a row with
                    // no buttons shown gives the empty string.
                    shown.append(shown.length() == 0 ? "" : " ").append(activity.getResources().getResourceEntryName(id));
                }
            }
            buttons.add(shown.toString());
        }
        return buttons;
    }

    /**
     * Waits until the newest toast has exactly this text; earlier toasts do not count.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachTabListsItsJobsWithTheirButtonsAndARowOpensTheJob() throws Exception {
        myJobs();
        RecyclerView proposals = tab(0);
        assertEquals(asList("Fit an outdoor security light"), titles(proposals));
        assertEquals(asList("llproposalbutton"), buttons(proposals));
        RecyclerView ongoing = tab(1);
        assertEquals(ONGOING, titles(ongoing));
        // The five ongoing rows show these id sets in order, and the third row shows none.
        assertEquals(asList("startjob canceljob notifycustomer", "llrequestjob", "", "llpayment", "llfinish"), buttons(ongoing));
        RecyclerView completed = tab(2);
        assertEquals(asList("Make a wooden bench", "Clear the roof gutters"), titles(completed));
        assertEquals(asList("", ""), buttons(completed));
        RecyclerView cancelled = tab(3);
        assertEquals(asList("Mount a TV on the wall"), titles(cancelled));

        // A cancelled row still opens the job detail, with the title passed as the JOBTITLE extra.
        cancelled.getChildAt(0).findViewById(R.id.lljobdetail).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobdetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Mount a TV on the wall", details.getStringExtra("JOBTITLE"));
    }

    @Test
    public void startThenRequestAndVerifiedThenFinishShowInTheReloadedLists() throws Exception {
        myJobs();
        RecyclerView ongoing = tab(1);
        // Both row views are kept and tapped step after step, with no reload in between.
        View notStarted = ongoing.getChildAt(0), accepted = ongoing.getChildAt(3);
        notStarted.findViewById(R.id.notifycustomer).performClick();
        toast("The consumer has been notified");
        JsonObject notice = backend.state.getAsJsonArray("notices").get(0).getAsJsonObject();
        // The notice carries the coordinates simulated in @Before.
        assertEquals(-6.76, notice.get("dLatitude").getAsDouble(), 1e-9);
        assertEquals(39.27, notice.get("dLongitude").getAsDouble(), 1e-9);

        notStarted.findViewById(R.id.startjob).performClick();
        toast("The job has started");
        // The payment request is tapped on the same row view right after start, with no reload.
        notStarted.findViewById(R.id.llrequestjob).performClick();
        toast("Payment has been requested");
        accepted.findViewById(R.id.llpayment).performClick();
        toast("The payment is verified");
        // After its payment step, the same accepted row finishes the job.
        accepted.findViewById(R.id.llfinish).performClick();
        toast("The job is finished");

        myJobs();
        ongoing = tab(1);
        // After the reload, the finished job has left Ongoing and heads Completed. The first row,
        // with payment requested, now shows no buttons.
        assertEquals(asList("Replace the toilet cistern", "Install a ceiling fan", "Repair a wardrobe door", "Repaint the bedroom walls"), titles(ongoing));
        assertEquals(asList("", "llrequestjob", "", "llfinish"), buttons(ongoing));
        assertEquals(asList("Fix the water heater valve", "Make a wooden bench", "Clear the roof gutters"), titles(tab(2)));
    }

    @Test
    public void cancelMovesTheJobToCancelledAndAStepOnTheStaleRowIsRefused() throws Exception {
        myJobs();
        View notStarted = tab(1).getChildAt(0);
        notStarted.findViewById(R.id.canceljob).performClick();
        toast("The job has been cancelled");
        // The row view is stale after the cancel, so its Start button can still be tapped. The
        // service refuses the start and the job's start status stays NotStarted.
        notStarted.findViewById(R.id.startjob).performClick();
        toast("This job is not one of your ongoing jobs");
        assertEquals("NotStarted", backend.find("jobs", "iJobId", "7").get("dtStartDateTimeStatus").getAsString());

        myJobs();
        assertEquals(ONGOING.subList(1, 5), titles(tab(1)));
        // The cancelled job is listed ahead of the one already in Cancelled.
        assertEquals(asList("Replace the toilet cistern", "Mount a TV on the wall"), titles(tab(3)));
    }

    @Test
    public void ratingACompletedJobStoresItAndMainOpensOnMyJobs() throws Exception {
        myJobs();
        tab(2).getChildAt(0).findViewById(R.id.lljobdetail).performClick();
        JobdetailActivity job = Robolectric.buildActivity(JobdetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Submitting the rating starts an activity, and the test waits for that before checking
        // the backend.
        job.findViewById(R.id.llrating).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rate)).setRating(4);
        ((EditText) rating.findViewById(R.id.comment)).setText("Clear directions");
        rating.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> shadowOf(job).peekNextStartedActivity() != null);

        JsonObject bench = backend.find("jobs", "iJobId", "12");
        // The bar's float rating is stored as 4.0, together with the comment and the Yes status.
        assertEquals("4.0", bench.get("dTechnicianToConsumerRating").getAsString());
        assertEquals("Clear directions", bench.get("tTechnicianToConsumerRatingComments").getAsString());
        assertEquals("Yes", bench.get("eTechnicianToConsumerRatingStatus").getAsString());
        // Main, built from the intent that the detail screen started, must open on My jobs with
        // the drawer entry shown in #4f4f4f.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(job).getNextStartedActivity()).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof MyjobsFragment);
        assertEquals(Color.parseColor("#4f4f4f"), MainActivity.nav_myjob.getCurrentTextColor());
    }

    @Test
    public void theOngoingTabListsTheJobsOfAConsumerWithoutAPhoto() throws Exception {
        backend.find("consumers", "iConsumerId", "2").addProperty("tPhoto", "");
        myJobs();
        RecyclerView ongoing = tab(1);
        assertEquals(ONGOING, titles(ongoing));
        ImageView consumer = ongoing.getChildAt(1).findViewById(R.id.img);
        // Row 1's consumer has no photo, so it shows the placeholder2 drawable.
        assertEquals(R.drawable.placeholder2, shadowOf(consumer.getDrawable()).getCreatedFromResId());
    }

    /** The not-started row shows Start again and the accepted one its payment button, not Finish. */
    private static void assertPutBack(View notStarted, View accepted) {
        // Expected order: the not-started row's llongoingbutton is shown and llrequestjob hidden;
        // the accepted row's llpayment is shown and llfinish hidden.
        assertEquals(asList(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), asList(
                notStarted.findViewById(R.id.llongoingbutton).getVisibility(), notStarted.findViewById(R.id.llrequestjob).getVisibility(),
                accepted.findViewById(R.id.llpayment).getVisibility(), accepted.findViewById(R.id.llfinish).getVisibility()));
    }

    @Test
    public void aStepOfflineOrFailingPutsTheRowBackAndSaysSo() throws Exception {
        myJobs();
        RecyclerView ongoing = tab(1);
        View notStarted = ongoing.getChildAt(0), accepted = ongoing.getChildAt(3);
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The original network info is kept so the test can go back online later.
        shadowOf(network).setActiveNetworkInfo(null);
        notStarted.findViewById(R.id.startjob).performClick();
        accepted.findViewById(R.id.llpayment).performClick();
        // Both offline taps toast at once without a request, so exactly two toasts exist and both
        // rows are already put back.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No internet connection. Please check your network and try again.", ShadowToast.getTextOfLatestToast());
        assertPutBack(notStarted, accepted);

        shadowOf(network).setActiveNetworkInfo(online);
        backend.state.remove("jobs"); // the service now fails every job request
        notStarted.findViewById(R.id.startjob).performClick();
        accepted.findViewById(R.id.llpayment).performClick();
        // Back online, both requests reach the failing service, and each failure adds a toast, for
        // four in all.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("The request failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertPutBack(notStarted, accepted);
    }

    @Test
    public void aFailedRefreshOfCompletedOrCancelledStopsItsSpinner() throws Exception {
        myJobs();
        List<RecyclerView> lists = asList(tab(2), tab(3));
        backend.state.remove("jobs"); // the service now fails every job request
        // The refresh listener is read from SwipeRefreshLayout's private mListener field so the
        // test can fire it without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        for (RecyclerView list : lists) {
            // The list's direct parent is taken to be the tab's SwipeRefreshLayout.
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
            swipe.setRefreshing(true); // as a pull does, before it asks for the list again
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            // The test only ends once the failed reload has turned the spinner off.
            waitFor(() -> !swipe.isRefreshing());
        }
    }

    @Test
    public void aCompletedJobWithoutTechnicianDetailsIsListed() throws Exception {
        // Job 12's technician_details is set to JSON null, and the Completed tab must still list
        // both jobs.
        backend.find("jobs", "iJobId", "12").add("technician_details", JsonNull.INSTANCE);
        myJobs();
        assertEquals(asList("Make a wooden bench", "Clear the roof gutters"), titles(tab(2)));
    }
}
