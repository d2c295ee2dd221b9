/*
 * A failure with no data of its own, shared through one instance. Equality is by type alone, so
 * any ActiveSessionIsExpiredFailure equals any other. It parcels as a single marker int, and its
 * creator reads that int back and returns the shared instance.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveSessionIsExpiredFailure extends UnavailableCodeException {

    public static final ActiveSessionIsExpiredFailure INSTANCE = new ActiveSessionIsExpiredFailure();

    public static final Parcelable.Creator<ActiveSessionIsExpiredFailure> CREATOR = new ActiveSessionIsExpiredFailureCreator();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActiveSessionIsExpiredFailure;
    }

    @Override
    public final int hashCode() {
        return -510328354;
    }

    @Override
    public final String toString() {
        return "ActiveSessionIsExpiredFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The value 1 carries no data. It is written only so the parcel holds exactly the one int
        // that the creator consumes.
        parcel.writeInt(1);
    }
}
