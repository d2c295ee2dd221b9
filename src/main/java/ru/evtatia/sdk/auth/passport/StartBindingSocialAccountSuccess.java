/*
 * Wraps a ConnectSocialAccountEnterOAuthCode process as a PassportEvent. Its equality and hash
 * follow that object's own equals and hashCode.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode;

import kotlin.jvm.internal.Intrinsics;

public final class StartBindingSocialAccountSuccess extends PassportEvent {

    @NotNull
    public final ConnectSocialAccountEnterOAuthCode process;

    public StartBindingSocialAccountSuccess(@NotNull ConnectSocialAccountEnterOAuthCode process) {

        this.process = process;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof StartBindingSocialAccountSuccess)) {
            return false;
        }

        StartBindingSocialAccountSuccess that = (StartBindingSocialAccountSuccess) object;

        // Value comparison through null-safe areEqual, so this type's equality is exactly as
        // strict as the process class's equals.
        return Intrinsics.areEqual(process, that.process);
    }

    @Override
    public int hashCode() {
        // Delegates to the process, which keeps the hash consistent with equals.
        return process.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "StartBindingSocialAccountSuccess(process=" + process + ")";
    }
}
