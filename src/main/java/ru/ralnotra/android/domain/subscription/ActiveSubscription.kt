/*
 * Holds one active subscription as loaded, with the selected product, product list and restaurant
 * list kept in mutable, nullable internal fields. Public non-null properties read those fields.
 * The lists fall back to empty, while the selected product must already be set.
 * toShortSubscription reduces the subscription to the few fields that SubscriptionShort carries.
 */
package ru.ralnotra.android.domain.subscription

import android.annotation.SuppressLint
import java.util.Date
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.restaurants.RestaurantType
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionNextDto

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class ActiveSubscription(
    val id: String,
    val imagesLargeAndroid: Image,
    val secondsLeft: Long,
    val daysCount: Int,
    val productsToday: Int,
    val label: String,
    val price: Double,
    val benefit: String?,
    val status: ActiveSubscriptionStatus,
    internal var _selectedProduct: CatalogProduct?,
    internal var _products: List<CatalogProduct>?,
    internal var _restaurants: List<RestaurantShort>?,
    val halls: List<RestaurantType>?,
    val isRenewable: Boolean,
    val type: String?,
    val serialId: Int,
    val nextSubscription: SubscriptionNextDto?,
    val autoRenew: Boolean,
    val autoRenewDate: Date?,
    val conditions: Link?,
    val availableSubscriptionId: String?,
    val created: Long,
    val description: String?
) {
    /**
     * The !! throws a NullPointerException when _selectedProduct is null, so every read must come
     * after that field has been assigned.
     */
    val selectedProduct: CatalogProduct
        get() = _selectedProduct!!

    /**
     * When _products is null, each read builds a new empty list and nothing is stored back, so
     * _products stays null.
     */
    val products: List<CatalogProduct>
        get() = _products ?: arrayListOf()

    val restaurants: List<RestaurantShort>
        get() = _restaurants ?: arrayListOf()

    /**
     * Maps label to title and copies id, type, price and isRenewable; every other field is
     * dropped.
     */
    fun toShortSubscription(): SubscriptionShort = SubscriptionShort(
        id = id,
        title = label,
        type = type,
        price = price,
        isRenewable = isRenewable
    )
}
