/*
 * A ConfirmState subtype holding the entered confirmation code, whether retry is enabled and an
 * optional Failure; the mask constructor fills defaults and delegates to the three-argument one,
 * and toString also prints an always-null nextResendFrom entry.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.api.model.FeatureFailure;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends ConfirmState {

    public final String confirmCode;
    public final boolean isEnabledRetryAction;

    /**
     * May be null: hashCode maps null to 0.
     */
    public final Failure error;

    public Content(String confirmCode, boolean isEnabledRetryAction, Failure error) {
        this.confirmCode = confirmCode;
        this.isEnabledRetryAction = isEnabledRetryAction;
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;
        Content other = (Content) o;
        if (!Intrinsics.areEqual(this.confirmCode, other.confirmCode)) return false;
        if (this.isEnabledRetryAction != other.isEnabledRetryAction) return false;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        int result = this.confirmCode.hashCode();
        result = result * 31 + Boolean.hashCode(this.isEnabledRetryAction);
        // the always-null nextResendFrom slot adds 0 but still takes a factor of 31
        int hashCode2 = 961;
        // Example: Content("", false, null) gives 0*31 + 1237 = 1237 from the code and flag, then
        // 1237*961 + 0 = 1188757.
        return result * hashCode2 + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Content(" + "confirmCode=" + this.confirmCode + ", isEnabledRetryAction=" + this.isEnabledRetryAction + ", nextResendFrom=" + null + ", error=" + this.error + ")";
    }

    // bits of defaultsMask select the default value for the matching argument
    public Content(String confirmCode, boolean isEnabledRetryAction, FeatureFailure error, int defaultsMask) {
        // Bit 1 empties confirmCode, bit 2 clears the flag and bit 8 drops error; bit 4 is not
        // read, so mask 3 keeps only the given error.
        this((defaultsMask & 1) != 0 ? "" : confirmCode, (defaultsMask & 2) != 0 ? false : isEnabledRetryAction, (defaultsMask & 8) != 0 ? null : error);
    }

}
