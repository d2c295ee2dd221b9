/*
 * Describes a string resource, optionally formatted with arguments, that is resolved against
 * Resources when needed. When formatArgs is present, even as an empty array, the arguments pass
 * through unwrapArgs and go to getString. Only a null array uses the plain lookup.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class ResourceString(
    val resId: Int,
    val formatArgs: Array<Any?>?
) : IResourceString {

    constructor(resId: Int) : this(resId, null)

    /**
     * The vararg form always yields a non-null array with at least one element; for example, (id,
     * "a", 2) gives ["a", 2].
     */
    constructor(resId: Int, arg: Any?, vararg args: Any?) : this(resId, arrayOf(arg, *args))

    override fun resolve(resources: Resources): String {
        return formatArgs?.let {
            resources.getString(resId, *unwrapArgs(it, resources))
        } ?: resources.getString(resId)
    }

    /**
     * Compares formatArgs with contentEquals, so two null arrays are equal and a null and a
     * non-null array differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceString) return false
        if (resId != other.resId) return false
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // CREATOR reads resId and then the array, so these writes must keep this order.
        parcel.writeInt(resId)
        parcel.writeArray(formatArgs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceString> {

            override fun createFromParcel(parcel: Parcel): ResourceString {
                val resId = parcel.readInt()
                val formatArgs = parcel.readArray(IResourceString::class.java.classLoader)
                return ResourceString(
                    resId = resId,
                    formatArgs = formatArgs
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ResourceString>(size)
        }
    }
}
