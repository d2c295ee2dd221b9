/*
 * FinishingSuccessEvent subtype wrapping a non-null AuthProcess. Two instances are equal when
 * their processes are equal, and the hash is the process's hash.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class NextStepState extends FinishingSuccessEvent {
    public final AuthProcess process;

    public NextStepState(AuthProcess authProcess) {
        // A null authProcess throws NullPointerException here.
        authProcess.getClass();
        this.process = authProcess;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextStepState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.process, ((NextStepState) other).process);
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.process.hashCode();
    }

    public final String toString() {
        return "NextStep(process=" + this.process + ")";
    }
}
