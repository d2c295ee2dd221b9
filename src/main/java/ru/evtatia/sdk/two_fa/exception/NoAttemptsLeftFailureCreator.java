/*
 * Unparcels NoAttemptsLeftFailure by reading its marker int and returning the shared INSTANCE
 * instead of allocating.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoAttemptsLeftFailureCreator implements Parcelable.Creator {
    @Override
    public final NoAttemptsLeftFailure createFromParcel(Parcel parcel) {
        // Throws NullPointerException for a null parcel.
        parcel.getClass();
        parcel.readInt();
        return NoAttemptsLeftFailure.INSTANCE;
    }

    @Override
    public final NoAttemptsLeftFailure[] newArray(int i) {
        return new NoAttemptsLeftFailure[i];
    }
}
