package unnamed

import android.os.Parcel

/** Written from its callers (the order DTOs): writes a presence flag, then the value as 1 or 0. */
object ParcelBooleanWriter {
    fun writeFlagged(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
