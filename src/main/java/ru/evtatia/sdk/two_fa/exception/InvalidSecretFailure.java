/*
 * A failure with no data, shared through one instance and grouped under UnavailableCodeException.
 * Equality is by type alone, and the hash is a fixed constant. Parceling writes one marker int
 * that InvalidSecretFailureCreator reads back before returning the shared instance.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvalidSecretFailure extends UnavailableCodeException {
    public static final InvalidSecretFailure INSTANCE = new InvalidSecretFailure();

    public static final Parcelable.Creator<InvalidSecretFailure> CREATOR = new InvalidSecretFailureCreator();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidSecretFailure;
    }

    @Override
    public final int hashCode() {
        return 1987194500;
    }

    @Override
    public final String toString() {
        return "InvalidSecretFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The marker 1 carries no data. It keeps this write paired with the single readInt in the
        // creator.
        parcel.writeInt(1);
    }
}
