/*
 * List footer for selecting a restaurant, with a constant id. Every instance equals every other
 * and hashes to the same value, so list diffing treats any two of them as the same unchanged item.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.ListItem

class RestaurantSelectFooter : ListItem {
    override val id: Any
        get() = "restaurant_select"

    /**
     * This is computed once at construction from the constant hash, so it never changes.
     */
    override val contentHash: Int = hashCode()

    // Combines a fixed seed with the text and action string resources
    override fun hashCode(): Int =
        (R.string.feature_ordering_search_footer_select_restaurant_text.hashCode() + -5976190) * 31 +
            R.string.feature_ordering_search_footer_select_restaurant_action.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RestaurantSelectFooter -> false
            else -> true
        }
    }

    override fun toString(): String =
        "ActionFooter(id=restaurant_select, textRes=2132019254, actionRes=2132019253)"
}
