package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Written from its callers (the order DTOs): reads one item into the list, gives the next index. */
object ParcelListReader {
    fun <T> readItem(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
