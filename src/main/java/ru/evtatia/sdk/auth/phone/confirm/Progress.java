/*
 * A ConfirmState subtype holding the entered confirmation code and whether the retry action is
 * enabled, with equality, hashing and text form over both fields.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import kotlin.jvm.internal.Intrinsics;

public final class Progress extends ConfirmState {

    public final String confirmCode;
    public final boolean isEnabledRetryAction;

    public Progress(String confirmCode, boolean isEnabledRetryAction) {
        this.confirmCode = confirmCode;
        this.isEnabledRetryAction = isEnabledRetryAction;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Progress)) return false;
        Progress other = (Progress) o;
        if (!Intrinsics.areEqual(this.confirmCode, other.confirmCode)) return false;
        return this.isEnabledRetryAction == other.isEnabledRetryAction;
    }

    @Override
    public int hashCode() {
        int result = this.confirmCode.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so Progress("", true) hashes to
        // 0*31 + 1231 = 1231; confirmCode must be non-null.
        return result * 31 + Boolean.hashCode(this.isEnabledRetryAction);
    }

    @Override
    public String toString() {
        return "Progress(" + "confirmCode=" + this.confirmCode + ", isEnabledRetryAction=" + this.isEnabledRetryAction + ")";
    }
}
