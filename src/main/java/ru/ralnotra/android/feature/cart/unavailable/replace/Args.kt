/*
 * Carries a product name, a distribution channel, a label and an array of item ids through a
 * Parcel. writeToParcel writes the four fields in a fixed order and ArgsCreator reads them back in
 * that same order, so the two must change together.
 */
package ru.ralnotra.android.feature.cart.unavailable.replace

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class Args(
    val productName: String,
    val distributionChannel: DistributionChannel,
    val label: String,
    val itemIds: LongArray
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productName)
            // The channel travels as its enum constant name; valueOf throws
            // IllegalArgumentException if the name matches no constant.
            writeString(distributionChannel.name)
            writeString(label)
            writeLongArray(itemIds)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Args> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<Args> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each non-null assertion throws if its read returns null.
            Args(
                readString()!!,
                DistributionChannel.valueOf(readString()!!),
                readString()!!,
                createLongArray()!!
            )
        }

        override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
    }
}
