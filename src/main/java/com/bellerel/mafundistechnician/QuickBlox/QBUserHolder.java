/*
 * Lazily creates one shared instance that maps chat users by id. putUsers adds each user of a
 * list, and a later user replaces an earlier one with the same id.
 */
package com.bellerel.mafundistechnician.QuickBlox;

import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the chat users the app has fetched, by id.
 */
public class QBUserHolder {

    private static QBUserHolder instance;
    private final Map<Integer, QBUser> users = new HashMap<>();

    /**
     * The method is synchronized so that two threads calling it at once cannot each create an
     * instance.
     */
    public static synchronized QBUserHolder getInstance() {
        if (instance == null) {
            instance = new QBUserHolder();
        }
        return instance;
    }

    public void putUsers(List<QBUser> users) {
        for (QBUser user : users) {
            this.users.put(user.getId(), user);
        }
    }
}
