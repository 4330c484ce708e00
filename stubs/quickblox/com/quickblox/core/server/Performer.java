/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.core.server;

import com.quickblox.core.QBEntityCallback;

/** A request to the chat service, sent by performAsync. */
public interface Performer<T> {
    void performAsync(QBEntityCallback<T> callback);
}
