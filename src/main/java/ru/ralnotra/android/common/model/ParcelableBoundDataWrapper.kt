package ru.ralnotra.android.common.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class ParcelableBoundDataWrapper<T : Serializable>(
    val boundData: BoundData<T>
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order: ordinal, bindId, data, isAuto flag. createFromParcel reads
     * them back in that same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        BoundDataParceler.apply {
            // -1 stands for a null bindType, since an ordinal is never negative.
            parcel.writeInt(boundData.bindType?.ordinal ?: -1)
            parcel.writeString(boundData.bindId)
            parcel.writeSerializable(boundData.data)
            val isLocal = boundData.isAuto
            // Parcel.writeBoolean exists only from API 29 (Q). Older versions store the flag as a
            // byte, 1 or 0. The reader must use the same version check to stay in step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(isLocal)
            else parcel.writeByte(if (isLocal) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ParcelableBoundDataWrapper<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParcelableBoundDataWrapper<*> {
            return ParcelableBoundDataWrapper(BoundDataParceler.run {
                // The ordinal is mapped back through BindType.values(), so reordering the enum
                // constants changes how stored data is read.
                BoundData(
                    bindType = parcel.readInt().takeIf { it >= 0 }
                        ?.let { BoundData.BindType.values()[it] }!!,
                    bindId = parcel.readString()!!,
                    data = parcel.readSerializable()!!,
                    isAuto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        parcel.readBoolean() else parcel.readByte() != 0.toByte()
                )
            })
        }

        override fun newArray(size: Int) = arrayOfNulls<ParcelableBoundDataWrapper<*>>(size)
    }

}

/**
 * Wraps bound data so that it can be kept in a Bundle.
 */
fun <T : Serializable> BoundData<T>.wrapParcelable(): ParcelableBoundDataWrapper<T> =
    ParcelableBoundDataWrapper(this)
