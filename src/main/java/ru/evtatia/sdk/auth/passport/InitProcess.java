/*
 * Wraps an account token string as a PassportEvent. It has the same shape as InitEmailProcess but
 * is a distinct type, so equals never matches across the two.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InitProcess extends PassportEvent {

    @NotNull
    public final String accountToken;

    public InitProcess(@NotNull String accountToken) {

        this.accountToken = accountToken;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof InitProcess)) {
            return false;
        }

        InitProcess that = (InitProcess) object;

        return Intrinsics.areEqual(accountToken, that.accountToken);
    }

    @Override
    public int hashCode() {
        // Uses the String hash, which stays consistent with the content comparison in equals.
        return accountToken.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label is Init rather than the class name.
        return "Init(accountToken=" + accountToken + ")";
    }
}
