/*
 * Holds the display data for one street collection in the prizes list and exposes it as an IPrize.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.feature.monopoly.myprizes.StreetSticker
import ru.ralnotra.android.feature.monopoly.shared.IPrize

data class StreetCollectionVO(
    override val id: String,
    val name: String,
    val partnerName: String?,
    val image: Image?,
    val backgroundColor: Int,
    val inverseTextColor: Boolean,
    val streetStickers: List<StreetSticker>,
    val winningStickers: List<WinningStickerVO>,
    val superprizeParticipation: Boolean,
    val fullCollection: Boolean
) : IPrize {
    /**
     * Computed once at construction from the data-class hashCode over all constructor fields, so
     * two collections with equal content get the same value.
     */
    override val contentHash: Int = hashCode()
}
