package ru.evtatia.sdk.auth.password.finish;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event of closing with a result.
 *
 * @property data The data passed along with the result.
 */
public final class CloseWithResult extends PasswordFinishEvent {
    public final Intent data;

    /**
     * Constructs a new {@link CloseWithResult} instance with the provided result data.
     *
     * @param data The result data for the close event.
     */
    public CloseWithResult(Intent data) {
        super();
        // A null Intent throws NullPointerException here. Because of this check, hashCode can call
        // data.hashCode() without a null check.
        data.getClass();
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseWithResult)) {
            return false;
        }
        CloseWithResult closeWithResult = (CloseWithResult) obj;
        // Two events are equal only when their Intents are equal by Intent.equals.
        if (!Intrinsics.areEqual(this.data, closeWithResult.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "CloseWithResult(data=" + this.data + ")";
    }
}
