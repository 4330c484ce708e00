/*
 * Tests the four profile tabs that open from the drawer's Profile entry, with technician 1 signed
 * in, by driving their views and checking both the screen and the records in backend.state. Each
 * test first calls page to select a tab and get the fragment whose view has been built, then edits
 * widgets and clicks buttons. The condition given to waitFor covers work that finishes later, such
 * as loading and saving. Saved values are read back from the backend through technician() or
 * backend.find, so each test checks the same data the app sent.
 */
package com.bellerel.mafundistechnician.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.bellerel.mafundistechnician.vo.Displayprofile.Gallary;
import com.bellerel.mafundistechnician.vo.StringDifferentLanguage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The profile's four tabs, opened from the drawer's Profile entry. */
public class ProfilefragmentTest extends BackendTest {

    /**
     * Most tests set this only in openProfile. savesFromTwoScreensEachDismissTheirOwnProgress
     * reassigns it, so page and pick then use the newer activity.
     */
    MainActivity activity;

    /**
     * The sign-in happens before the activity is built, so setup() runs with technician 1 signed
     * in. nav_profile is read through the class, not through this instance.
     */
    @Before
    public void openProfile() {
        signIn("1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.nav_profile.performClick();
    }

    /** The tab's page once its view exists. */
    private <T extends Fragment> T page(int tab, Class<T> type) throws Exception {
        // The tab layout exists only once the profile screen has been added, so selecting a tab
        // must wait for it.
        waitFor(() -> activity.findViewById(R.id.tabLayout) != null);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // A one-element array lets the lambda pass its result out, because a lambda can only
        // capture effectively final locals.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // The loop scans every fragment and keeps the last match, so a matching fragment from
            // an earlier screen can be chosen if it still has a view.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The fragment must have a view, so callers can use findViewById on the result at
                // once.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * The technician record is looked up again on each call, so a waitFor condition sees the value
     * as soon as a save replaces or changes it.
     */
    private JsonObject technician() {
        return backend.find("technicians", "iTechnicianId", "1");
    }

    /** Answers the picker the page started with a file. */
    private void pick(File file) {
        // The result goes to the first picker the page started that has not been answered yet. If
        // the page started none, request is null and this line throws a NullPointerException.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * The test saves one changed field and then uploads a photo, and checks both the stored record
     * and the ImageView.
     */
    @Test
    public void editsAndANewPhotoAreStoredAndShownAgain() throws Exception {
        View page = page(0, ProfilePageoneFragment.class).getView();
        waitFor(() -> ((TextView) page.findViewById(R.id.txt_name)).getText().length() > 0);
        // This checks that the page loaded the seeded record before it gets edited.
        assertEquals("Sinza, Dar es Salaam", ((TextView) page.findViewById(R.id.txt_homeaddress)).getText().toString());
        ((TextView) page.findViewById(R.id.txt_officeaddress)).setText("Mwenge, Dar es Salaam");
        page.findViewById(R.id.btn_update).performClick();
        waitFor(() -> technician().get("tOfficeAddress").getAsString().equals("Mwenge, Dar es Salaam"));
        // The unchanged name must survive the update, which shows that the save sends the loaded
        // fields back with the edited one.
        assertEquals("Juma Mwakyusa", technician().get("vName").getAsString());

        File photo = new File(activity.getCacheDir(), "me.png");
        // The image is 7 by 3 pixels, so a displayed bitmap 7 wide can only be the uploaded one.
        ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", photo);
        page.findViewById(R.id.btn_upload).performClick();
        pick(photo);
        ImageView shown = page.findViewById(R.id.img_profile);
        // Backend.store names each file with a counter and a dash before its name, for example
        // uploads/0-me.png when no other file is held, so the test checks only the suffix.
        waitFor(() -> technician().get("tPhoto").getAsString().endsWith("-me.png") && shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 7);
    }

    /**
     * Two activities each show their own first tab. Saving from both must not leave the first
     * screen's progress dialog showing.
     */
    @Test
    public void savesFromTwoScreensEachDismissTheirOwnProgress() throws Exception {
        View first = page(0, ProfilePageoneFragment.class).getView();
        // After this reassignment, page() searches the second activity, while first still refers
        // to the view from the first one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.nav_profile.performClick();
        View second = page(0, ProfilePageoneFragment.class).getView();
        waitFor(() -> ((TextView) first.findViewById(R.id.txt_name)).getText().length() > 0
                && ((TextView) second.findViewById(R.id.txt_name)).getText().length() > 0);
        first.findViewById(R.id.btn_update).performClick();
        // The dialog is taken right after the first click and before the second, so it is the
        // first screen's progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.btn_update).performClick();
        waitFor(() -> !progress.isShowing());
    }

    /**
     * A PDF is picked for the statutory document and another category is ticked, then both are
     * saved in one update.
     */
    @Test
    public void aPickedDocumentAndACategoryAreStored() throws Exception {
        View page = page(1, ProfilePagetwoFragment.class).getView();
        TextView statutory = page.findViewById(R.id.imgtextpath1);
        waitFor(() -> statutory.getText().length() > 0);

        // The permissions are granted beforehand, so clicking the image opens the chooser and not
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        page.findViewById(R.id.img_statutory).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File document = new File(activity.getCacheDir(), "permit.pdf");
        java.nio.file.Files.write(document.toPath(), "%PDF-1.4".getBytes());
        pick(document);
        // The picked file's name shows before any save, and the test expects it without the stored
        // prefix.
        assertEquals("permit.pdf", statutory.getText().toString());

        page.findViewById(R.id.spn_techniciantype).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView list = categories.findViewById(R.id.lv_lang);
        waitFor(() -> list.getAdapter() != null);
        // A ListView has no child rows until it is laid out, so getChildAt(1) would give null
        // without this step.
        layout(list);
        list.getChildAt(1).performClick();
        categories.findViewById(R.id.done).performClick();
        // The label joins the selected category names with commas.
        assertEquals("Carpentry,Electrical,Plumbing", ((TextView) page.findViewById(R.id.spn_techniciantype)).getText().toString());

        page.findViewById(R.id.update).performClick();
        // Once the save returns, the path text shows the stored name with the prefix that
        // Backend.store adds.
        waitFor(() -> statutory.getText().toString().endsWith("-permit.pdf"));
        // The IDs are stored as "3,2,1", an order different from the names in the label, so this
        // assertion checks the order too.
        assertEquals("3,2,1", technician().get("tCategoryId").getAsString());
    }

    /**
     * A text file is refused with a toast, but the category chosen afterwards must still be saved
     * by the update.
     */
    @Test
    public void aRejectedDocumentLeavesTheOtherFieldsToBeStored() throws Exception {
        View page = page(1, ProfilePagetwoFragment.class).getView();
        waitFor(() -> ((TextView) page.findViewById(R.id.imgtextpath1)).getText().length() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        page.findViewById(R.id.img_statutory).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File document = new File(activity.getCacheDir(), "permit.txt");
        java.nio.file.Files.write(document.toPath(), "permit".getBytes());
        pick(document);
        assertEquals("Please Upload Proper File", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.spn_techniciantype).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView list = categories.findViewById(R.id.lv_lang);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        list.getChildAt(1).performClick();
        categories.findViewById(R.id.done).performClick();
        page.findViewById(R.id.update).performClick();
        // This waits on the backend record, because the refused document gives the statutory text
        // nothing new to wait for.
        waitFor(() -> technician().get("tCategoryId").getAsString().equals("3,2,1"));
    }

    /**
     * The toasts take their text from shared preferences under these keys, so the test sets the
     * expected wording first.
     */
    @Test
    public void anEmptyNameOrAnInvalidEmailIsNotSaved() throws Exception {
        Utility.setStringSharedPreference(activity, StringDifferentLanguage.PLEASE_ENTER_YOUR_NAME, "Please enter your name");
        Utility.setStringSharedPreference(activity, StringDifferentLanguage.ENTER_VALID_EMAIL, "Enter a valid e-mail");
        View page = page(0, ProfilePageoneFragment.class).getView();
        TextView name = page.findViewById(R.id.txt_name);
        waitFor(() -> name.getText().length() > 0);
        // A single space counts as an empty name here, so the check must trim the input before
        // testing it.
        name.setText(" ");
        page.findViewById(R.id.btn_update).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        name.setText("Juma");
        ((TextView) page.findViewById(R.id.txt_email)).setText("juma@");
        page.findViewById(R.id.btn_update).performClick();
        assertEquals("Enter a valid e-mail", ShadowToast.getTextOfLatestToast());
        // The stored name is unchanged, which shows that neither rejected click reached the
        // backend.
        assertEquals("Juma Mwakyusa", technician().get("vName").getAsString());
    }

    @Test
    public void aFinishedJobPushOpensThePortfolio() throws Exception {
        // commit() writes synchronously, so the push type is stored before the wait starts.
        activity.getSharedPreferences("PUSH_NOTIFICATION", Context.MODE_PRIVATE).edit().putString("PUSH_TYPE", "FINISHJOB").commit();
        waitFor(() -> activity.findViewById(R.id.viewpager) != null);
        // Index 3 is the fourth tab, the portfolio.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * The three lists are emptied, and then the pages that load them are opened. No ProgressDialog
     * may be left showing afterwards.
     */
    @Test
    public void listsWithNoRecordLeaveNoWaitDialogUp() throws Exception {
        for (String list : new String[]{"categories", "payment_types", "ability_rates"}) {
            // JsonObject.add replaces an existing property of the same name, so each list becomes
            // an empty array.
            backend.state.add(list, new JsonArray());
        }
        // This opens tab 2 first so that its payment-type and rate lists are requested, before tab
        // 1's category picker is opened.
        page(2, ProfilePagethreeFragment.class);
        page(1, ProfilePagetwoFragment.class).getView().findViewById(R.id.spn_techniciantype).performClick();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
    }

    @Test
    public void offlineUpdateAndDoneAskForACategory() throws Exception {
        Utility.setStringSharedPreference(activity, StringDifferentLanguage.PLEASE_SELECT_CATEGORY, "Please select a category");
        // A null active network makes the connectivity manager report no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Selected is static, so it keeps whatever an earlier test picked, and it is cleared here
        // so that no category counts as selected.
        ProfilePagetwoFragment.Selected = null;
        View page = page(1, ProfilePagetwoFragment.class).getView();
        page.findViewById(R.id.spn_techniciantype).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        page.findViewById(R.id.update).performClick();
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Position 1 of the rate spinner is stored as rate ID "2". The payment mode is left as loaded,
     * which gives payment type "1".
     */
    @Test
    public void aRateAndTheAvailabilityAreStored() throws Exception {
        View page = page(2, ProfilePagethreeFragment.class).getView();
        Spinner rate = page.findViewById(R.id.spn_rate);
        waitFor(() -> rate.getAdapter() != null && ((Spinner) page.findViewById(R.id.spn_paymentmode)).getAdapter() != null
                && ((TextView) page.findViewById(R.id.rateprice)).getText().length() > 0);

        rate.setSelection(1);
        ((EditText) page.findViewById(R.id.rateprice)).setText("20000");
        page.findViewById(R.id.rb_inavailable).performClick();
        // Idling the main looper for 100 ms lets work that the radio click posted run before
        // update reads the fields.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        page.findViewById(R.id.update).performClick();
        waitFor(() -> technician().get("dRate").getAsString().equals("20000"));

        assertEquals("2", technician().get("iAbilityRateId").getAsString());
        assertEquals("Not Available", technician().get("eAvailabilityStatus").getAsString());
        assertEquals("1", technician().get("iPaymentTypeId").getAsString());
    }

    /**
     * Three seeded images are shown. Deleting the first one must drop it both from the grid and
     * from the backend's gallery.
     */
    @Test
    public void deletingAPortfolioImageRemovesItFromTheList() throws Exception {
        GridView grid = page(3, MyPortfolio.class).getView().findViewById(R.id.gv_portfolio);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());

        ListAdapter before = grid.getAdapter();
        // A GridView has no child views until it is laid out, so getChildAt(0) would be null
        // without this step.
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // The condition compares adapter identity, so it turns true only once the page installs a
        // new adapter after the delete.
        waitFor(() -> grid.getAdapter() != before);

        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("2", ((Gallary) grid.getAdapter().getItem(0)).getITechnicianGallaryId());
        assertNull(backend.find("gallery", "iTechnicianGallaryId", "1"));
    }
}
