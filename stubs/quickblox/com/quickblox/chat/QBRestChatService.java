/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.chat;

import com.google.gson.reflect.TypeToken;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.Rest;

import java.util.ArrayList;

/** The signed-in user's dialogs and their messages. */
public class QBRestChatService {
    /** Creates the private dialog with the dialog's other occupant, or gives the one that exists. */
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return Rest.request(QBChatDialog.class, "chatCreateDialog", "occupant", String.valueOf(dialog.getOccupants().get(0)));
    }

    /** The dialogs the signed-in user is in; the type (null for every type) is not used here, every dialog being private. */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(Object type, QBRequestGetBuilder builder) {
        return Rest.request(new TypeToken<ArrayList<QBChatDialog>>() {}.getType(), "chatDialogs", "limit", String.valueOf(builder.getLimit()), "skip", String.valueOf(builder.getSkip()));
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog) {
        return Rest.request(new TypeToken<ArrayList<QBChatMessage>>() {}.getType(), "chatMessages", "dialogId", dialog.getDialogId());
    }

    /** Stores the message in its dialog, sent by the signed-in user. */
    public static Performer<QBChatMessage> createMessage(QBChatMessage message) {
        return Rest.request(QBChatMessage.class, "chatSendMessage", "dialogId", message.getDialogId(), "body", message.getBody());
    }
}
