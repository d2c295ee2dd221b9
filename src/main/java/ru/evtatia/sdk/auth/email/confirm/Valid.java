/*
 * Code-entry state for a valid code, holding the code, an optional ProcessError, the offers
 * checkbox value and the expected secret length. A mask constructor and a static copy helper build
 * instances from bit masks. For each field, they choose between a default or the source's value
 * and the argument.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.model.ProcessError;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Valid extends CodeState {
    public final String code;
    public final int secretLength;
    public final boolean offersChecked;
    public final ProcessError error;

    public Valid(String code, ProcessError error, boolean offersChecked, int secretLength) {
        this.code = code;
        this.error = error;
        this.offersChecked = offersChecked;
        this.secretLength = secretLength;
    }

    /**
     * Unlike Invalid's mask constructor, bit 1 has no effect here and the code argument is always
     * kept. Only bit 8 applies, setting secretLength to 0, and error starts null.
     */
    public Valid(String code, int secretLength, int mask, boolean offersChecked) {
        this(code, (ProcessError) null, offersChecked, (mask & 8) != 0 ? 0 : secretLength);
    }

    // Bits set in the mask keep the source's value; the error is cleared otherwise
    public static Valid copy(Valid valid, String code, boolean offersChecked, int mask) {
        if ((mask & 1) != 0) {
            code = valid.code;
        }
        ProcessError error = (mask & 2) != 0 ? valid.error : null;
        boolean checked = (mask & 4) != 0 ? valid.offersChecked : offersChecked;
        // secretLength is always taken from the source, whatever the mask. For example, mask 1
        // keeps the source code, drops the error and uses the given checkbox value.
        int secretLength = valid.secretLength;
        return new Valid(code, error, checked, secretLength);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Valid)) {
            return false;
        }
        Valid valid = (Valid) other;
        if (!Intrinsics.areEqual(this.code, valid.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, valid.error)) {
            return false;
        }
        if (this.offersChecked != valid.offersChecked) {
            return false;
        }
        return this.secretLength == valid.secretLength;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode() * 31;
        ProcessError error = this.error;
        // A null error adds 0 and the sum is multiplied by 31. BillingResultUtils then folds in
        // the checkbox flag, and the length's hash is added, so every field that equals compares
        // is covered.
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        int combined = BillingResultUtils.combineHash(withError, this.offersChecked, 31);
        return Integer.hashCode(this.secretLength) + combined;
    }

    @Override
    public final String toString() {
        return "Valid(code=" + this.code + ", error=" + this.error + ", offersIsChecked=" + this.offersChecked + ", secretLength=" + this.secretLength + ")";
    }
}
