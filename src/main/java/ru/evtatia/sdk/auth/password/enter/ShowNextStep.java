/*
 * Effect telling the screen to move on with the given AuthProcess. Equality and hashing delegate
 * to that process, so a repeated effect for an equal process compares equal.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStep extends PasswordEnterEffect {

    public final AuthProcess process;

    public ShowNextStep(AuthProcess process) {
        super();
        this.process = process;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowNextStep)) {
            return false;
        }
        ShowNextStep other = (ShowNextStep) o;
        if (!Intrinsics.areEqual(process, other.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null process.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowNextStep(process=" + process + ")";
    }
}
