/*
 * Holds a store id, restaurant id, address text and optional Location, and moves them through a
 * Parcel with value-based equality. writeToParcel and CREATOR.createFromParcel share one fixed
 * layout: long, two strings, then a 0/1 marker with the Location fields after a 1.
 * LastOrderAddressDto embeds this layout inside its own parcel, so any change here shifts what the
 * outer reader sees.
 */
package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable

class LastOrderAdressDataDto(
    val storeId: Long,
    val restaurantId: String,
    val address: String,
    val location: Location?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LastOrderAdressDataDto> {

            // Reads long, restaurantId, address, then marker in write order; !! throws if either
            // string was written as null.
            override fun createFromParcel(parsel: Parcel): LastOrderAdressDataDto =
                LastOrderAdressDataDto(
                    storeId = parsel.readLong(),
                    restaurantId = parsel.readString()!!,
                    address = parsel.readString()!!,
                    location = if (parsel.readInt() == 0) {
                        null
                    } else {
                        Location.CREATOR.createFromParcel(parsel)
                    }
                )

            override fun newArray(size: Int): Array<LastOrderAdressDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when all four properties match, with null locations equal to
     * each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastOrderAdressDataDto) return false

        if (storeId != other.storeId) return false
        if (restaurantId != other.restaurantId) return false
        if (address != other.address) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Uses the same four properties as equals; a null location adds 0.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + restaurantId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LastOrderAdressDataDto(storeId=$storeId, restaurantId=$restaurantId, " +
                "address=$address, location=$location)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(storeId)
        dest.writeString(restaurantId)
        dest.writeString(address)
        // Writes the presence marker that createFromParcel checks before reading Location.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
    }
}
