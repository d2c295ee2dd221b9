/*
 * Holds a small and a large image url, either possibly null, and picks one by screen width. It
 * passes between Android components as a Parcelable, written and read back in the same s-then-l
 * order. It compares and hashes by both urls, as a data class would.
 */
package ru.ralnotra.android.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics

class Image(private val s: String?, private val l: String?) : Parcelable {
    val sUrl: String? get() = s
    val lUrl: String? get() = l

    /**
     * Takes the current display metrics from the context's resources and defers to the metrics
     * overload.
     */
    fun selectUrl(context: Context): String? = selectUrl(context.resources.displayMetrics)

    // Wide screens (600dp and more) get the large image
    fun selectUrl(metrics: DisplayMetrics): String? = if ((metrics.widthPixels / metrics.density) >= 600) {
        l
    } else {
        // Example: 1080 px at density 2.75 is about 393 dp, under 600, so the small url is
        // returned.
        s
    }

    override fun toString() = "Image(s=$s, l=$l)"
    override fun equals(other: Any?) = (this === other) ||
            other is Image
            && s == other.s
            && l == other.l

    override fun hashCode(): Int {
        var result = s?.hashCode() ?: 0
        result = 31 * result + (l?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(s)
        writeString(l)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        /**
         * Reads s before l to mirror writeToParcel; changing either order alone would swap the
         * urls.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Image(
                s = readString(),
                l = readString()
            )
        }

        /** An image with no urls, for a response that names none. */
        fun createDummyImage() = Image(null, null)
    }
}
