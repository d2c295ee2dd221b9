package ru.ralnotra.android.feature.subscription.settings.notification_dialogs

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.ui.ResourceString

data class AlertData(
    @JvmField val title: ResourceString,
    @JvmField val message: ResourceString?,
    @JvmField val positiveBtn: ResourceString,
    @JvmField val negativeBtn: ResourceString?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order and createFromParcel reads them back in the same
     * order, so reordering only one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(positiveBtn, flags)
        parcel.writeParcelable(negativeBtn, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AlertData> = AlertDataCreator()
    }

    class AlertDataCreator : Parcelable.Creator<AlertData> {
        override fun createFromParcel(parcel: Parcel): AlertData {
            // title and positiveBtn are non-null in the constructor, so a null read here throws;
            // message and negativeBtn may come back null.
            val title = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)!!
            val message = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)
            val positiveBtn = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)!!
            val negativeBtn = parcel.readParcelable<ResourceString>(AlertData::class.java.classLoader)
            return AlertData(title, message, positiveBtn, negativeBtn)
        }

        override fun newArray(size: Int): Array<AlertData?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
