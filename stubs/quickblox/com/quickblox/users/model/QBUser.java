/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.users.model;

import java.io.Serializable;

public class QBUser implements Serializable {
    Integer id;
    String login;

    public Integer getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }
}
