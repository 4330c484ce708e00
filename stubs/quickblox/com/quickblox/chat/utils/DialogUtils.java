/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.chat.utils;

import com.quickblox.chat.model.QBChatDialog;

public class DialogUtils {
    public static QBChatDialog buildPrivateDialog(Integer recipientId) {
        return new QBChatDialog();
    }
}
