/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.core.server;

import com.quickblox.core.QBEntityCallback;

/** A request to the chat service, sent by performAsync. */
public interface Performer<T> {
    void performAsync(QBEntityCallback<T> callback);
}
