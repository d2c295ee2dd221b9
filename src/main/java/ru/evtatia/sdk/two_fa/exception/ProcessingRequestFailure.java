/*
 * A failure carrying an optional message and an optional retryAfter value, both nullable.
 * FailureMapper creates it for an InterruptedIOException with a null retryAfter. Equality and hash
 * combine both fields, and parceling writes the error string, then either a lone 0 for a missing
 * retryAfter or a marked value. The parcel creator is SessionHolder.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelUtils;

public final class ProcessingRequestFailure extends TwoFaException {
    public final String error;
    public final Integer retryAfter;

    public static final Parcelable.Creator<ProcessingRequestFailure> CREATOR = new SessionHolder();

    /**
     * Both arguments may be null, and no range is checked on retryAfter.
     */
    public ProcessingRequestFailure(String str, Integer num) {
        this.error = str;
        this.retryAfter = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingRequestFailure)) {
            return false;
        }
        ProcessingRequestFailure processingRequestFailure = (ProcessingRequestFailure) obj;
        return Intrinsics.areEqual(this.error, processingRequestFailure.error) && Intrinsics.areEqual(this.retryAfter, processingRequestFailure.retryAfter);
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        int retryHash = 0;
        // Combines the fields as errorHash * 31 + retryHash, with null counting as 0. For example,
        // error null and retryAfter 5 gives 0 * 31 + 5 = 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.retryAfter;
        if (num != null) {
            retryHash = num.hashCode();
        }
        return hashCode + retryHash;
    }

    @Override
    public final String toString() {
        return "ProcessingRequestFailure(error=" + this.error + ", retryAfter=" + this.retryAfter + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.error);
        Integer num = this.retryAfter;
        // A single 0 marks a missing retryAfter, so a reader must branch on that int before
        // expecting a value.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        // A non-null retryAfter goes through ParcelUtils.writeMarkedInt with the marker 1.
        ParcelUtils.writeMarkedInt(parcel, 1, num);
    }

    // Bit 1 of defaultsMask drops str, bit 2 drops num (both become null).
    public ProcessingRequestFailure(String str, Integer num, int defaultsMask) {
        // For example, mask 3 gives (null, null), and mask 2 with ("x", 5) gives ("x", null).
        this((defaultsMask & 1) != 0 ? null : str, (defaultsMask & 2) != 0 ? null : num);
    }
}
