package ru.evtatia.sdk.kassa.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evtatia.sdk.two_fa.exception.TechnicalFailure;

/**
 * The parcel creator of the failures that carry a message. The kind names the failure; kind 1,
 * the only one in use, is TechnicalFailure, which writes just its message (maybe null).
 */
public final class ErrorParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ErrorParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final TechnicalFailure createFromParcel(Parcel parcel) {
        return new TechnicalFailure(parcel.readString());
    }

    @Override
    public final TechnicalFailure[] newArray(int i) {
        return new TechnicalFailure[i];
    }
}
