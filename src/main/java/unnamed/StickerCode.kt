/*
 * Holds a sticker's id, prize color, name and code, compared by all four.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

data class StickerCode(
    val stickerId: String,
    val color: MonopolyPrizeColor,
    val name: String,
    val code: String
)
