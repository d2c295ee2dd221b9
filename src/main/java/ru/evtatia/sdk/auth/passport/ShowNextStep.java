package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStep extends DialogEvent {
    public final AuthProcess process;

    public ShowNextStep(AuthProcess authProcess) {
        this.process = authProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNextStep)) {
            return false;
        }
        ShowNextStep that = (ShowNextStep) other;
        return Intrinsics.areEqual(this.process, that.process);
    }

    @Override
    public final int hashCode() {
        // The process must be non-null whenever the event is hashed.
        return this.process.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowNextStep(process=" + this.process + ")";
    }
}
