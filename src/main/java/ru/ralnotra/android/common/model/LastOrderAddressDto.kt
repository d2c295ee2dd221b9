/*
 * Carries a modal type, a skippable flag and an optional last-order address payload across Android
 * Parcel boundaries, with value-based equality. writeToParcel and CREATOR.createFromParcel must
 * stay mirror images: the enum name as a string, the flag as an int, then a 0/1 presence marker
 * followed by the nested data's own fields only when the marker is 1. Changing the order or
 * encoding on one side without the other misaligns every later read.
 */
package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable

class LastOrderAddressDto(
    val modalType: ModalType,
    val isSkippable: Boolean,
    val data: LastOrderAdressDataDto?
) : Parcelable {

    companion object {

        private val data = LastOrderAdressDataDto(
            storeId = 1000,
            restaurantId = "643e90d18551465d405145fd",
            address = "ул. Примерная, д.1 к.1",
            location = null
        )

        private val dataDff = LastOrderAdressDataDto(
            storeId = 1000,
            restaurantId = "643e90d18551465d405145fd",
            address = "ул. Примерная, д.1 к.1",
            location = Location(55.802825927734375, 37.5858154296875)
        )

        private val dataDff2 = LastOrderAdressDataDto(
            storeId = 1000,
            restaurantId = "62596d0121697a051da7d1c3",
            address = "Город, Тестовый проезд, 7с1",
            location = Location(55.802826, 37.585817)
        )

        private val defaultCheckModalModel = LastOrderAddressDto(
            modalType = ModalType.NO_ORDERS_MODAL,
            isSkippable = false,
            data = null
        )

        private val testCheckModalModel = LastOrderAddressDto(
            modalType = ModalType.DFF_ORDER_MODAL,
            isSkippable = false,
            data = dataDff2
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<LastOrderAddressDto> {

            // Reads in exactly the order writeToParcel writes; valueOf throws if the stored name
            // matches no ModalType constant, and !! throws if the string read back is null.
            override fun createFromParcel(parsel: Parcel): LastOrderAddressDto =
                LastOrderAddressDto(
                    modalType = ModalType.valueOf(parsel.readString()!!),
                    isSkippable = parsel.readInt() != 0,
                    data = if (parsel.readInt() == 0) {
                        null
                    } else {
                        LastOrderAdressDataDto.CREATOR.createFromParcel(parsel)
                    }
                )

            override fun newArray(size: Int): Array<LastOrderAddressDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares all three properties; data goes through LastOrderAdressDataDto.equals, and two null
     * payloads count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastOrderAddressDto) return false

        if (modalType != other.modalType) return false
        if (isSkippable != other.isSkippable) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Mixes the same three properties as equals with the 31 multiplier, so equal objects hash
     * alike; null data contributes 0.
     */
    override fun hashCode(): Int {
        var result = modalType.hashCode()
        result = 31 * result + isSkippable.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LastOrderAddressDto(modalType=$modalType, isSkippable=$isSkippable, data=$data)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name, not the ordinal, is written, so reordering ModalType constants keeps parcels
        // readable but renaming one makes valueOf fail on read.
        dest.writeString(modalType.name)
        dest.writeInt(if (isSkippable) 1 else 0)
        // Presence marker read back by createFromParcel; the nested fields follow only after a 1.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }
}
