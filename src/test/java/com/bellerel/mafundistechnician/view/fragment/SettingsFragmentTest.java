/*
 * Tests the Settings screen with technician 3 signed in: saving a notification toggle, and
 * switching the language through the language picker. openSettings opens the screen from the
 * drawer and waits for its data, and openLanguages then opens the picker held in the static
 * SettingsFragment.dialog. The activity's controller is kept, so one test can stop the activity
 * while a language update is still waiting for its answer and then restart it.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.view.adapter.ChangeLangdialogAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsFragmentTest extends BackendTest {

    /**
     * The controller is kept so that a test can drive pause, stop, restart and resume on this same
     * activity.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void signInAndOpen() {
        signIn("3");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Opens Settings from the drawer and waits until its toggles are loaded (technician 3 has messages on). */
    private Fragment openSettings() throws Exception {
        MainActivity.nav_setting.performClick();
        // Idling runs the fragment transaction that the drawer click queued, so findFragmentById
        // sees the new fragment.
        shadowOf(activity.getMainLooper()).idle();
        // The fragment is read only once, so if another fragment is in the frame the wait below
        // never succeeds.
        Fragment settings = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        waitFor(() -> settings instanceof SettingsFragment && settings.getView() != null
                && ((ToggleButton) settings.getView().findViewById(R.id.msgnotificationtogalbtn)).isChecked());
        return settings;
    }

    /** Opens the language picker of the settings shown and waits for its rows. */
    private ListView openLanguages(Fragment settings) throws Exception {
        settings.getView().findViewById(R.id.laungage).performClick();
        // The picker is reached through a static field of SettingsFragment, not through the
        // settings instance passed in.
        ListView list = SettingsFragment.dialog.findViewById(R.id.lv_lang);
        waitFor(() -> list.getAdapter() != null);
        // Layout creates the rows, which callers reach through getChildAt.
        layout(list);
        return list;
    }

    @Test
    public void aToggleChangeIsStoredAndLoadsAgain() throws Exception {
        Fragment settings = openSettings();
        // One click saves at once, and both flags end up Yes, so the request must also carry the
        // loaded messages flag.
        settings.getView().findViewById(R.id.pushnotification).performClick();
        waitFor(() -> "Your profile has been updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Yes", backend.find("technicians", "iTechnicianId", "3").get("ePushNotification").getAsString());
        assertEquals("Yes", backend.find("technicians", "iTechnicianId", "3").get("eMessageNotification").getAsString());

        // Opening Settings again builds a new fragment, which loads the toggles from the backend
        // again.
        Fragment again = openSettings();
        waitFor(() -> ((ToggleButton) again.getView().findViewById(R.id.pushnotification)).isChecked());
    }

    @Test
    public void updateToAnotherLanguageShowsSettingsInItsLabels() throws Exception {
        Fragment settings = openSettings();
        ListView list = openLanguages(settings);
        list.getChildAt(1).findViewById(R.id.rdo_eng).performClick();
        SettingsFragment.btn_next.performClick();
        // Settings is replaced by a new fragment once the update has been answered, so the wait is
        // on the frame's content changing.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) != settings);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        assertTrue(shown instanceof SettingsFragment);
        assertEquals("Ruhusu arifa", ((TextView) shown.getView().findViewById(R.id.allow_push_noti_txt)).getText().toString());
        assertEquals("Mipangilio", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void aLanguageListWithoutEntriesOpensAnEmptyPicker() throws Exception {
        // With no languages entry in the state, the picker must still open, with zero rows.
        backend.state.remove("languages");
        assertEquals(0, openLanguages(openSettings()).getAdapter().getCount());
    }

    @Test
    public void updateAnsweredWithoutLabelsClosesItsProgress() throws Exception {
        ListView list = openLanguages(openSettings());
        // Entry 1 is removed after its row is shown, so the update asks for a language the backend
        // no longer lists, and its progress dialog must still close.
        backend.state.getAsJsonArray("languages").remove(1);
        list.getChildAt(1).findViewById(R.id.rdo_eng).performClick();
        SettingsFragment.btn_next.performClick();
        waitFor(() -> !ChangeLangdialogAdapter.pDialog.isShowing());
    }

    @Test
    public void updateAnsweredInTheBackgroundShowsSettingsAgain() throws Exception {
        Fragment settings = openSettings();
        openLanguages(settings).getChildAt(1).findViewById(R.id.rdo_eng).performClick();
        SettingsFragment.btn_next.performClick();
        // The activity is stopped after its state is saved, so the answer arrives while the
        // activity is in the background, and the screen must show Settings in the new language
        // after it restarts.
        controller.pause().saveInstanceState(new Bundle()).stop();
        waitFor(() -> !ChangeLangdialogAdapter.pDialog.isShowing());
        controller.restart().resume();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        assertEquals("Ruhusu arifa", ((TextView) shown.getView().findViewById(R.id.allow_push_noti_txt)).getText().toString());
    }
}
