/*
 * Code-entry state named Progress, holding the code, the offers checkbox value and the expected
 * secret length. Equality, hashing and the text form are value-based over these fields.
 */
package ru.evtatia.sdk.auth.email.confirm;

import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderHelper;
import unnamed.StringUtils;

public final class Progress extends CodeState {
    public final String code;
    public final boolean offersChecked;
    public final int secretLength;

    /**
     * The constructor takes secretLength before offersChecked, which is a different order from the
     * fields.
     */
    public Progress(String code, int secretLength, boolean offersChecked) {
        this.code = code;
        this.offersChecked = offersChecked;
        this.secretLength = secretLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        if (!Intrinsics.areEqual(this.code, progress.code)) {
            return false;
        }
        if (this.offersChecked != progress.offersChecked) {
            return false;
        }
        return this.secretLength == progress.secretLength;
    }

    @Override
    public final int hashCode() {
        // The code's hash times 31 is combined with the checkbox flag by BillingResultUtils, and
        // the length's hash is added last. This matches the three fields that equals compares.
        int result = this.code.hashCode() * 31;
        int combined = BillingResultUtils.combineHash(result, this.offersChecked, 31);
        return Integer.hashCode(this.secretLength) + combined;
    }

    @Override
    public final String toString() {
        return StringUtils.finish(StringBuilderHelper.buildString("Progress(code=", this.code, ", offersIsChecked=", ", secretLength=", this.offersChecked), this.secretLength, ")");
    }
}
