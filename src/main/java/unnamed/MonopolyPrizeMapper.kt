/*
 * Turns a street collection's major prize, with its street counts and sticker claims, into one
 * view object for display. The prize id decides whether there is a result at all, and each winning
 * sticker is kept only when all of its identifying fields are present.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.StreetCollection

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor

object MonopolyPrizeMapper {

    fun mapPrize(collection: StreetCollection): StreetCollectionVO? {
        return collection.majorPrize.run {
            // Without a prize id the run block returns null, so the mapper gives null and no
            // partial object; missing colours become 0, and each street's count is narrowed to
            // Int.
            StreetCollectionVO(
                id = id ?: return@run null,
                name = name.orEmpty(),
                partnerName = partnerName,
                imageUrl = imagesSmall,
                colorValue = colour?.value ?: 0,
                isDark = when (colour) {
                    // These six colours are marked dark; any other colour, and a null colour,
                    // gives false.
                    MonopolyPrizeColor.DARK_BLUE,
                    MonopolyPrizeColor.GREEN,
                    MonopolyPrizeColor.RED,
                    MonopolyPrizeColor.PINK,
                    MonopolyPrizeColor.ORANGE,
                    MonopolyPrizeColor.BROWN -> true
                    else -> false
                },
                streets =  collection.streets.entries.map { (street, count) ->
                    StreetSticker(
                        name = street.name.orEmpty(),
                        collected = count.toInt(),
                        colorValue = street.colour?.value ?: 0
                    )
                },
                winningStickers =  collection.winningStickers.mapNotNull { item ->
                    WinningSticker(
                        prizeId = id ?: return@mapNotNull null,
                        colId = item.collectionId ?: return@mapNotNull null,
                        code = item.code ?: return@mapNotNull null,
                        status = item.claimStatus ?: return@mapNotNull null,
                        comment = when (item.claimStatus) {
                            // The claim comment is passed on only for rejected or invalid
                            // stickers, so every other status shows no comment.
                            MonopolySticker.ClaimStatus.REJECTED, MonopolySticker.ClaimStatus.INVALID -> item.meta?.comment
                            else -> null
                        },
                        name = item.meta?.name.orEmpty(),
                        rank = StickerRank.from(item.meta?.rank)
                    )
                },
                isSuperprizeParticipation = collection.superprizeParticipation,
                isCollectionCompleted = collection.fullCollection,
            )
        }
    }

}
