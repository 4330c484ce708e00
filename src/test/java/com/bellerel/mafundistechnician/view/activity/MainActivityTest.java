/*
 * Checks the main screen under Robolectric against the backend replacement. It covers the drawer
 * header filled from the signed-in technician's record, the drawer opening and its jobs item
 * swapping in a new jobs page, the profile opening without a photo, and back closing the drawer
 * before asking to exit. Each test signs in technician 1 and pumps the looper until network
 * answers land.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.fragment.MainpageFragment;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends BackendTest {

    /** Runs the drawer's slide to its end; nothing draws here to drive it. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 20 ms advance the looper by 800 ms in all, with computeScroll after each
        // step so the drawer's scroller moves on.
        for (int i = 0; i < 40; i++) {
            shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void opensOnTheJobsPageWithTheTechniciansHeaderAndTheDrawerOpensIt() throws Exception {
        signIn("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.header_name);
        // The header name comes from a network answer, so the test waits until it is non-empty.
        waitFor(() -> name.getText().length() > 0);

        assertEquals("Juma Mwakyusa", name.getText().toString());
        MainpageFragment home = (MainpageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.img_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Choosing jobs again replaces the page with a fresh MainpageFragment, so assertNotSame
        // compares against the instance captured earlier.
        MainActivity.nav_job.performClick();
        shadowOf(activity.getMainLooper()).idle();

        assertNotSame(home, activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof MainpageFragment);
        // The chosen item's text turns dark grey while the other items stay white.
        assertEquals(Color.parseColor("#4f4f4f"), MainActivity.nav_job.getCurrentTextColor());
        assertEquals(Color.parseColor("#ffffff"), MainActivity.nav_profile.getCurrentTextColor());
    }

    @Test
    public void aTechnicianWithoutAPhotoSeesTheMainScreenAndTheProfile() throws Exception {
        // An empty photo for technician 1 checks that the header and the profile still load.
        backend.find("technicians", "iTechnicianId", "1").addProperty("tPhoto", "");
        signIn("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.header_name)).getText().length() > 0);
        MainActivity.nav_profile.performClick();
        waitFor(() -> activity.findViewById(R.id.txt_email) != null && ((TextView) activity.findViewById(R.id.txt_email)).getText().length() > 0);
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        signIn("1");
        // Storing a short label under the exit key lets the prompt's text be matched exactly.
        Utility.setStringSharedPreference(org.robolectric.RuntimeEnvironment.getApplication(), StringDifferentLanguage.ARE_YOU_SURE_YOU_WANT_TO_EXIT, "Exit?");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // The latest dialog is captured before back, so the test can show that the first press
        // opened no new dialog and only closed the drawer.
        android.app.Dialog progress = ShadowAlertDialog.getLatestDialog();
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(progress, ShadowAlertDialog.getLatestDialog());
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Exit?", shadowOf(dialog).getMessage().toString());
    }
}
