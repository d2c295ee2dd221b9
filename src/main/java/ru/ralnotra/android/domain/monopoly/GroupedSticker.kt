/*
 * Holds a prize colour, a street name and a count, plus an optional sticker visible within the
 * module.
 */
package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

data class GroupedSticker(
    val color: MonopolyPrizeColor,
    val name: String,
    val count: Int
) {
    internal var sortSticker: MonopolySticker? = null
}
