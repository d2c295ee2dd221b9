/*
 * Effect carrying an AuthProcess and the offers checkbox value. Two effects are equal when their
 * processes are equal and their flags match.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNextStep extends Effect {
    public final AuthProcess process;
    public final boolean offersChecked;

    public ShowNextStep(AuthProcess process, boolean offersChecked) {
        this.process = process;
        this.offersChecked = offersChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowNextStep)) {
            return false;
        }
        ShowNextStep showNextStep = (ShowNextStep) other;
        if (!Intrinsics.areEqual(this.process, showNextStep.process)) {
            return false;
        }
        return this.offersChecked == showNextStep.offersChecked;
    }

    @Override
    public final int hashCode() {
        // The hash is the process's hash times 31 plus the flag's Boolean hash, so process must be
        // non-null. For example, a process hashing to 10 with true gives 310 + 1231 = 1541.
        int result = this.process.hashCode() * 31;
        return Boolean.hashCode(this.offersChecked) + result;
    }

    @Override
    public final String toString() {
        return "ShowNextStep(process=" + this.process + ", offersIsChecked=" + this.offersChecked + ")";
    }
}
