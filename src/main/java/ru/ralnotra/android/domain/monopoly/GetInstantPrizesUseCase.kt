/*
 * Builds the instant prizes for the player's opened Monopoly stickers by combining two repository
 * LiveData streams: the sticker list and the Monopoly content with its prize catalogue. Whenever
 * either stream emits, the matching reruns on Dispatchers.Default and emits one InstantPrizes
 * holding a list of food prizes and a list of sticker prizes, each ordered by sticker.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType

class GetInstantPrizesUseCase @Inject constructor(private val monopolyRepository: MonopolyRepository) {

    operator fun invoke(): LiveData<InstantPrizes> {
        // The nested switchMap makes a new sticker emission resubscribe to the content stream, and
        // a new content emission rebuild the result; a non-Success sticker result leaves stickers
        // null, so both lists come out empty.
        return monopolyRepository.getStickers(false).switchMap { stickersResource ->
            monopolyRepository.getMonopolyContent(false).switchMap { content ->
                liveData(Dispatchers.Default) {
                    // Only opened stickers take part in prize matching
                    val stickers = (stickersResource as? Result.Success<List<MonopolySticker>>)?.data
                        ?.filter { it.isOpened == true }
                    // Each opened sticker is paired with the first FOOD prize of its collection;
                    // sorting needs MonopolySticker to be Comparable, and stickers without a
                    // matching prize are dropped below.
                    val stickerFoodPrizes = stickers
                        ?.associateWith { sticker ->
                            content.prizesContent?.find { prize ->
                                prize?.collectionId == sticker.collectionId &&
                                        prize?.type == MonopolyPrizeType.FOOD
                            }
                        }
                        ?.toSortedMap()
                        ?.mapNotNull { (sticker, prize) ->
                            prize ?: return@mapNotNull null
                            // A food prize is also dropped when its name, small image or large
                            // image is null.
                            InstantFoodPrize(
                                id = sticker.id,
                                siteProductId = sticker.meta?.siteProduct,
                                name = prize.name ?: return@mapNotNull null,
                                description = prize.description,
                                image = prize.imagesSmall ?: return@mapNotNull null,
                                imageLarge = prize.imagesLarge ?: return@mapNotNull null,
                                offerId = sticker.meta?.offer,
                                selection = when (sticker.meta?.selection) {
                                    // Any other selection value, or a missing one, leaves
                                    // selection null.
                                    1 -> SelectionType.DELIVERY
                                    2 -> SelectionType.OFFER
                                    else -> null
                                }
                            )
                        }.orEmpty()

                    val stickersPrizePrices = stickers
                        ?.filter {
                            it.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED
                        }
                        ?.associateWith {
                            // Every unclaimed partner sticker gets the same kind of prize, built
                            // only from content.partnersImagesSmall, with no catalogue lookup.
                            MonopolyPrize(content.partnersImagesSmall)
                        }
                        .orEmpty()

                    // Claimed partner stickers look up the first catalogue prize with the
                    // sticker's prizePartnerId; a missing id or no match yields null, which is
                    // removed after the merge.
                    val stickersPrizePlayPrices = stickers
                        ?.filter {
                            it.claimStatus == MonopolySticker.ClaimStatus.PRIZE_PARTNER_CLAIMED
                        }
                        ?.associateWith { sticker ->
                            sticker.meta?.prizePartnerId?.let { partnerId ->
                                content.prizesContent?.find { it?.prizePartnerId == partnerId }
                            }
                        }.orEmpty()

                    val stickersNonFoodPrizes = stickers
                        ?.associateWith { sticker ->
                            content.prizesContent?.find {
                                it?.collectionId == sticker.collectionId &&
                                        (it?.type == MonopolyPrizeType.NON_FOOD_LOW_PRICE || it?.type == MonopolyPrizeType.NON_FOOD_HIGH_PRICE)
                            }
                        }
                        ?.filterValues { it != null }
                        .orEmpty()

                    // Map plus keeps the right-hand value for duplicate keys, so a sticker whose
                    // collection has a non-food prize shows that prize instead of a partner one.
                    val stickerPrizes = (stickersPrizePlayPrices + stickersPrizePrices + stickersNonFoodPrizes)
                        .toSortedMap()
                        .mapNotNull { (sticker, prize) ->
                            prize ?: return@mapNotNull null
                            InstantStickerPrize(sticker, prize)
                        }

                    val instantPrizes = InstantPrizes(stickerFoodPrizes, stickerPrizes)
                    emit(instantPrizes)
                }
            }
        }
    }
}
