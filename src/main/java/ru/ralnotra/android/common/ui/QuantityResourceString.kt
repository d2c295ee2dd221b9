/*
 * Describes a plural string resource that is chosen by quantity and optionally formatted with
 * arguments, to be resolved later against Resources. Before formatting, the arguments pass through
 * unwrapArgs with the same Resources. equals and hashCode treat the argument array by content.
 * Parcelling writes the fields in a fixed order that CREATOR reads back.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class QuantityResourceString(
    val resId: Int,
    val quantity: Int,
    val formatArgs: Array<Any?>?
) : IResourceString {

    constructor(resId: Int, quantity: Int) : this(resId, quantity, null)

    /**
     * Building the array from arg plus the vararg means this form always has at least one
     * argument; for example, (id, 3, 3) gives formatArgs of [3].
     */
    constructor(resId: Int, quantity: Int, arg: Any?, vararg args: Any?) : this(resId, quantity, arrayOf(arg, *args))

    override fun resolve(resources: Resources): String {
        val quantity = quantity
        val id = resId
        return formatArgs?.let {
            resources.getQuantityString(id, quantity, *unwrapArgs(it, resources))
        } ?: resources.getQuantityString(id, quantity)
    }

    /**
     * Overridden because the generated data class equality would compare formatArgs by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuantityResourceString) return false
        if (resId != other.resId) return false
        if (quantity != other.quantity) return false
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
        parcel.writeInt(resId)
        parcel.writeInt(quantity)
        // writeArray stores each element with Parcel.writeValue, so the arguments must be types a
        // Parcel can write; a null array reads back as null.
        parcel.writeArray(formatArgs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuantityResourceString> {

            override fun createFromParcel(parcel: Parcel): QuantityResourceString {
                val resId = parcel.readInt()
                val quantity = parcel.readInt()
                val formatArgs = parcel.readArray(IResourceString::class.java.classLoader)
                return QuantityResourceString(
                    resId = resId,
                    quantity = quantity,
                    formatArgs = formatArgs
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<QuantityResourceString>(size)
        }
    }
}
