/*
 * Maps a domain street collection to StreetCollectionVO. The title, partner, image and colour come
 * from the major prize. Each street becomes one StreetSticker, and each winning sticker with all
 * four claim fields present becomes one WinningStickerVO. The two participation flags are copied
 * unchanged.
 */
@file:JvmName("StreetCollectionVOKt")

package ru.ralnotra.android.feature.monopoly.myprizes.street

import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeColor
import ru.ralnotra.android.domain.monopoly.StreetCollection
import ru.ralnotra.android.feature.monopoly.myprizes.StreetSticker

/**
 * Преобразует коллекцию улицы в объект для отображения; без id главного приза возвращает null
 */
fun StreetCollection.toStreetCollectionVO(): StreetCollectionVO? {
    // Without a major prize id the whole function returns null, so nothing else is built.
    val id = (majorPrize.id ?: return null)
    val name = majorPrize.name.orEmpty()
    val partnerName = majorPrize.partnerName
    val image = majorPrize.imagesSmall
    // A missing colour becomes 0. For example, a null colour gives a backgroundColor of 0 and an
    // inverseTextColor of false.
    val colour = majorPrize.colour?.value ?: 0
    // True only for the six colours listed. Any other colour, or null, gives false.
    val inverseTextColor = when (majorPrize.colour) {
        MonopolyPrizeColor.ORANGE,
        MonopolyPrizeColor.DARK_BLUE,
        MonopolyPrizeColor.RED,
        MonopolyPrizeColor.GREEN,
        MonopolyPrizeColor.PINK,
        MonopolyPrizeColor.BROWN -> true
        else -> false
    }
    // Each street entry is destructured into its prize and its sticker count. A missing name
    // becomes an empty string and a missing colour becomes 0.
    val streetStickers = streets.map { (prize, count) ->
        StreetSticker(
            name = prize.name.orEmpty(),
            count = count,
            color = prize.colour?.value ?: 0
        )
    }
    val claims = winningStickers.mapNotNull { sticker ->
        val majorPrizeId = majorPrize.id
        val code = sticker.collectionId
        val claimId = sticker.claimId
        val claimStatus = sticker.claimStatus

        // A sticker lacking any of these four values is dropped from the list instead of failing
        // the whole mapping.
        if (majorPrizeId == null || code == null || claimId == null || claimStatus == null) {
            return@mapNotNull null
        }

        // The rejection note is kept only for REJECTED or INVALID claims. For any other status it
        // is null, even if meta holds a note.
        val rejectionNote = sticker.takeIf {
            it.claimStatus == MonopolySticker.ClaimStatus.REJECTED
                || it.claimStatus == MonopolySticker.ClaimStatus.INVALID
        }?.meta?.rejectionNote

        WinningStickerVO(
            prizeId = majorPrizeId,
            collectionId = code,
            claimId = claimId,
            claimStatus = claimStatus,
            rejectionNote = rejectionNote
        )
    }

    return StreetCollectionVO(
        id = id,
        name = name,
        partnerName = partnerName,
        image = image,
        backgroundColor = colour,
        inverseTextColor = inverseTextColor,
        streetStickers = streetStickers,
        winningStickers = claims,
        superprizeParticipation = this.superprizeParticipation,
        fullCollection = this.fullCollection
    )
}
