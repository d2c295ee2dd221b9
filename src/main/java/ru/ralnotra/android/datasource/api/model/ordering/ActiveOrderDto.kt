/*
 * Describes an active order and implements Parcelable by hand. writeToParcel and the nested
 * Creator must handle fields in the same order, writing an int flag of 1 or 0 before each nullable
 * non-string field. toOrderDto widens it into an OrderDto, taking the status from
 * currentStatusDetails.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActiveOrderDto(
    val orderId: String?,
    val orderNum: String?,
    val statusDetails: List<OrderDto.StatusDetails>?,
    val wayOfGet: Int?,
    @SerializedName("locker_data")
    val lockerData: OrderDto.LockerData?
) : Parcelable {

    /**
     * Arguments are positional, so a change in OrderDto's constructor order shifts them; a null
     * wayOfGet becomes 0, and orderNum is not passed.
     */
    fun toOrderDto(): OrderDto {
        return OrderDto(
            orderId, 0L, null, null, null, null, null, null, null,
            wayOfGet ?: 0, null, null, null, null, null, null, null,
            0, null, null, null, null, null, null, lockerData, null, null, null, null, currentStatusDetails
        )
    }

    // First status whose flag is false, otherwise the last one.
    val currentStatusDetails: OrderDto.StatusDetails?
        get() {
            // A null list counts as empty, giving null. Example: flags [true, false, false] pick
            // the second entry and [true, true] pick the last; an entry with a null flag fails the
            // first test.
            val statusDetails = statusDetails ?: emptyList()
            return statusDetails.firstOrNull { it.isCompleted == false } ?: statusDetails.lastOrNull()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNum)

        // The presence flag comes before the count and items; strings need no flag because
        // writeString stores null itself.
        if (statusDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusDetails.size)
            for (item in statusDetails) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (wayOfGet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wayOfGet)
        }

        if (lockerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lockerData.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ActiveOrderDto> {
        override fun createFromParcel(parcel: Parcel): ActiveOrderDto {
            val orderId = parcel.readString()
            val orderNum = parcel.readString()
            // Reads in the order writeToParcel wrote: a nonzero flag means a value follows,
            // otherwise the field stays null.
            val statusDetails = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<OrderDto.StatusDetails>(size)
                for (i in 0 until size) {
                    list.add(OrderDto.StatusDetails.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            val wayOfGet = if (parcel.readInt() != 0) parcel.readInt() else null
            val lockerData = if (parcel.readInt() != 0) {
                OrderDto.LockerData.CREATOR.createFromParcel(parcel)
            } else null

            return ActiveOrderDto(
                orderId = orderId,
                orderNum = orderNum,
                statusDetails = statusDetails,
                wayOfGet = wayOfGet,
                lockerData = lockerData
            )
        }

        override fun newArray(size: Int): Array<ActiveOrderDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveOrderDto> = Creator()
    }
}
