/*
 * Value holder for sticker prizes and other instant prizes, with hand-written equality, hashing
 * and text based on both lists.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.InstantStickerPrize

class InstantPrizes(
    val stickerPrizes: ArrayList<InstantStickerPrize>,
    val vitPrizes: List<InstantViTPrize>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantPrizes) return false
        return vitPrizes == other.vitPrizes && stickerPrizes == other.stickerPrizes
    }

    /**
     * Combines both list hashes, so instances that compare equal on both lists also hash alike.
     */
    override fun hashCode(): Int = 31 * vitPrizes.hashCode() + stickerPrizes.hashCode()

    override fun toString(): String = "InstantPrizes(vitPrizes=$vitPrizes, stickerPrizes=$stickerPrizes)"
}
