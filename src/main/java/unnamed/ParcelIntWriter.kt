package unnamed

import android.os.Parcel

/** Written from its callers (the order DTOs): writes a presence flag, then the value. */
object ParcelIntWriter {
    fun writeFlagged(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }
}
