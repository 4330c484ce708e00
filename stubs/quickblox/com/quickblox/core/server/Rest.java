/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bellerel.mafundistechnician.Config;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends one request to the chat service (an action and its fields, with the session token of the
 * last sign-in) on a background thread and answers the callback on the main thread: the reply's
 * data as the result type, its current_page and total_pages in the Bundle, or its display_msg
 * as the error when msg is not 1.
 */
public final class Rest {

    private static String token = "";

    public static <T> Performer<T> request(final Type type, final String action, final String... fields) {
        return callback -> new Thread(() -> {
            Runnable answer;
            try {
                JsonObject reply = post(action, fields);
                if (reply.get("msg").getAsInt() != 1) {
                    throw new QBResponseException(reply.get("display_msg").getAsString());
                }
                if (reply.has("token")) {
                    token = reply.get("token").getAsString();
                }
                Bundle bundle = new Bundle();
                for (String key : new String[]{"current_page", "total_pages"}) {
                    if (reply.has(key)) {
                        bundle.putInt(key, reply.get(key).getAsInt());
                    }
                }
                T result = new Gson().fromJson(reply.get("data"), type);
                answer = () -> callback.onSuccess(result, bundle);
            } catch (QBResponseException e) {
                answer = () -> callback.onError(e);
            } catch (IOException | RuntimeException e) {
                QBResponseException error = new QBResponseException("Chat service: " + e.getMessage());
                answer = () -> callback.onError(error);
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }).start();
    }

    private static JsonObject post(String action, String... fields) throws IOException {
        StringBuilder form = new StringBuilder("action=").append(action).append("&token=").append(URLEncoder.encode(token, "UTF-8"));
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.API_URL + "chat").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
    }
}
