/*
 * Drives the language-choice screen under Robolectric against the backend replacement that
 * BackendTest reseeds before each test. Each test builds the activity and pumps the main looper
 * until the language list is filled. It then checks the preselection, the Next flow that stores
 * translated labels and opens login, the progress dialog closing when no labels come back, and the
 * exit prompt on back.
 */
package com.bellerel.mafundistechnician.view.activity;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioButton;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.user.LoginActivity;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActivityDialoglangTest extends BackendTest {

    @Test
    public void preselectsTheSecondLanguageAndNextStoresItsLabelsAndOpensLogin() throws Exception {
        ActivityDialoglang activity = Robolectric.buildActivity(ActivityDialoglang.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_lang);
        waitFor(() -> list.getAdapter() != null);
        // Measuring and laying out the list creates its row views; without this, getChildAt(1)
        // would return null.
        layout(list);

        assertEquals(2, list.getAdapter().getCount());
        RadioButton second = list.getChildAt(1).findViewById(R.id.rdo_eng);
        assertEquals("Kiswahili", second.getText().toString());
        assertTrue(second.isChecked());
        // The preselection is written to preferences as ILanguageId 2 before any tap.
        assertEquals("2", new Config(activity).mSharedPreferences.getString("ILanguageId", ""));

        activity.findViewById(R.id.btn_next).performClick();
        // The start follows a network answer that arrives on the main looper, so the test pumps
        // the looper until a start is recorded.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Chagua lugha", Utility.getStringSharedPreferences(activity, StringDifferentLanguage.CHOOSE_LANGUAGE));
        assertEquals("Tafadhali weka nambari yako ya simu", Utility.getStringSharedPreferences(activity, StringDifferentLanguage.PLEASE_ENTER_YOUR_PHONE_NUMBER));
    }

    @Test
    public void nextAnsweredWithoutLabelsClosesItsProgress() throws Exception {
        ActivityDialoglang activity = Robolectric.buildActivity(ActivityDialoglang.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_lang);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        // Dropping the second language after the list has loaded makes the reply to Next carry no
        // labels for the preselected one; the progress dialog must still close.
        backend.state.getAsJsonArray("languages").remove(1);

        activity.findViewById(R.id.btn_next).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        ActivityDialoglang activity = Robolectric.buildActivity(ActivityDialoglang.class).setup().get();
        activity.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
    }
}
