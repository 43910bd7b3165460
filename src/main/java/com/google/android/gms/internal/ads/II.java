/*
 * Checked exception that only passes a message and a cause to Exception.
 */
package com.google.android.gms.internal.ads;

public final class II extends Exception {
    public II(String message, Throwable cause) {
        super(message, cause);
    }
}
