/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.chat.model;

import java.io.Serializable;

/** One message of a dialog: its text and who sent it. */
public class QBChatMessage implements Serializable {
    String dialogId;
    Integer senderId;
    String body;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
