/*
 * Code-entry state for an invalid code, holding the code, the expected secret length, the offers
 * checkbox value and an optional ProcessError. A mask constructor and a static copy helper build
 * new instances from bit masks. In each, a bit chooses for one field between a default or source
 * value and the given argument.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.model.ProcessError;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Invalid extends CodeState {
    public final String code;
    public final int secretLength;
    public final boolean offersChecked;
    public final ProcessError error;

    public Invalid(String code, ProcessError error, boolean offersChecked, int secretLength) {
        this.code = code;
        this.error = error;
        this.offersChecked = offersChecked;
        this.secretLength = secretLength;
    }

    /**
     * Bit 1 replaces code with an empty string and bit 8 replaces secretLength with 0; error
     * always starts null. For example, mask 9 gives code "" and length 0.
     */
    public Invalid(String code, int secretLength, int mask, boolean offersChecked) {
        this((mask & 1) != 0 ? "" : code, (ProcessError) null, offersChecked, (mask & 8) != 0 ? 0 : secretLength);
    }

    // Bits set in the mask keep the source's value; the error is cleared otherwise
    public static Invalid copy(Invalid invalid, String code, boolean offersChecked, int mask) {
        if ((mask & 1) != 0) {
            code = invalid.code;
        }
        ProcessError error = (mask & 2) != 0 ? invalid.error : null;
        boolean checked = (mask & 4) != 0 ? invalid.offersChecked : offersChecked;
        // secretLength ignores the mask and is always copied from the source. For example, mask 6
        // keeps the source error and checkbox value but takes the new code.
        int secretLength = invalid.secretLength;
        return new Invalid(code, error, checked, secretLength);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invalid)) {
            return false;
        }
        Invalid invalid = (Invalid) other;
        if (!Intrinsics.areEqual(this.code, invalid.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, invalid.error)) {
            return false;
        }
        if (this.offersChecked != invalid.offersChecked) {
            return false;
        }
        return this.secretLength == invalid.secretLength;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode() * 31;
        ProcessError error = this.error;
        // A null error adds 0 before the sum is multiplied by 31. BillingResultUtils then folds in
        // the checkbox flag, and the length's hash is added last.
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        int combined = BillingResultUtils.combineHash(withError, this.offersChecked, 31);
        return Integer.hashCode(this.secretLength) + combined;
    }

    @Override
    public final String toString() {
        return "Invalid(code=" + this.code + ", error=" + this.error + ", offersIsChecked=" + this.offersChecked + ", secretLength=" + this.secretLength + ")";
    }
}
