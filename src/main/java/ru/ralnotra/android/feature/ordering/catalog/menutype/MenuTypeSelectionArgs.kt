package ru.ralnotra.android.feature.ordering.catalog.menutype

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Аргументы выбора типа меню.
 *
 * @property restaurantId идентификатор выбранного ресторана.
 * @property selectedMenuType текущий выбранный тип меню.
 * @property distributionChannel выбранный канал выдачи.
 * @property partnerCode код партнёра доставки, если он известен.
 */
data class MenuTypeSelectionArgs(
    val restaurantId: String,
    val selectedMenuType: MenuType,
    val distributionChannel: DistributionChannel,
    val partnerCode: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here (restaurantId, menu type, channel, partner code) must match the reads in
        // createFromParcel.
        dest.writeString(restaurantId)
        dest.writeString(selectedMenuType.name)
        dest.writeString(distributionChannel.name)
        dest.writeValue(partnerCode)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MenuTypeSelectionArgs> = MenuTypeSelectionArgsCreator()
    }

    class MenuTypeSelectionArgsCreator : Parcelable.Creator<MenuTypeSelectionArgs> {
        /**
         * Each read is forced non-null with !!, and valueOf throws IllegalArgumentException for an
         * unknown enum name.
         */
        override fun createFromParcel(source: Parcel): MenuTypeSelectionArgs {
            return MenuTypeSelectionArgs(
                restaurantId = source.readString()!!,
                selectedMenuType = source.readString()!!.let(MenuType::valueOf),
                distributionChannel = source.readString()!!.let(DistributionChannel::valueOf),
                partnerCode = source.readValue(Int::class.java.classLoader) as? Int
            )
        }

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<MenuTypeSelectionArgs?> {
            return Array(size) { null }
        }
    }
}
