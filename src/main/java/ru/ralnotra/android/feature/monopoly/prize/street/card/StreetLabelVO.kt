/*
 * Label row with partner name and sticker count; id is the class's simple name, content hash the
 * data-class hash.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import ru.ralnotra.android.feature.monopoly.shared.IPrize

data class StreetLabelVO(
    val partnerName: String,
    val stickersCount: Int
) : IPrize {
    override val id = (StreetLabelVO::class).java.simpleName
    override val contentHash = this.hashCode()
}
