/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBChatDialog implements Serializable {
}
