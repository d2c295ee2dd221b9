/*
 * Picks one entry of a string-array resource by index. When arguments are given, it passes them
 * through unwrapArgs and formats the entry with String.format. Unlike ResourceString, both a null
 * and an empty argument array return the raw item. Equality and hashing cover resId, index and the
 * argument array by content. Parcelling writes the three fields in the order CREATOR reads them.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class ResourceStringArrayItem(
    val resId: Int,
    val index: Int,
    val formatArgs: Array<Any?>?
) : IResourceString {

    override fun resolve(resources: Resources): String {
        val array = resources.getStringArray(resId)
        // An index outside the array throws ArrayIndexOutOfBoundsException instead of returning a
        // fallback.
        val item = array[index]
        if (formatArgs.isNullOrEmpty()) {
            return item
        }
        // String.format without a locale uses the default locale, so number formatting follows the
        // device settings.
        return String.format(item, *unwrapArgs(formatArgs, resources))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceStringArrayItem) return false
        if (resId != other.resId) return false
        if (index != other.index) return false
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = resId
        // For example, resId 1, index 2 and null arguments give (31 * 1 + 2) * 31 + 0 = 1023.
        result = 31 * result + index
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
        parcel.writeInt(index)
        parcel.writeArray(formatArgs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceStringArrayItem> {

            override fun createFromParcel(parcel: Parcel): ResourceStringArrayItem {
                val resId = parcel.readInt()
                val index = parcel.readInt()
                val formatArgs = parcel.readArray(IResourceString::class.java.classLoader)
                return ResourceStringArrayItem(
                    resId = resId,
                    index = index,
                    formatArgs = formatArgs
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ResourceStringArrayItem>(size)
        }
    }
}
