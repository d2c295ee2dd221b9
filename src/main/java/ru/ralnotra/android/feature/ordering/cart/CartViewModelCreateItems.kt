/*
 * Builds the ordered list of cart screen rows from already mapped pieces: an optional place
 * section with its title, then banners and notifications, the products, the delivery price and
 * gift progress rows, suggestions and totals. The view model's distributionChannel value picks the
 * place title and decides whether the dff banner appears. Its shared defaultDividerItem and
 * highDividerItem instances separate the sections. Divider checks compare the last added element
 * with defaultDividerItem, so they depend on the sections being appended in exactly this order.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.DeliveryPriceItem
import ru.ralnotra.android.feature.ordering.cart.item.DffBannerItem
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem
import ru.ralnotra.android.feature.ordering.cart.item.OffersThresholdsProgressItem
import ru.ralnotra.android.feature.ordering.cart.item.PlaceItem
import ru.ralnotra.android.feature.ordering.cart.item.SuggestionsItem
import ru.ralnotra.android.feature.ordering.cart.item.TitleItem
import ru.ralnotra.android.feature.ordering.cart.item.TotalsItem

@Suppress("UseIfInsteadOfWhen")
internal suspend fun CartViewModel.createCartItems(
    place: PlaceItem,
    monopoly: MonopolyItem?,
    dff: DffBannerItem?,
    menuNotification: NotificationItem?,
    amountLimit: NotificationItem?,
    products: List<IItem>,
    deliveryPrice: DeliveryPriceItem?,
    giftsThresholds: OffersThresholdsProgressItem?,
    suggestions: SuggestionsItem?,
    totals: TotalsItem?
): List<IItem> {
    val result = mutableListOf<IItem>()

    // A blank address skips the whole place section, including its title and trailing divider, so
    // the list may start with a banner or with the products.
    if (place.address.isNotBlank()) {
        result += TitleItem(
            "place_title",
            when (distributionChannel.value) {
                DistributionChannel.DELIVERY -> {
                    R.string.feature_ordering_cart_place_title_address
                }

                DistributionChannel.RESTAURANT -> {
                    R.string.feature_ordering_cart_place_title_restaurant
                }

                // When no channel is selected yet, the restaurant title is used, the same as for
                // the restaurant channel.
                null -> {
                    R.string.feature_ordering_cart_place_title_restaurant
                }
            }
        )
        result += place
        result += defaultDividerItem
    }

    if (monopoly != null) {
        // A leading divider is added only when the previous section did not already end with one,
        // so two default dividers never sit together; place followed by monopoly gives place,
        // divider, monopoly, divider.
        if (result.lastOrNull() != defaultDividerItem) {
            result += defaultDividerItem
        }
        result += monopoly
        result += defaultDividerItem
    }

    if (dff != null) {
        // The dff banner is dropped for any channel other than delivery, even when one is
        // supplied.
        if (distributionChannel.value == DistributionChannel.DELIVERY) {
            result += dff
        }
    }

    if (menuNotification != null) {
        if (result.lastOrNull() != defaultDividerItem) {
            result += defaultDividerItem
        }
        result += menuNotification
        result += defaultDividerItem
    }

    if (amountLimit != null) {
        if (result.lastOrNull() != defaultDividerItem) {
            result += defaultDividerItem
        }
        result += amountLimit
        result += defaultDividerItem
    }

    result += products

    if (deliveryPrice != null) {
        result += deliveryPrice
    }

    if (giftsThresholds != null) {
        result += giftsThresholds
    }

    if (suggestions != null) {
        // Suggestions always get a divider in front, without the duplicate check used for the
        // earlier sections.
        result += defaultDividerItem
        result += suggestions
    }

    // The high divider is added unconditionally, so it still ends the list when totals is null.
    result += highDividerItem

    if (totals != null) {
        result += totals
    }

    return result
}
