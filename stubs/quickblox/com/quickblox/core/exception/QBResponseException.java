/* Stand-in for the QuickBlox chat SDK, whose cloud cannot be had here. */
package com.quickblox.core.exception;

public class QBResponseException extends Exception {
    public QBResponseException(String message) {
        super(message);
    }
}
