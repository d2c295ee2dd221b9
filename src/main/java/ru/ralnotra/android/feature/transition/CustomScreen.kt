/*
 * Holds the content of a configurable transition screen: an optional title, description, button,
 * conditions link and image. It writes strings and nested parcelables in a fixed order, and the
 * creator reads them back in that same order, so both sides must change together.
 */
package ru.ralnotra.android.feature.transition

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.banners.Transition

data class CustomScreen(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val button: Transition.Button?,
    @JvmField val linkToConditions: String?,
    @JvmField val image: Image?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // writeParcelable accepts null, so a missing button or image is restored as null.
        parcel.writeParcelable(button, flags)
        parcel.writeString(linkToConditions)
        parcel.writeParcelable(image, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomScreen> = CustomScreenCreator()
    }

    class CustomScreenCreator : Parcelable.Creator<CustomScreen> {
        /**
         * Nested values are loaded with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel) = CustomScreen(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Transition.Button>(CustomScreen::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable<Image>(CustomScreen::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomScreen?>(size)
    }
}
