/*
 * A failure with no data, shared through one instance under UnavailableCodeException. Equality is
 * by type alone, with a constant hash. It parcels as a single marker int and, unlike its siblings,
 * uses the shared ObjectParcelCreator built with 1 rather than a dedicated creator.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evtatia.sdk.kassa.payments.model.ObjectParcelCreator;

public final class VelocityCheckFailure extends UnavailableCodeException {

    public static final VelocityCheckFailure INSTANCE = new VelocityCheckFailure();

    public static final Parcelable.Creator<VelocityCheckFailure> CREATOR = new ObjectParcelCreator(1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VelocityCheckFailure;
    }

    @Override
    public final int hashCode() {
        return -47969440;
    }

    @Override
    public final String toString() {
        return "VelocityCheckFailure";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The marker carries no data. It only sets the parcel's length to one int for the reading
        // side.
        parcel.writeInt(1);
    }
}
