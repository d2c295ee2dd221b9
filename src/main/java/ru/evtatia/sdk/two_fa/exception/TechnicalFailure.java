/*
 * The catch-all failure carrying an optional message. FailureMapper returns it for any throwable
 * it does not otherwise classify, after first unwrapping an UndeclaredThrowableException. Equality
 * and hash use only the nullable error, and parceling writes just that string. Its creator is
 * ErrorParcelCreator built with 1.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evtatia.sdk.kassa.payments.model.ErrorParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class TechnicalFailure extends TwoFaException {
    public final String error;

    public static final Parcelable.Creator<TechnicalFailure> CREATOR = new ErrorParcelCreator(1);

    /**
     * Equivalent to TechnicalFailure(null). Both compare equal and hash to 0.
     */
    public TechnicalFailure() {
        this.error = null;
    }

    public TechnicalFailure(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnicalFailure)) {
            return false;
        }
        // Null-safe comparison, so two null errors are equal.
        return Intrinsics.areEqual(this.error, ((TechnicalFailure) obj).error);
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "TechnicalFailure(error=" + this.error + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Only the nullable error string is written, so the creator must read back exactly one
        // string.
        parcel.writeString(this.error);
    }
}
