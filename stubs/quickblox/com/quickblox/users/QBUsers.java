/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.users;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.Rest;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

/** Chat users: one page of all of them; signing in, and signing up (then in). */
public class QBUsers {
    /** The request alone; nothing is sent until performAsync. */
    public static Performer<ArrayList<QBUser>> getUsers(QBPagedRequestBuilder builder, Bundle params) {
        return getUsers(builder);
    }

    public static Performer<ArrayList<QBUser>> getUsers(QBPagedRequestBuilder builder) {
        return Rest.request(new TypeToken<ArrayList<QBUser>>() {}.getType(), "chatUsers",
                "page", String.valueOf(builder.getPage()), "per_page", String.valueOf(builder.getPerPage()));
    }

    public static Performer<QBUser> signIn(QBUser user) {
        return Rest.request(QBUser.class, "chatSignIn", "login", user.getLogin(), "password", user.getPassword());
    }

    public static Performer<QBUser> signUpSignIn(QBUser user) {
        return Rest.request(QBUser.class, "chatSignUp", "login", user.getLogin(), "password", user.getPassword(),
                "fullName", String.valueOf(user.getFullName()));
    }
}
