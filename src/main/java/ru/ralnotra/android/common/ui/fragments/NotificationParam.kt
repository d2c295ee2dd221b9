/*
 * Holds the settings for a notification dialog: tag, texts, button labels, whether it can be
 * cancelled, text sizes and the positive button style. It is Parcelable so it can be passed
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. The two nullable text sizes are written as an int flag followed by the enum name. The
 * CREATOR companion rebuilds instances by passing the Parcel to that constructor.
 */
package ru.ralnotra.android.common.ui.fragments

import android.os.Parcel
import android.os.Parcelable

import com.apegroup.mcdonaldsrussia.R

import java.util.UUID

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString


/**
 * Unless a tag is given, each instance gets a new random UUID string as its tag. The negative
 * button defaults to a string resource, and every other text defaults to null.
 */
data class NotificationParam(
    @JvmField
    val tag: String = UUID.randomUUID().toString(),

    @JvmField
    val message: IResourceString? = null,

    @JvmField
    val title: IResourceString? = null,

    @JvmField
    val negativeBtn: IResourceString? = ResourceString(R.string.common_ui_notification_dialog_negative_button, null),

    @JvmField
    val positiveBtn: IResourceString? = null,

    @JvmField
    val isCancelable: Boolean = true,

    @JvmField
    val titleTextSize: NotificationTextSize? = null,

    @JvmField
    val messageTextSize: NotificationTextSize? = null,

    @JvmField
    val positiveBtnStyle: NotificationButtonStyle = NotificationButtonStyle.NORMAL
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Any change to one side must be
     * matched on the other, or later fields are read from the wrong positions.
     */
    constructor(parcel: Parcel) :
        this(
            parcel.readString()!!,
            parcel.readParcelable<IResourceString>(NotificationParam::class.java.classLoader),
            parcel.readParcelable<IResourceString>(NotificationParam::class.java.classLoader),
            parcel.readParcelable<IResourceString>(NotificationParam::class.java.classLoader),
            parcel.readParcelable<IResourceString>(NotificationParam::class.java.classLoader),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                // A nonzero flag means an enum name follows. valueOf throws
                // IllegalArgumentException if that name is not a NotificationTextSize constant.
                NotificationTextSize.valueOf(parcel.readString()!!)
            } else
                null,
            if (parcel.readInt() != 0) {
                NotificationTextSize.valueOf(parcel.readString()!!)
            } else
                null,
            NotificationButtonStyle.valueOf(parcel.readString()!!)
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(negativeBtn, flags)
        parcel.writeParcelable(positiveBtn, flags)
        parcel.writeInt(if (isCancelable) 1 else 0)
        // A null text size is written as a single 0. A non-null one is written as 1 followed by
        // its name, so the reader knows whether to read a string.
        if (titleTextSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(titleTextSize.name)
        }

        if (messageTextSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(messageTextSize.name)
        }
        // positiveBtnStyle is never null, so it is written without a flag.
        parcel.writeString(positiveBtnStyle.name)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<NotificationParam> {
        override fun createFromParcel(parcel: Parcel): NotificationParam {
            return NotificationParam(parcel)
        }

        override fun newArray(size: Int): Array<NotificationParam?> {
            return arrayOfNulls(size)
        }
    }
}
