/*
 * A placeholder prize holding only an id and an optional logo, used for unclaimed partner
 * stickers.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.feature.monopoly.shared.IPrize

data class PrizeStub(
    override val id: String,
    val logo: Image?
) : IPrize {
    /**
     * Computed once at construction from the data-class hash of id and logo.
     */
    override val contentHash: Int = hashCode()
}
