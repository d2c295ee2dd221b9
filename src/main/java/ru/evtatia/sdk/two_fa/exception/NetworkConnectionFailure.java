/*
 * A network failure carrying an optional message. FailureMapper builds it from SocketException,
 * SocketTimeoutException or UnknownHostException, passing that throwable's getMessage, which may
 * be null. Equality, hash and parceling all work on the single nullable error string, and
 * NetworkConnectionFailureCreator reads that string back.
 */
package ru.evtatia.sdk.two_fa.exception;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionFailure extends TwoFaException {
    public final String error;

    public static final Parcelable.Creator<NetworkConnectionFailure> CREATOR = new NetworkConnectionFailureCreator();

    public NetworkConnectionFailure(String str) {
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConnectionFailure)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two instances with null errors compare equal.
        return Intrinsics.areEqual(this.error, ((NetworkConnectionFailure) obj).error);
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        // A null error hashes to 0, which keeps the hash consistent with the null-equal case in
        // equals.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkConnectionFailure(error=" + this.error + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Writes only the nullable string. The creator must read exactly one string in the same
        // order.
        parcel.writeString(this.error);
    }
}
