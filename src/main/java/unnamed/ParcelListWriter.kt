package unnamed

import android.os.Parcel

/** Written from its callers (the order DTOs): writes a presence flag and the list's size. */
object ParcelListWriter {
    fun <T> beginList(parcel: Parcel, flag: Int, list: List<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
