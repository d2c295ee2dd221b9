/*
 * Wraps an AuthProcess as a PassportEvent value, equal and hashed according to that process
 * object.
 */
package ru.evtatia.sdk.auth.passport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class StartChangeSuccess extends PassportEvent {

    @NotNull
    public final AuthProcess process;

    public StartChangeSuccess(@NotNull AuthProcess process) {
        super();

        this.process = process;
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof StartChangeSuccess)) {
            return false;
        }

        StartChangeSuccess that = (StartChangeSuccess) object;

        // Null-safe comparison, so the AuthProcess class's equals decides the result.
        return Intrinsics.areEqual(process, that.process);
    }

    @Override
    public int hashCode() {
        // Delegates to the process, so the hash stays consistent with equals.
        return process.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "StartChangeSuccess(process=" + process + ")";
    }
}
