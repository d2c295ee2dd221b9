/*
 * Immutable value type for a prize entry, with optional product, offer and action references and a
 * bonus flag.
 */
package unnamed

import ru.ralnotra.android.common.model.Image

data class InstantViTPrize(
    val id: String,
    val siteProductId: String?,
    val name: String,
    val description: String?,
    val image: Image,
    val imageLarge: Image,
    val offerId: String?,
    val selection: PrizeAction?,
    val isBonus: Boolean
)
