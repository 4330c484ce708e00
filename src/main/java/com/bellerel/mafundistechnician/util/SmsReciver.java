package com.bellerel.mafundistechnician.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsReciver extends BroadcastReceiver {

    /**
     * Runs longer than six digits are split into successive groups of at most six.
     */
    public static final String OTP_REGEX = "[0-9]{1,6}";

    @Override
    public void onReceive(Context context, Intent intent) {
        // retrieve the SMS message received
        Bundle bundle = intent.getExtras();
        String sms_str = "";
        String otp = null;
        if (bundle != null) {
            // retrieve the SMS message received
            Object[] pdus = (Object[]) bundle.get("pdus");
            // One message is built for each PDU in the bundle.
            SmsMessage[] msgs = new SmsMessage[pdus.length];

            for (int i = 0; i < msgs.length; i++) {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                // The text accumulates across PDUs, so later matches may come from earlier parts.
                sms_str += "\r\nMessage: ";
                sms_str += msgs[i].getMessageBody();
                sms_str += "\r\n";
                // the last matching digit group in the text so far is taken as the OTP
                Pattern pattern = Pattern.compile(OTP_REGEX);
                Matcher matcher = pattern.matcher(sms_str);
                String phoneNumber = msgs[i].getOriginatingAddress();

                // If nothing matches, otp keeps its previous value, which is null on the first
                // PDU.
                while (matcher.find()) {
                    otp = matcher.group();
                }

            }
            // One local "OTP" broadcast goes out per SMS, once all its PDUs are read.
            Intent intent1 =new Intent("OTP");
            intent1.putExtra("message",otp);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent1);
        }
    }
}
