/*
 * Rebuilds NetworkConnectionFailure from the single string written by writeToParcel. A null error
 * survives the round trip as null.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkConnectionFailureCreator implements Parcelable.Creator {
    @Override
    public final NetworkConnectionFailure createFromParcel(Parcel parcel) {
        // Throws NullPointerException on a null parcel before reading.
        parcel.getClass();
        return new NetworkConnectionFailure(parcel.readString());
    }

    @Override
    public final NetworkConnectionFailure[] newArray(int i) {
        return new NetworkConnectionFailure[i];
    }
}
