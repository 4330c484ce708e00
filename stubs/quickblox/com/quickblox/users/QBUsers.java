/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.users;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

public class QBUsers {
    public static Performer<ArrayList<QBUser>> getUsers(QBPagedRequestBuilder builder, Bundle params) {
        return getUsers(builder);
    }

    public static Performer<ArrayList<QBUser>> getUsers(QBPagedRequestBuilder builder) {
        return callback -> callback.onError(new QBResponseException("Chat is not available"));
    }
}
