/*
 * Unparcels ActiveSessionIsExpiredFailure by reading the marker int and returning the shared
 * INSTANCE, so no new object is ever built.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActiveSessionIsExpiredFailureCreator implements Parcelable.Creator {
    @Override
    public final ActiveSessionIsExpiredFailure createFromParcel(Parcel parcel) {
        // getClass throws NullPointerException on a null parcel before anything is read.
        parcel.getClass();
        parcel.readInt();
        return ActiveSessionIsExpiredFailure.INSTANCE;
    }

    @Override
    public final ActiveSessionIsExpiredFailure[] newArray(int i) {
        return new ActiveSessionIsExpiredFailure[i];
    }
}
