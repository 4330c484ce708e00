/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.Performer;

public class QBRestChatService {
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return callback -> callback.onError(new QBResponseException("Chat is not available"));
    }
}
