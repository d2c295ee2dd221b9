/*
 * Defines the restaurant map filters, each carrying a title string, optional pboIconRes and
 * filterIconRes icons, and a matches test against a restaurant. Most filters test a single bit of
 * the restaurant's extra flags through FlaggedFilter; the ordering filter instead asks whether the
 * restaurant has service flags. Selection is kept as a mutable field on each filter instance.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

sealed class RestaurantFilter2(
    @StringRes val titleRes: Int,
    @DrawableRes val pboIconRes: Int? = null,
    @DrawableRes val filterIconRes: Int? = null
) {

    /**
     * Mutable and internal, so selection lives on the filter object itself; two instances of the
     * same filter class keep separate selections.
     */
    internal var selected: Boolean = false

    abstract fun matches(restaurant: RestaurantExt): Boolean

    sealed class FlaggedFilter(
        @StringRes titleRes: Int,
        val flag: Int,
        @DrawableRes pboIconRes: Int? = null,
        @DrawableRes filterIconRes: Int? = null
    ) : RestaurantFilter2(titleRes, pboIconRes, filterIconRes) {
        /**
         * Each flag is one bit, for example 1 shl 2 = 4 for McCafe, and that mask is what
         * hasExtraFlags receives.
         */
        override fun matches(restaurant: RestaurantExt): Boolean {
            return restaurant.hasExtraFlags(flag)
        }
    }

    /**
     * Bits in use are 0, 1, 2, 4, 5, 6, 7, 10, 11, 12 and 13; each filter needs its own bit for
     * its match to stay independent of the others.
     */
    class McExpressFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_mcexpress, 1 shl 0,
            R.drawable.feature_restaurants_pbo_express, R.drawable.feature_restaurants_filters_express)

    class McAutoFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_mcauto, 1 shl 1,
            R.drawable.feature_restaurants_pbo_auto, R.drawable.feature_restaurants_filters_auto)

    class McCafeFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_mccafe, 1 shl 2,
            R.drawable.feature_restaurants_pbo_cafe, R.drawable.feature_restaurants_filters_cafe)

    class ChildrenPartyFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_children_party, 1 shl 5,
            R.drawable.feature_restaurants_pbo_children_fest, R.drawable.feature_restaurants_filters_children_fest)

    class BirthdaysFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_birthdays, 1 shl 6,
            R.drawable.feature_restaurants_pbo_birthday, R.drawable.feature_restaurants_filters_birthdays)

    class TableServiceFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_table_service, 1 shl 4,
            R.drawable.feature_restaurants_pbo_table, R.drawable.feature_restaurants_filters_table)

    /**
     * No icons are given, so both icon fields stay null.
     */
    class DisabilityFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_disability, 1 shl 7)

    /**
     * Only pboIconRes is set; filterIconRes stays null, as for OpenNowFilter.
     */
    class Hour24Filter : FlaggedFilter(R.string.feature_restaurants_map_filter_24_hour, 1 shl 13,
            R.drawable.feature_restaurants_pbo_24_hour)

    class BreakfastFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_breakfast, 1 shl 10,
            R.drawable.feature_restaurants_pbo_breakfast, R.drawable.feature_restaurants_filters_breakfast)

    class DeliveryFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_delivery, 1 shl 12,
            R.drawable.feature_restaurants_pbo_delivery, R.drawable.feature_restaurants_filters_delivery)

    class OpenNowFilter : FlaggedFilter(R.string.feature_restaurants_map_filter_open_now, 1 shl 11,
            R.drawable.feature_restaurants_pbo_open)

    /**
     * Not flag-based: keeps the default null icons and decides by hasServiceFlags alone.
     */
    class OrderingFilter : RestaurantFilter2(R.string.feature_restaurants_map_filter_ordering) {
        override fun matches(restaurant: RestaurantExt): Boolean {
            return restaurant.hasServiceFlags()
        }
    }
}
