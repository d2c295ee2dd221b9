/*
 * Merges the monopoly content, the campaign config, the stickers with info text and bonus
 * progress, and the user's authorization state into one LiveData of Result<MonopolyStatus>.
 * Whenever the combined inputs change, a config error or sticker error is passed through, and
 * otherwise toMonopolyStatus picks a status variant by authorization and config phase. The private
 * extensions count stickers against the content's prize list, which is keyed by collection id, to
 * fill the unused-sticker and unconfirmed-prize counters.
 */
package ru.ralnotra.android.domain.monopoly

import android.os.SystemClock

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.model.monopoly.MonopolySticker.ClaimStatus.INCOMPLETE
import ru.ralnotra.android.common.model.monopoly.MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED
import ru.ralnotra.android.common.model.monopoly.MonopolySticker.ClaimStatus.REJECTED
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType.FOOD
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType.NON_FOOD_HIGH_PRICE
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType.STREET
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetMonopolyStatusUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    /**
     * Built here from the same repository rather than injected, so it shares the repository's data
     * with the other sources.
     */
    private val getConfigUseCase = GetConfigUseCase(monopolyRepository)

    operator fun invoke(params: InvalidateParams): LiveData<Result<MonopolyStatus>> {
         // The inner combineLatest yields a triple that is destructured below, and only the
         // sticker request honours params.invalidate, while content is always requested with
         // false.
         val statusSource = combineLatest(
                monopolyRepository.getMonopolyContent(false),
                getConfigUseCase(params),
                combineLatest(
                    monopolyRepository.getStickers(params.invalidate),
                    monopolyRepository.getInfo(),
                    monopolyRepository.getBonusStickerProgress()
                ),
                isUserAuthorizedUseCase()
                    .distinctUntilChanged()
            ).map { (monopolyContentResult, configResult, stickersData, isAuthorized) ->
                val (stickersResult, info, stickersProgress) = stickersData

                // A config error takes priority and is returned even if stickers also failed, and
                // a status is built only when both config and stickers succeed; content, info and
                // progress are used as they are.
                when (configResult) {
                    is Result.Success -> {
                        val config = configResult.data
                        when (stickersResult) {
                            is Result.Success -> Result.Success(
                                toMonopolyStatus(
                                    config.toActualConfig(),
                                    stickersResult.data,
                                    isAuthorized,
                                    monopolyContentResult,
                                    info,
                                    stickersProgress
                                )
                            )
                            is Result.Error -> stickersResult
                        }
                    }
                    is Result.Error -> configResult
                }
            }
        // Equal consecutive results are dropped, so observers are not notified when a source
        // re-emits the same data.
        return statusSource.distinctUntilChanged()
    }

    private fun toMonopolyStatus(
        config: MonopolyConfig,
        stickers: List<MonopolySticker>,
        isAuthorized: Boolean,
        monopolyContentDto: MonopolyContentDto?,
        info: String?,
        bonusStickerProgress: MonopolyBonusStickersProgress
    ): MonopolyStatus {
        // Checked before the per-phase branch: an authorized user with no stickers during prize
        // receiving gets Inactive(true), the same result an unauthorized user gets in that phase.
        return when {
            isAuthorized && config.status == MonopolyConfig.Status.PRIZES_RECEIVING && stickers.isEmpty() ->
                MonopolyStatus.Inactive(true)
            isAuthorized -> when (config.status) {
                // The countdown is the start date minus the server time, scaled by 1000, for
                // example (1000 - 940) * 1000 = 60000, and it is paired with the elapsedRealtime
                // reading taken at this moment.
                MonopolyConfig.Status.TEASER -> MonopolyStatus.Teaser(
                    TimeBasedData(
                        (config.startMonopolyDate - config.serverTime) * 1000L,
                        SystemClock.elapsedRealtime()
                    )
                )
                // When content is null, both counters fall back to 0 instead of failing.
                MonopolyConfig.Status.ACTIVE -> MonopolyStatus.Active(
                    monopolyContentDto?.countUnusedStickers(stickers) ?: 0,
                    monopolyContentDto?.countUnconfirmedPrizes(stickers) ?: 0,
                    info,
                    bonusStickerProgress
                )
                // Only reached with a non-empty sticker list, because the empty case was handled
                // by the first branch; endPrizeReceivingDate is scaled by 1000 like the teaser
                // dates.
                MonopolyConfig.Status.PRIZES_RECEIVING -> MonopolyStatus.PrizesReceiving(
                    monopolyContentDto?.countUnusedStickers(stickers) ?: 0,
                    monopolyContentDto?.countUnconfirmedPrizes(stickers) ?: 0,
                    config.endPrizeReceivingDate * 1000L,
                    info
                )
                // A missing status is handled the same way as INACTIVE.
                MonopolyConfig.Status.INACTIVE, null -> MonopolyStatus.Inactive()
            }
            else -> when (config.status) {
                MonopolyConfig.Status.TEASER -> MonopolyStatus.Teaser(
                    TimeBasedData(
                        (config.startMonopolyDate - config.serverTime) * 1000L,
                        SystemClock.elapsedRealtime()
                    )
                )
                // Unauthorized users get no sticker counts or progress, only the info text.
                MonopolyConfig.Status.ACTIVE -> MonopolyStatus.ActiveUnauthorized(info)
                MonopolyConfig.Status.PRIZES_RECEIVING -> MonopolyStatus.Inactive(true)
                else -> MonopolyStatus.Inactive()
            }
        }
    }

    /**
     * Counts stickers that are not opened (isOpened false or null) and whose collection id appears
     * in the content's prizes. For example, with prize ids {A, B}, an unopened A, an opened B and
     * an unopened C give 1. Stickers with a null collection id never count.
     */
    private fun MonopolyContentDto.countUnusedStickers(stickers: List<MonopolySticker>): Int {

        val idsAvailableForActivation = prizesContent?.mapNotNull { it?.collectionId }?.toSet()
            ?: emptySet()

        return stickers.count {
            it.isOpened != true && (it.collectionId?.let { collectionId ->
                idsAvailableForActivation.contains(collectionId)
            } == true)
        }
    }


    /**
     * Builds a map from collection id to prize type, skipping prizes that lack either one; if a
     * collection id repeats, toMap keeps the last entry.
     */
    private fun MonopolyContentDto.countUnconfirmedPrizes(stickers: List<MonopolySticker>): Int {
        val prizes = prizesContent?.mapNotNull { prize ->
            val collectionId = prize?.collectionId
            val type = prize?.type
            if (collectionId != null && type != null) collectionId to type else null
        }?.toMap() ?: emptyMap()

        return stickers.count { it.isUnconfirmedPrize(prizes) }
    }

    /**
     * An unopened sticker never counts. PRIZE_PARTNER_UNCLAIMED counts whatever the prize type.
     * For INCOMPLETE or REJECTED, only a high-price non-food prize counts, or a street prize whose
     * meta marks a winner. Any other status counts only for the food case below.
     */
    private fun MonopolySticker.isUnconfirmedPrize(prizeTypes: Map<String, MonopolyPrizeType>): Boolean {
        if (isOpened != true) return false

        return when (claimStatus) {
            PRIZE_PARTNER_UNCLAIMED -> true
            // A sticker with no collection id, or one that is absent from the map, resolves to
            // null and falls to false.
            INCOMPLETE, REJECTED -> when (collectionId?.let { prizeTypes[it] }) {
                NON_FOOD_HIGH_PRICE -> true
                STREET -> meta?.winner == true
                else -> false
            }
            else -> when (collectionId?.let { prizeTypes[it] }) {
                // A food prize without a chosen selection still awaits confirmation
                FOOD -> (meta?.selection?.toInt() ?: 0) == 0
                else -> false
            }
        }
    }
}
