/* Part of a small working replacement of the QuickBlox chat SDK, whose cloud cannot be had here:
 * it talks to the chat service of the backend replacement at Config.API_URL. */
package com.quickblox.core;

import android.os.Bundle;

import com.quickblox.core.exception.QBResponseException;

public interface QBEntityCallback<T> {
    void onSuccess(T result, Bundle params);

    void onError(QBResponseException e);
}
