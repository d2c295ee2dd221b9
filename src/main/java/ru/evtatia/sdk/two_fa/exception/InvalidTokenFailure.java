/*
 * A failure with no data, shared through one instance. Unlike the code-unavailability failures, it
 * extends TwoFaException directly. Equality is by type alone, and it parcels as a single marker
 * int that InvalidTokenFailureCreator reads back before returning INSTANCE.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvalidTokenFailure extends TwoFaException {

    public static final InvalidTokenFailure INSTANCE = new InvalidTokenFailure();

    public static final Parcelable.Creator<InvalidTokenFailure> CREATOR = new InvalidTokenFailureCreator();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidTokenFailure;
    }

    @Override
    public final int hashCode() {
        return 632134233;
    }

    @Override
    public final String toString() {
        return "InvalidTokenFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The value written is ignored on read. Only its presence matters, so the creator's
        // readInt stays aligned.
        parcel.writeInt(1);
    }
}
