package ru.evtatia.sdk.auth.phone.confirm.presentation;

import unnamed.HashCombiner;
import org.threeten.bp.OffsetDateTime;


import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data holder for phone confirm screen
 * It is immutable and it is a [PhoneConfirmState]
 *
 * @param confirmCode confirm code
 * @param phone phone number, if any
 * @param codeLength a length of code
 * @param nextAvailableFrom time from which the next attempt is available
 * @param isProgress indicator if current state is progress
 * @param failure an error message, if any
 */
public final class Content implements PhoneConfirmState {

    public final String confirmCode;
    public final String phone;
    public final int codeLength;
    public final OffsetDateTime nextAvailableFrom;
    public final boolean isProgress;
    public final String failure;

    public Content(
        String confirmCode,
        String phone,
        int codeLength,
        OffsetDateTime nextAvailableFrom,
        boolean isProgress,
        String failure
    ) {
        // Throws NullPointerException when confirmCode is null, so confirmCode is required. The
        // other references are stored as given.
        confirmCode.getClass();
        this.confirmCode = confirmCode;
        this.phone = phone;
        this.codeLength = codeLength;
        this.nextAvailableFrom = nextAvailableFrom;
        this.isProgress = isProgress;
        this.failure = failure;
    }

    /**
     * Equal only to another Content whose six fields all match. Any other type is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Content)) {
            return false;
        }
        Content that = (Content) other;
        return Intrinsics.areEqual(this.confirmCode, that.confirmCode) &&
                Intrinsics.areEqual(this.phone, that.phone) &&
                this.codeLength == that.codeLength &&
                this.nextAvailableFrom.equals(that.nextAvailableFrom) &&
                this.isProgress == that.isProgress &&
                Intrinsics.areEqual(this.failure, that.failure);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps. Keep both
     * methods in step when adding a field.
     */
    @Override
    public int hashCode() {
        int result = confirmCode.hashCode() * 31;
        // A null phone adds 0, so after this step result is confirmCode.hashCode() * 961.
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        result = HashCombiner.combineHash(codeLength, result, 31);
        result = HashCombiner.combineHash(nextAvailableFrom, result, 31);
        result = BillingResultUtils.combineHash(result, isProgress, 31);
        return result + (failure != null ? failure.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Content(confirmCode=" + confirmCode + ", phone=" + phone + ", codeLength=" +
                codeLength + ", nextAvailableFrom=" + nextAvailableFrom + ", isProgress=" +
                isProgress + ", failure=" + failure + ")";
    }
}
