/*
 * Carries the selected menu type and distribution channel through a Parcel. It writes each enum's
 * name and reads the names back with valueOf in the same order.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Входящие данные для выбора типа меню.
 *
 * @property selectedMenuType текущий выбранный тип меню.
 * @property distributionChannel выбранный канал выдачи.
 */
data class Input(
    val selectedMenuType: MenuType,
    val distributionChannel: DistributionChannel
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: menu type first, then channel.
        dest.writeString(selectedMenuType.name)
        dest.writeString(distributionChannel.name)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Input> = InputCreator()
    }

    class InputCreator : Parcelable.Creator<Input> {
        override fun createFromParcel(source: Parcel): Input {
            // valueOf throws if a stored name is no longer a constant, and !! throws if a string
            // is missing.
            return Input(
                selectedMenuType = MenuType.valueOf(source.readString()!!),
                distributionChannel = DistributionChannel.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Input?> {
            return Array(size) { null }
        }
    }
}
