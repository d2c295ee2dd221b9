/*
 * Carries a message string as a DialogEvent value, equal and hashed by the contents of that
 * string.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSuccessMessage extends DialogEvent {

    @NotNull
    public final String message;

    public ShowSuccessMessage(@NotNull String message) {

        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof ShowSuccessMessage)) {
            return false;
        }

        ShowSuccessMessage that = (ShowSuccessMessage) object;

        // Null-safe String equality, so separate strings with the same characters match.
        return Intrinsics.areEqual(message, that.message);
    }

    @Override
    public int hashCode() {
        // A null message passed despite the annotation would throw NullPointerException here.
        return message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ShowSuccessMessage(message=" + message + ")";
    }
}
