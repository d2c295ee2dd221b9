package ru.evtatia.sdk.auth.password.finish;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * State indicating that the password-related process has finished with a result.
 *
 * @property data The data resulting from the completion of the process, an {@link Intent}.
 */
public final class FinishWithResult extends PasswordFinishState {
    public final Intent data;

    /**
     * Constructs a new {@link FinishWithResult} instance with the provided result data.
     *
     * @param data The result data of the process.
     */
    public FinishWithResult(Intent data) {
        super();
        // A null Intent throws NullPointerException here, which lets hashCode call data.hashCode()
        // directly.
        data.getClass();
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWithResult)) {
            return false;
        }
        FinishWithResult finishWithResult = (FinishWithResult) obj;
        // Two states are equal only when their Intents are equal by Intent.equals.
        if (!Intrinsics.areEqual(this.data, finishWithResult.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "FinishWithResult(data=" + this.data + ")";
    }
}
