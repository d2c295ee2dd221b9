/*
 * A failure with no data, shared through one instance under UnavailableCodeException. Equality is
 * by type alone, and the hash is constant. Parceling writes one marker int that
 * NoAttemptsLeftFailureCreator consumes before returning the shared instance.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoAttemptsLeftFailure extends UnavailableCodeException {

    public static final NoAttemptsLeftFailure INSTANCE = new NoAttemptsLeftFailure();

    public static final Parcelable.Creator<NoAttemptsLeftFailure> CREATOR = new NoAttemptsLeftFailureCreator();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoAttemptsLeftFailure;
    }

    @Override
    public final int hashCode() {
        return -2041728389;
    }

    @Override
    public final String toString() {
        return "NoAttemptsLeftFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The marker 1 is never inspected. It exists so write and read stay the same length.
        parcel.writeInt(1);
    }
}
