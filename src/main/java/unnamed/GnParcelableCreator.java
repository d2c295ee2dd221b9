/*
 * Parcelable creator that builds Gn objects without reading any data from the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import npi.spay.Gn;

public final class GnParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel's contents are ignored; every call returns a new default Gn.
        return new Gn();
    }

    @Override
    public final Object[] newArray(int size) {
        return new Gn[size];
    }
}
