/*
 * Holds a prize color, name and count. Because sticker is declared in the class body, it is left
 * out of equals, hashCode and copy.
 */
package unnamed

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

data class GroupedSticker(
    val color: MonopolyPrizeColor,
    val name: String,
    val count: Int,
) {
    var sticker: MonopolySticker? = null
}
