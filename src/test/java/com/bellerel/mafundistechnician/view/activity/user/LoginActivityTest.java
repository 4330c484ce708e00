/*
 * Drives the login screen through its phone-and-code flow against the test backend. The @Before
 * step stores the language labels and language id the screen reads, and grants the SMS and
 * location permissions. sendCode fills in the phone, ticks the terms box and taps send, after
 * which the code step becomes visible. The first test broadcasts a hand-built SMS carrying the
 * code the backend holds for the phone, and expects the code to be copied into the field. It then
 * checks what Verify stores and opens. The other tests cover the toasts for bad input and the
 * terms link.
 */
package com.bellerel.mafundistechnician.view.activity.user;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerel.mafundistechnician.BackendTest;
import com.bellerel.mafundistechnician.Config;
import com.bellerel.mafundistechnician.R;
import com.bellerel.mafundistechnician.util.Utility;
import com.bellerel.mafundistechnician.view.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends BackendTest {

    private static final String PHONE = "0712345678";

    private final Application app = RuntimeEnvironment.getApplication();

    /** What the language screen leaves behind: English chosen and its labels stored. */
    @Before
    public void englishChosen() {
        // Each label in the backend state is an array of texts. Element 0 is stored under the
        // label's key as the chosen language's text.
        for (Map.Entry<String, JsonElement> label : backend.state.getAsJsonObject("labels").entrySet()) {
            Utility.setStringSharedPreference(app, label.getKey(), label.getValue().getAsJsonArray().get(0).getAsString());
        }
        // The language id goes straight into the Config preferences, the same store the later
        // assertions read TechnicianId and the rest from.
        new Config(app).mSharedPreferences.edit().putString("ILanguageId", "1").apply();
        // Granted up front so the permission checks for receiving SMS and reading location pass
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void theSmsCodeFillsTheFieldAndVerifyStoresTheTechnicianAndOpensMain() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.8);
        here.setLongitude(39.28);
        // The simulated fix is in place before the activity is built. The last assertion checks
        // that these coordinates reached the technician's backend record.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View codeStep = activity.findViewById(R.id.llotp);
        sendCode(activity);
        waitFor(() -> codeStep.getVisibility() == View.VISIBLE);
        assertEquals("Waiting for the code SMS...", ((TextView) activity.findViewById(R.id.txt_waiting)).getText().toString());

        // The expected code is read from the backend's record for this phone instead of being
        // written into the test, so it matches whatever code the send step produced.
        JsonObject technician = backend.find("technicians", "vPhone", PHONE);
        String code = technician.get("vOTP").getAsString();
        // The broadcast imitates an incoming SMS. The pdus extra holds one raw PDU whose text ends
        // with the code, for the screen's SMS receiver to parse.
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsDeliverPdu("255700000000", "Your Fundi code is " + code)}));
        EditText codeField = activity.findViewById(R.id.edt_otp);
        waitFor(() -> codeField.getText().toString().equals(code));

        activity.findViewById(R.id.btn_verify).performClick();
        // peek leaves the started intent in place, so the get on the next line can still read it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Config config = new Config(app);
        // TechnicianId, CurrencySymbol and iQuickBlockId must hold the values the backend returns
        // for this technician after Verify.
        assertEquals("1", config.mSharedPreferences.getString("TechnicianId", ""));
        assertEquals("TSh", config.mSharedPreferences.getString("CurrencySymbol", ""));
        assertEquals("101", config.mSharedPreferences.getString("iQuickBlockId", ""));
        assertEquals(-6.8, technician.get("dLatitude").getAsDouble(), 1e-9);
    }

    @Test
    public void anEmptyPhoneAnUntickedBoxAndAWrongCodeAreToasted() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone empty, the phone check fires first. The terms box is only checked once a
        // phone has been entered.
        activity.findViewById(R.id.btn_send_otp).performClick();
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_send_otp).performClick();
        assertEquals("Please accept the terms and conditions and privacy policy", ShadowToast.getTextOfLatestToast());

        sendCode(activity);
        View codeStep = activity.findViewById(R.id.llotp);
        waitFor(() -> codeStep.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.edt_otp)).setText("0000");
        activity.findViewById(R.id.btn_verify).performClick();
        waitFor(() -> "The code is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", new Config(app).mSharedPreferences.getString("TechnicianId", ""));
    }

    @Test
    public void theTermsLinkShowsTheTermsPage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.txt_terms).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Termsandconditions.class.getName(), next.getComponent().getClassName());

        Termsandconditions terms = Robolectric.buildActivity(Termsandconditions.class, next).setup().get();
        TextView text = terms.findViewById(R.id.tv_terms);
        // The expected text is the backend's first TERMS entry passed through Html.fromHtml,
        // matching how the page is rendered from HTML.
        String page = backend.state.getAsJsonObject("cms").getAsJsonArray("TERMS").get(0).getAsString();
        waitFor(() -> text.getText().length() > 0);
        assertEquals(Html.fromHtml(page).toString(), text.getText().toString());
    }

    /**
     * Fills in everything the send button needs before it requests a code: the shared phone number
     * and a ticked terms box.
     */
    private static void sendCode(LoginActivity activity) {
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(PHONE);
        ((CheckBox) activity.findViewById(R.id.chk_terms)).setChecked(true);
        activity.findViewById(R.id.btn_send_otp).performClick();
    }

    /** A GSM SMS-DELIVER PDU: no service centre, the sender's number, GSM 7-bit text. */
    private static byte[] smsDeliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // The address length is the count of digits, not bytes. Here 12 digits are packed into 6
        // bytes below.
        pdu.write(from.length());
        pdu.write(0x91);
        // Digits go two to a byte, with the first digit in the low nibble; for example, 2 and 5 of
        // 255700000000 become 0x52. An odd digit count fills the last high nibble with 0xF.
        for (int i = 0; i < from.length(); i += 2) {
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (from.charAt(i) - '0'));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{(byte) 0x91, 0x30, 0x41, 0x01, 0x02, 0x00, 0x00}, 0, 7);
        // The user-data length is the number of characters, not the number of packed bytes that
        // follow.
        pdu.write(text.length());
        int bits = 0;
        int buffer = 0;
        for (char c : text.toCharArray()) {
            // Each character's bits are ORed in above the bits still pending, and whole bytes are
            // then flushed from the bottom. For "Yo": Y (0x59) leaves 7 bits pending. o shifted by
            // 7 makes 0x37D9, so 0xD9 is written and 0x37 stays pending with 6 bits.
            buffer |= c << bits;
            for (bits += 7; bits >= 8; bits -= 8) {
                pdu.write(buffer & 0xFF);
                buffer >>>= 8;
            }
        }
        // The pending bits, fewer than 8, still hold part of the last character, so they go out as
        // a final byte.
        if (bits > 0) {
            pdu.write(buffer);
        }
        return pdu.toByteArray();
    }
}
