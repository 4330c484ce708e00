/*
 * Runs the slider screen against the test backend. Online, it shows the backend's slide and Skip
 * starts the language screen. Offline, it toasts the connection error and Skip still starts the
 * language screen.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SliderActivityTest extends BackendTest {

    @Test
    public void showsTheSeededSlideAndSkipOpensTheLanguageScreen() throws Exception {
        SliderActivity activity = Robolectric.buildActivity(SliderActivity.class).setup().get();
        TextView header = activity.findViewById(R.id.txtheader);
        // The header starts empty and is filled only when the slide arrives, so the assertions
        // wait for non-empty text instead of checking right after setup.
        waitFor(() -> header.getText().length() > 0);

        assertEquals("Find work near you", header.getText().toString());
        assertEquals("Bid on the jobs customers post, work them and get paid.",
                ((TextView) activity.findViewById(R.id.txtdescreption)).getText().toString());
        activity.findViewById(R.id.txtskip).performClick();
        assertEquals(ActivityDialoglang.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineItSaysSoAndSkipStillWorks() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection. It is set before the
        // activity is built, so the check made during setup already sees it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SliderActivity activity = Robolectric.buildActivity(SliderActivity.class).setup().get();

        // The toast must carry the app's own no-internet string, shown before any user action.
        assertEquals(activity.getString(R.string.error_internent_permission), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.txtskip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDialoglang.class.getName(), next.getComponent().getClassName());
    }
}
