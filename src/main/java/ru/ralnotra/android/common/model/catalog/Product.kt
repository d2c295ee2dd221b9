/*
 * Joins a CatalogProduct with optional MenuTypes and forwards each CommonProduct member it does
 * not override to that catalog product. Availability is judged two ways: against the catalog's
 * unavailable time window for a DayTime, and against the menu flags for a MenuType. The parcel
 * holds the catalog product first, then a presence int and the MenuTypes, and Creator reads them
 * in that order. The companion builds placeholder products.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.normalizeEndTime
import ru.ralnotra.android.common.model.restaurants.parseDayTime

data class Product(
    val catalogProduct: CatalogProduct,
    val menuTypes: MenuTypes?
) : CommonProduct by catalogProduct {

    /**
     * This value is stored at construction, unlike the getters below; it is true only when
     * optionalMenu is 1.
     */
    val isMcCafe: Boolean = catalogProduct.optionalMenu == 1

    /**
     * False only when the flag above is true and the catalog marks the product unavailable in
     * auto.
     */
    val isAvailableInAuto: Boolean = isMcCafe.not() || catalogProduct.isUnavailableMcAuto.not()

    /**
     * Alias for the delegated productId.
     */
    val id: Long
        get() = productId

    /**
     * ID of the product in the catalog.
     */
    override val catalogId: String
        get() = catalogProduct.catalogId

    override val proteinRi: Double? get() = catalogProduct.proteinRi

    /**
     * Sugar
     */
    override val sugarGrams: Double? get() = catalogProduct.sugarGrams

    /**
     * Reads description, while catalogDescription reads snippetDescription.
     */
    val catalogCode: String? get() = catalogProduct.description

    /**
     * Catalog description, taken from [CatalogProduct.snippetDescription] rather than [CatalogProduct.description].
     */
    val catalogDescription: String? get() = catalogProduct.snippetDescription

    /**
     * Time of day, as text, at which the product's time window starts; see [isAvailableAccordingToTimeLimits].
     */
    val distributionHours: String? get() = catalogProduct.unavailableFrom

    /**
     * Time of day, as text, at which the product's time window ends; see [isAvailableAccordingToTimeLimits].
     */
    val catalogHours: String? get() = catalogProduct.unavailableTo

    override fun describeContents(): Int = 0

    /**
     * True when any one of these nutrition fields, or weight, is non-null; false only when all of
     * them are null.
     */
    fun hasOptionalDetails(): Boolean =
        catalogProduct.sugarGrams != null ||
            catalogProduct.sugarRi != null ||
            catalogProduct.celluloseGrams != null ||
            catalogProduct.celluloseRi != null ||
            catalogProduct.saturatedFatGrams != null ||
            catalogProduct.saturatedFatRi != null ||
            catalogProduct.carbohydrateGrams != null ||
            catalogProduct.carbohydrateRi != null ||
            catalogProduct.saltGrams != null ||
            catalogProduct.saltRi != null ||
            catalogProduct.fatGrams != null ||
            catalogProduct.fatRi != null ||
            catalogProduct.proteinGrams != null ||
            catalogProduct.proteinRi != null ||
            catalogProduct.weight != null

    /**
     * A missing or empty bound on either side leaves the product available at every time.
     * Otherwise it is unavailable inside the inclusive range from start to end, with the end first
     * passed through normalizeEndTime against the start.
     */
    fun isAvailableAccordingToTimeLimits(currentTime: DayTime): Boolean {
        if (catalogProduct.unavailableFrom.isNullOrEmpty() ||
            catalogProduct.unavailableTo.isNullOrEmpty()
        ) {
            return true
        }
        // The start is parsed first because the end is normalized against it.
        val unavailableFrom = catalogProduct.unavailableFrom.parseDayTime()
        val unavailableTo = catalogProduct.unavailableTo
            .parseDayTime()
            .normalizeEndTime(unavailableFrom)
        // Both bounds are inclusive. With bounds of 10:00 and 11:00, both 10:00 and 11:00 return
        // false, and 11:01 returns true.
        return (currentTime >= unavailableFrom && currentTime <= unavailableTo).not()
    }

    /**
     * A null menuTypes makes every type unavailable. The when has no else, so a new MenuType value
     * needs its own branch.
     */
    fun isAvailableFor(type: MenuType): Boolean = when (type) {
        MenuType.BREAKFAST -> menuTypes?.breakfast == true
        MenuType.LUNCH -> menuTypes?.main == true
        MenuType.NIGHT -> menuTypes?.night == true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        catalogProduct.writeToParcel(dest, flags)
        // This flag lets Creator restore a null menuTypes, and it must match the readInt there.
        if (menuTypes != null) {
            dest.writeInt(1)
            menuTypes.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }


    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(source: Parcel) = Product(
            CatalogProduct.CREATOR.createFromParcel(source),
            if (source.readInt() != 0) MenuTypes.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        /**
         * A single space, used as the title when none is given, as in createDefault.
         */
        const val DUMMY_PRODUCT_TITLE = " "

        fun createDefault(productId: Long): Product = create(productId, null)

        /**
         * Builds a placeholder with empty strings, zeros and nulls as catalog data and all three
         * menus enabled, so isAvailableFor returns true for every type.
         */
        fun create(productId: Long, productTitle: String?): Product = Product(
            CatalogProduct(
                productId, "", productTitle ?: DUMMY_PRODUCT_TITLE, null, null, 0L, null, 0.0, 0.0, 0.0, 0, null, null,
                0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null,
                null, false, "", null
            ),
            MenuTypes(
                breakfast = true,
                main = true,
                night = true
            )
        )
    }
}
