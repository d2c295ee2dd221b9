/*
 * Combines the monopoly content, config, stickers, user info, bonus progress and login state into
 * one live MonopolyStatus result. invoke nests stickers, info and bonus progress as one triple
 * inside a four-way combineLatest, then maps each emission. A config error is checked first, so
 * when both fail it wins over a sticker error. Otherwise toMonopolyStatus picks a variant from the
 * config status and login state, with counters from countUnusedStickers and
 * countUnconfirmedPrizes, which match stickers to prizes by collection id. distinctUntilChanged on
 * the login source and on the result drops repeated equal values.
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
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrizeType
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetMonopolyStatus @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
    private val isUserAuthorized: IsUserAuthorized
) {
    private val getConfigUseCase = GetConfigUseCase(monopolyRepository)

    /**
     * Only the stickers call and the config use case see params. Monopoly content is always
     * requested with false, so invalidate never reloads it here.
     */
    operator fun invoke(params: InvalidateParams): LiveData<Result<MonopolyStatus>> {
        return combineLatest(
            monopolyRepository.getMonopolyContent(false),
            getConfigUseCase(params),
            combineLatest(
                monopolyRepository.getStickers(params.invalidate),
                monopolyRepository.info,
                monopolyRepository.bonusStickerProgress
            ),
            isUserAuthorized().distinctUntilChanged()
        ).map { (monopolyContent, configResource, stickerResourceUserInfoBonus, isAuthorized)  ->
            val (stickersResource, userInfo, bonusProgress) = stickerResourceUserInfoBonus
            // Errors of the config or the stickers are passed through unchanged
            when (configResource) {
                is Result.Success -> when (stickersResource) {
                    is Result.Success -> Result.Success(
                        toMonopolyStatus(
                            config = configResource.data.toActualConfig(),
                            stickers = stickersResource.data,
                            isUserAuthorized = isAuthorized,
                            monopolyContent = monopolyContent,
                            userInfo = userInfo,
                            bonusProgress = bonusProgress
                        )
                    )
                    is Result.Error -> stickersResource
                }
                is Result.Error -> configResource
            }
        }.distinctUntilChanged()
    }

    /**
     * Logged-in users get counters and a null status is read as INACTIVE. Logged-out users get
     * only teaser timing or user info.
     */
    private fun toMonopolyStatus(
        config: MonopolyConfig,
        stickers: List<MonopolySticker>,
        isUserAuthorized: Boolean,
        monopolyContent: MonopolyContentDto?,
        userInfo: String?,
        bonusProgress: MonopolyBonusStickersProgress?
    ): MonopolyStatus {
        return if (isUserAuthorized) {
            when (config.status ?: MonopolyConfig.Status.INACTIVE) {
                MonopolyConfig.Status.TEASER -> {
                    // Dates are in seconds and timeToShow is in milliseconds. For example, a start
                    // of 1000 and a server time of 940 give 60 * 1000 = 60000 ms. Pairing it with
                    // elapsedRealtime lets the countdown be measured from the moment of receipt.
                    MonopolyStatus.Teaser(
                        TimeBasedData(
                            timeToShow = (config.startMonopolyDate - config.serverTime) * 1000,
                            timeReceived = SystemClock.elapsedRealtime()
                        )
                    )
                }
                MonopolyConfig.Status.ACTIVE -> {
                    // Without monopoly content both counters fall back to 0. bonusProgress is
                    // passed by position as the fourth argument.
                    MonopolyStatus.Active(
                        unusedStickersCount = monopolyContent?.let { countUnusedStickers(it, stickers) } ?: 0,
                        unconfirmedStickersCount = monopolyContent?.let { countUnconfirmedPrizes(it, stickers) } ?: 0,
                        userInfo = userInfo,
                        bonusProgress
                    )
                }
                MonopolyConfig.Status.PRIZES_RECEIVING -> {
                    // A logged-in user with no stickers sees the same Inactive(true) as a
                    // logged-out user in this phase.
                    if (stickers.isEmpty()) MonopolyStatus.Inactive(true)
                    else {
                        // endPrizeReceivingDate is converted from seconds to milliseconds with a
                        // Long multiplier.
                        MonopolyStatus.PrizesReceiving(
                            unusedStickersCount = monopolyContent?.let { countUnusedStickers(it, stickers) } ?: 0,
                            unconfirmedStickersCount = monopolyContent?.let {
                                countUnconfirmedPrizes(
                                    it,
                                    stickers
                                )
                            } ?: 0,
                            lastReceivingDate = config.endPrizeReceivingDate * 1000L,
                            userInfo = userInfo
                        )
                    }
                }
                MonopolyConfig.Status.INACTIVE -> MonopolyStatus.Inactive()
            }
        } else {
            // The else branch covers both INACTIVE and a null status.
            when (config.status) {
                MonopolyConfig.Status.TEASER -> {
                    MonopolyStatus.Teaser(
                        TimeBasedData(
                            timeToShow = (config.startMonopolyDate - config.serverTime) * 1000,
                            timeReceived = SystemClock.elapsedRealtime()
                        )
                    )
                }
                MonopolyConfig.Status.ACTIVE -> {
                    MonopolyStatus.ActiveUnauthorized(userInfo)
                }
                MonopolyConfig.Status.PRIZES_RECEIVING -> {
                    MonopolyStatus.Inactive(true)
                }
                else -> MonopolyStatus.Inactive()
            }
        }
    }

    /**
     * Counts stickers that are unopened and whose collection id belongs to a prize. A null
     * isOpened counts as unopened, and a null id never matches. For example, prize ids {5, 7} and
     * stickers (5 unopened, 7 opened, 9 unopened) give 1.
     */
    private fun countUnusedStickers(
        monopolyContent: MonopolyContentDto,
        stickers: List<MonopolySticker>
    ): Int {
        val prizeCollectionIds = monopolyContent
            .prizesContent
            ?.mapNotNull { it?.collectionId }
            ?.toSet() ?: emptySet()

        return stickers.count { sticker ->
            val isOpened = sticker.isOpened ?: false
            val isPrize = sticker.collectionId?.let { it in prizeCollectionIds } ?: false
            !isOpened && isPrize
        }
    }

    private fun countUnconfirmedPrizes(
        monopolyContent: MonopolyContentDto,
        stickers: List<MonopolySticker>
    ): Int {
        // Prizes missing an id or a type are skipped. If two prizes share an id, toMap keeps the
        // later one.
        val prizeMap = monopolyContent
            .prizesContent
            ?.mapNotNull { prize ->
                val id = prize?.collectionId ?: return@mapNotNull null
                val type = prize.type ?: return@mapNotNull null
                id to type
            }?.toMap() ?: emptyMap()

        return stickers.count { sticker ->
            val isOpened = sticker.isOpened ?: false
            // Only opened stickers can count as unconfirmed prizes.
            if (!isOpened) return@count false

            // No entry, including a sticker without a collection id, gives a null type, which only
            // the partner-unclaimed branch ignores.
            val prizeType = prizeMap[sticker.collectionId]

            when (sticker.claimStatus) {
                // A partner prize that is still unclaimed counts whatever its prize type.
                MonopolySticker.ClaimStatus.PRIZE_PARTNER_UNCLAIMED -> true

                MonopolySticker.ClaimStatus.REJECTED,
                MonopolySticker.ClaimStatus.INCOMPLETE -> {
                    when (prizeType) {
                        // A rejected or incomplete claim counts again for a high-price non-food
                        // prize.
                        MonopolyPrizeType.NON_FOOD_HIGH_PRICE -> true
                        // For a street prize, it counts only when the meta marks the sticker as a
                        // winner.
                        MonopolyPrizeType.STREET -> sticker.meta?.winner == true
                        else -> false
                    }
                }

                else -> {
                    // Any other claim status, including null, counts only for a food prize whose
                    // selection is missing or converts to 0.
                    if (prizeType == MonopolyPrizeType.FOOD) {
                        (sticker.meta?.selection?.toInt() ?: 0) == 0
                    } else false
                }
            }
        }
    }
}
