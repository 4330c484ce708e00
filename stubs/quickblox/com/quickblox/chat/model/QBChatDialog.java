/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A private conversation: its id, its creator, its two occupants, and its name as the asking user
 * sees it (the other occupant's full name).
 */
public class QBChatDialog implements Serializable {
    String dialogId;
    String name;
    Integer userId;
    ArrayList<Integer> occupants = new ArrayList<>();

    public String getDialogId() {
        return dialogId;
    }

    public String getName() {
        return name;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<Integer> getOccupants() {
        return occupants;
    }

    public void setOccupantsIds(List<Integer> occupants) {
        this.occupants = new ArrayList<>(occupants);
    }
}
