/*
 * Parcelable creator that rebuilds PrefilledData from a Parcel and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.PrefilledData;

public final class PrefilledDataCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new PrefilledData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads a presence flag first: 0 means no PhoneIdentifier, otherwise one is parsed inline.
        // The string follows, so the read order must match the order the fields were written.
        return new PrefilledData(parcel.readInt() == 0 ? null : (PhoneIdentifier) PhoneIdentifier.CREATOR.createFromParcel(parcel), parcel.readString());
    }
}
