package ru.evtatia.sdk.kassa.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;

/**
 * The parcel creator of the failures that stand as one shared instance. The kind names the
 * failure; kind 1, the only one in use, is VelocityCheckFailure, which writes a placeholder int.
 */
public final class ObjectParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ObjectParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final VelocityCheckFailure createFromParcel(Parcel parcel) {
        // Reads back the placeholder int from writeToParcel and returns the shared instance.
        parcel.readInt();
        return VelocityCheckFailure.INSTANCE;
    }

    @Override
    public final VelocityCheckFailure[] newArray(int i) {
        return new VelocityCheckFailure[i];
    }
}
