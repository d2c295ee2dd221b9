/*
 * Describes restaurant map filters, each with a string label, optional small and large icons, a
 * mutable activation flag and a pass/fail check on a RestaurantExt. Service filters pass when the
 * restaurant has their single service bit set, and the ordering filter passes when the restaurant
 * is available. The companion builds fresh instances on every call, so activation state belongs to
 * the returned list and starts as false. The Sequence filter extension in this package reads
 * isActivated and ORs the active service bits into one mask.
 */
package ru.ralnotra.android.feature.restaurants.map.shared.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.feature.restaurants.map.shared.R

sealed class RestaurantFilter(@StringRes val label: Int, @DrawableRes val smallIcon: Int? = null, @DrawableRes val largeIcon: Int? = null) {

    /**
     * Set by the caller; the Sequence filter extension ignores any filter left false.
     */
    var isActivated: Boolean = false

    /**
     * Returns true when the restaurant satisfies this filter, whatever isActivated says.
     */
    abstract fun check(restaurantExt: RestaurantExt): Boolean

    class OrderingFilter
        : RestaurantFilter(R.string.feature_restaurants_map_filter_ordering) {

        // Ignores service flags, so the Sequence filter extension checks it separately and does
        // not fold it into the bit mask.
        override fun check(restaurantExt: RestaurantExt): Boolean = restaurantExt.isAvailable
    }

    /**
     * The service values used here are 1, 2, 4, 16, 32, 64, 1024, 2048, 4096 and 8192, each a
     * distinct power of two. OR-ing any set of them keeps every bit apart: McAuto 2 and McCafe 4
     * give 6.
     */
    class OpenFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_open_now,
        2048,
        R.drawable.feature_restaurants_pbo_open)

    class McDeliveryFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_delivery,
        4096,
        R.drawable.feature_restaurants_pbo_delivery,
        R.drawable.feature_restaurants_filters_delivery
    )

    class TwentyFourHourFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_24_hour,
        8192,
        R.drawable.feature_restaurants_pbo_24_hour
    )

    class McAutoFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_mcauto,
        2,
        R.drawable.feature_restaurants_pbo_auto,
        R.drawable.feature_restaurants_filters_auto
    )

    class BreakfastFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_breakfast,
        1024,
        R.drawable.feature_restaurants_pbo_breakfast,
        R.drawable.feature_restaurants_filters_breakfast
    )

    class McCafeFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_mccafe,
        4,
        R.drawable.feature_restaurants_pbo_cafe,
        R.drawable.feature_restaurants_filters_cafe
    )

    class TableServiceFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_table_service,
        16,
        R.drawable.feature_restaurants_pbo_table,
        R.drawable.feature_restaurants_filters_table
    )

    class McExpressFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_mcexpress,
        1,
        R.drawable.feature_restaurants_pbo_express,
        R.drawable.feature_restaurants_filters_express
    )

    class ChildrenPartyFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_children_party,
        32,
        R.drawable.feature_restaurants_pbo_children_fest,
        R.drawable.feature_restaurants_filters_children_fest
    )

    class BirthdaysFilter
        : ServicesFilter(
        R.string.feature_restaurants_map_filter_birthdays,
        64,
        R.drawable.feature_restaurants_pbo_birthday,
        R.drawable.feature_restaurants_filters_birthdays
    )

    // service is a bit flag of the restaurant service this filter requires
    sealed class ServicesFilter(
        @StringRes label: Int,
        val service: Int,
        @DrawableRes smallIcon: Int? = null,
        @DrawableRes largeIcon: Int? = null
    ) : RestaurantFilter(label, smallIcon, largeIcon) {

        // With a single-bit service, this passes only restaurants whose extra flags include that
        // bit.
        override fun check(restaurantExt: RestaurantExt): Boolean = restaurantExt.hasExtraFlags(service)
    }

    companion object {

        /**
         * Builds ten new service filters in this order on each call. OpenFilter's 2048 is the same
         * flag that getOpenedOrClosedTillData tests.
         */
        fun getServiceFilters(): List<ServicesFilter> = listOf(
            OpenFilter(),
            TwentyFourHourFilter(),
            McAutoFilter(),
            BreakfastFilter(),
            McCafeFilter(),
            TableServiceFilter(),
            McExpressFilter(),
            ChildrenPartyFilter(),
            BirthdaysFilter(),
            McDeliveryFilter()
        )

        /**
         * Appends the ordering filter last, which gives eleven filters in all.
         */
        fun getAllFilters(): List<RestaurantFilter> = getServiceFilters() + OrderingFilter()
    }
}
