/*
 * Unparcels InvalidSecretFailure by consuming its marker int and returning the shared INSTANCE
 * rather than a new object.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvalidSecretFailureCreator implements Parcelable.Creator {
    @Override
    public final InvalidSecretFailure createFromParcel(Parcel parcel) {
        // Throws NullPointerException early if parcel is null.
        parcel.getClass();
        parcel.readInt();
        return InvalidSecretFailure.INSTANCE;
    }

    @Override
    public final InvalidSecretFailure[] newArray(int i) {
        return new InvalidSecretFailure[i];
    }
}
