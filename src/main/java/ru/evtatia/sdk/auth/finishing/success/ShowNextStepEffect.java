/*
 * FinishingSuccessState subtype wrapping a non-null AuthProcess, compared and hashed by that
 * process alone.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStepEffect extends FinishingSuccessState {
    public final AuthProcess process;

    public ShowNextStepEffect(AuthProcess authProcess) {
        // A null authProcess throws NullPointerException at construction.
        authProcess.getClass();
        this.process = authProcess;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNextStepEffect)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.process, ((ShowNextStepEffect) other).process);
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
        return "ShowNextStep(process=" + this.process + ")";
    }
}
