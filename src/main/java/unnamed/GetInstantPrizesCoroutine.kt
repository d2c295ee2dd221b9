/*
 * Builds one InstantPrizes value from the stickers marked available and emits it to the LiveData
 * scope. Food and bonus prizes become InstantViTPrize rows, while claimed, unclaimed and non-food
 * partner prizes are merged per sticker into prize entries. Prizes are looked up in
 * monopolyContent.prizesContent by collection, partner or prize id. If the sticker result is not a
 * success, every group is empty and an empty InstantPrizes is still emitted.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.InstantPrizes

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

suspend fun LiveDataScope<InstantPrizes>.getInstantPrizesCoroutine(stickersResult: Result<List<MonopolySticker>>,
                                                                   monopolyContent: MonopolyContentDto,
                                                                   matchPrizeId: Boolean) {
    // Instant VIT Stickers
    val availableStickers = (stickersResult as? Result.Success<List<MonopolySticker>>)
            ?.let { result -> result.data }
            ?.filter { it.isAvailable == true }

    // Matches each sticker to the first FOOD or BONUS prize in its collection; toSortedMap orders
    // by the stickers' own comparison.
    val viTPrizes = availableStickers
            ?.associateWith { sticker ->
                monopolyContent.prizesContent
                        ?.firstOrNull {
                            it?.collectionId == sticker.collectionId && (it?.type == MonopolyPrizeType.FOOD || it?.type == MonopolyPrizeType.BONUS)
                        }
            }
            ?.toSortedMap()
            ?.mapNotNull { (sticker, prize) ->
                if (prize == null) {
                    // Stickers with no matching prize, or a prize missing its name or either
                    // image, are dropped.
                    return@mapNotNull null
                }

                val stickerId = sticker.id
                val siteProductId = sticker.meta?.siteProductId
                val name = prize.name ?: return@mapNotNull null
                val description = prize.description
                val imageSmall = prize.imagesSmall ?: return@mapNotNull null
                val imageLarge = prize.imagesLarge ?: return@mapNotNull null
                val offerId = sticker.meta?.offerId

                // Selection 1 maps to DELIVERY and 2 to OFFER; any other value, or no selection,
                // leaves offerType null.
                val offerType = sticker.meta?.selection?.let { selectionId ->
                    when (selectionId) {
                        1 -> OfferType.DELIVERY
                        2 -> OfferType.OFFER
                        else -> null
                    }
                }

                InstantViTPrize(
                        id = stickerId,
                        productId = siteProductId,
                        name = name,
                        description = description,
                        imageSmall = imageSmall,
                        imageLarge = imageLarge,
                        offerId = offerId,
                        offerType = offerType,
                        isBonus = prize.type == MonopolyPrizeType.BONUS
                )
            }
            ?: emptyList()

    // Each unclaimed partner sticker gets a placeholder prize built from the content's small
    // images.
    val unclaimed = availableStickers
            ?.filter { it.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED }
            ?.associateWith { MonopolyPrize(monopolyContent.imagesSmall) as MonopolyPrize? }
            ?: emptyMap()

    // Claimed stickers take the prize whose partnerName equals the sticker's partnerId; a miss
    // stays null and is dropped at the end.
    val claimed = availableStickers
            ?.filter { it.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED }
            ?.associateWith { sticker ->
                monopolyContent.prizesContent?.firstOrNull { it?.partnerName == sticker.meta?.partnerId }
            }
            ?: emptyMap()

    // With matchPrizeId set, a prize id match also counts, but only non-food types qualify;
    // unmatched stickers are removed.
    val nonFood = availableStickers
            ?.associateWith { sticker ->
                monopolyContent.prizesContent
                        ?.firstOrNull {
                            (it?.collectionId == sticker.collectionId ||
                                    (matchPrizeId && it?.prizeId == sticker.prizeId)) &&
                                    (it?.type == MonopolyPrizeType.NON_FOOD_LOW_PRICE || it?.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE)
                        }
            }
            ?.filterValues { it != null }
            ?.mapValues { it.value as MonopolyPrize }
            ?: emptyMap()

    // On duplicate stickers the later map wins: non-food over unclaimed over claimed; entries
    // whose prize is null are skipped.
    claimed.plus(unclaimed)
            .plus(nonFood)
            .toSortedMap()
            .mapNotNull { (sticker, prize) ->
                prize?.let { PrizeEntry2(sticker, it) }
            }
            .let {
                InstantPrizes(
                        prizeEntries = it,
                        instantViTPrizes = viTPrizes
                )
            }
            .let { emit(it) }
}
