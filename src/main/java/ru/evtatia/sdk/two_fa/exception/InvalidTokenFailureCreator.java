/*
 * Unparcels InvalidTokenFailure by consuming the marker int and handing back the shared INSTANCE,
 * so identity is kept across parcels.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvalidTokenFailureCreator implements Parcelable.Creator {
    @Override
    public final InvalidTokenFailure createFromParcel(Parcel parcel) {
        // Fails with NullPointerException on a null parcel.
        parcel.getClass();
        parcel.readInt();
        return InvalidTokenFailure.INSTANCE;
    }

    @Override
    public final InvalidTokenFailure[] newArray(int i) {
        return new InvalidTokenFailure[i];
    }
}
