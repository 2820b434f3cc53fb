/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.miberen.local.video.appbase;

public class DBNullException extends Exception {
    public DBNullException(String message) {
        super(message);
    }
}
