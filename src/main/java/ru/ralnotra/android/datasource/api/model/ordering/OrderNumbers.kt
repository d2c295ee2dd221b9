/*
 * Pairs a short code with a display number, either of which may be null, and lets the pair be
 * written to and read back from an Android Parcel. writeToParcel and Creator.createFromParcel must
 * use the same field order, shortCode then displayNum, or the two values come back swapped.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.os.Parcel
import android.os.Parcelable

class OrderNumbers(val shortCode: String?, val displayNum: String?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderNumbers) return false

        if (shortCode != other.shortCode) return false
        if (displayNum != other.displayNum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shortCode?.hashCode() ?: 0
        result = 31 * result + (displayNum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderNumbers(shortCode=$shortCode, displayNum=$displayNum)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortCode)
        parcel.writeString(displayNum)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OrderNumbers> {
        override fun createFromParcel(parcel: Parcel): OrderNumbers {
            return OrderNumbers(parcel.readString(), parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<OrderNumbers?> {
            return arrayOfNulls(size)
        }
    }
}
