/*
 * Parcelable result of applying a promo code: either an offer, given by its id and the channel
 * types it applies to, or a gift card with a text description. Each subtype writes its fields to a
 * Parcel, and its CREATOR reads them back in the same order, so each writeToParcel and its CREATOR
 * must change together.
 */
package ru.ralnotra.android.common.model.promocode

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.offers.Offer.ChannelType

sealed class PromocodeResult() : Parcelable {

    class Offer(
        val offerId: String,
        val channelTypes: List<ChannelType>
    ) : PromocodeResult() {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Offer) return false

            if (offerId != other.offerId) return false
            if (channelTypes != other.channelTypes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = offerId.hashCode()
            result = 31 * result + channelTypes.hashCode()
            return result
        }

        override fun toString(): String {
            return "Offer(offerId=$offerId, channelTypes=$channelTypes)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(offerId)
                // The size goes first so the reader knows how many names follow, and each channel
                // type is stored by its enum name; for example, two types are written as the int 2
                // followed by two strings.
                writeInt(channelTypes.size)
                channelTypes.forEach { writeString(it.name) }
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Offer> {
                // Reads the count, then rebuilds the list by mapping each name back with valueOf.
                // A name that no constant has throws IllegalArgumentException, and a null string
                // throws through !!.
                override fun createFromParcel(parcel: Parcel) = Offer(
                    parcel.readString()!!,
                    List(parcel.readInt()) { parcel.readString()!!.let(ChannelType::valueOf) }
                )

                override fun newArray(size: Int) = arrayOfNulls<Offer>(size)
            }
        }
    }

    class Giftcard(
        val description: String
    ) : PromocodeResult() {

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Giftcard) return false

            if (description != other.description) return false

            return true
        }

        override fun hashCode(): Int {
            return description.hashCode()
        }

        override fun toString(): String {
            return "Giftcard(description=$description)"
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.apply {
                writeString(description)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Giftcard> {
                // Reads the single string written by writeToParcel, and a null read throws through
                // !!.
                override fun createFromParcel(parcel: Parcel) = Giftcard(
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Giftcard>(size)
            }
        }
    }
}
