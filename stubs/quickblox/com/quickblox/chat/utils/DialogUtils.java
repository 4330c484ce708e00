/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.chat.utils;

import com.quickblox.chat.model.QBChatDialog;

import java.util.Collections;

public class DialogUtils {
    /** A private dialog, not yet created, between the signed-in user and the recipient. */
    public static QBChatDialog buildPrivateDialog(Integer recipientId) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setOccupantsIds(Collections.singletonList(recipientId));
        return dialog;
    }
}
