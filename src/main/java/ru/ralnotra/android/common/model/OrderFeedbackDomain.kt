/*
 * Describes a finished order for feedback, with every field nullable, readable by Gson and
 * passable through a Parcel. Nullable numbers and the config list are each preceded by an int
 * flag, 1 when present and 0 when null, and createFromParcel reads the same sequence back.
 */
package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderFeedbackDomain(
    val id: String?,
    val total: Float?,
    @field:SerializedName("feedback_config") val orderFeedbackConfigList: List<OrderFeedbackConfig>?,
    val address: String?,
    val created: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        // A null total writes only 0; the reader then returns null without reading a float.
        if (total != null) {
            parcel.writeInt(1)
            parcel.writeFloat(total)
        } else parcel.writeInt(0)

        if (orderFeedbackConfigList != null) {
            parcel.writeInt(1)
            // Each config is written inline after the count, so the reader loops exactly size
            // times.
            parcel.writeInt(orderFeedbackConfigList.size)
            orderFeedbackConfigList.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else parcel.writeInt(0)

        // writeString accepts null directly, so strings need no presence flag.
        parcel.writeString(address)

        if (created != null) {
            parcel.writeInt(1)
            parcel.writeLong(created)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderFeedbackDomain> {

        override fun createFromParcel(parcel: Parcel): OrderFeedbackDomain {
            val id = parcel.readString()
            val total = if (parcel.readInt() == 0) null else parcel.readFloat()
            val orderFeedbackConfigList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OrderFeedbackConfig>(size).apply {
                    repeat(size) {
                        add(OrderFeedbackConfig.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val address = parcel.readString()
            val created = if (parcel.readInt() == 0) null else parcel.readLong()
            return OrderFeedbackDomain(id, total, orderFeedbackConfigList, address, created)
        }

        override fun newArray(size: Int): Array<OrderFeedbackDomain?> = arrayOfNulls(size)
    }
}
