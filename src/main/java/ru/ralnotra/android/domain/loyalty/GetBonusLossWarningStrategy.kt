/*
 * Turns each loyalty awards update into a LiveData decision on whether to warn the user that
 * bonuses are about to be lost, and which action to suggest. computeStrategy checks each
 * transaction's loss info against the warn state stored in the repository and collects the
 * transactions that need a warning. getSuggestedAction picks the action, and it runs at most once
 * per computation, only when some item needs it.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTime

class GetBonusLossWarningStrategy @Inject constructor(
    private val getLoyaltyAwards: GetLoyaltyAwardsUseCase,
    private val getBindUseCase: GetBindUseCase,
    private val getBoundLoyaltySections: GetBoundLoyaltySections,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUtcTime: GetUtcTime
) {

    operator fun invoke(): LiveData<BonusLossWarningStrategy> {
        // distinctUntilChanged skips recomputing for equal awards data, and switchMap drops the
        // previous computation's LiveData once new data arrives.
        return getLoyaltyAwards().distinctUntilChanged().switchMap { loyaltyAwards ->
            liveData(Dispatchers.Default) {
                emit(computeStrategy(loyaltyAwards))
            }
        }
    }

    private suspend fun computeStrategy(data: LoyaltyAwardData): BonusLossWarningStrategy {
        // With no loyalty data there is nothing to judge, so no warning; a missing awards list is
        // treated as empty, which makes hasExchange false.
        val loyaltyData = data.loyaltyData.getOrNull() ?: return BonusLossWarningStrategy.DontWarn
        val balance = loyaltyData.bonusCount
        val lossInfo = loyaltyData.lossInfo
        val loyaltyAwards = data.loyaltyAwards.getOrNull() ?: listOf()
        // True if at least one award costs no more than the balance, e.g. balance 500 with awards
        // at 300 and 800 gives true.
        val hasExchange = loyaltyAwards.any { it.bonusCount <= balance }
        return when (lossInfo) {
            LoyaltyData.LossInfo.NothingToLose -> BonusLossWarningStrategy.DontWarn
            is LoyaltyData.LossInfo.LossIsImminent -> {
                // Read once so every transaction in this pass is stamped against the same moment.
                val currentMoment = getUtcTime().timeInMillis
                // предупреждаем только если до сгорания не более 7 дней
                val daysLeftIterator = listOf(
                    BonusLossPeriodType.TWO_DAYS,
                    BonusLossPeriodType.SEVEN_DAYS
                )

                // вычисляется один раз на все транзакции и только при первом обращении
                val suggestedAction: BonusLossWarningStrategy.SuggestedAction by lazy {
                    runBlocking { getSuggestedAction(hasExchange) }
                }

                val toWarn = lossInfo.byTransaction
                    .mapNotNull { bonusLossByTransaction ->
                        val transactionType = BonusLossPeriodType.fromDays(bonusLossByTransaction.daysLeft)
                        // Only transactions whose days left map to the two-day or seven-day period
                        // are considered.
                        if (transactionType !in daysLeftIterator) {
                            return@mapNotNull null
                        }

                        val transactionStamp = bonusLossByTransaction.buildTemporalStamp(currentMoment)
                        val transactionWarnState = loyaltyRepository.getBonusLossWarnState(
                            bonusLossByTransaction.transactionId
                        )

                        // A transaction never shown before always gets a warning; a previously
                        // shown one is checked against what was recorded.
                        when (transactionWarnState) {
                            BonusLossWarnState.NeverShown -> {
                                BonusLossWarningStrategy.Warn.Item(
                                    lossInfo = bonusLossByTransaction,
                                    suggestedAction = suggestedAction
                                )
                            }
                            is BonusLossWarnState.LastShowInfo -> {
                                when {
                                    transactionType == BonusLossPeriodType.MORE_THAN_WEEK -> null
                                    // Warn again when the period changed or the stamp differs,
                                    // e.g. last shown at SEVEN_DAYS and now at TWO_DAYS; the same
                                    // period with the same stamp yields no item.
                                    transactionType != BonusLossPeriodType.fromDays(transactionWarnState.lastShownDaysUntilLoss) ||
                                            transactionStamp != transactionWarnState.temporalLossStamp -> BonusLossWarningStrategy.Warn.Item(
                                        lossInfo = bonusLossByTransaction,
                                        suggestedAction = suggestedAction
                                    )
                                    else -> null
                                }
                            }
                        }
                    }

                // An empty list after filtering becomes DontWarn, so Warn always carries at least
                // one item.
                if (toWarn.isEmpty()) {
                    BonusLossWarningStrategy.DontWarn
                } else {
                    BonusLossWarningStrategy.Warn(toWarn)
                }
            }
        }
    }

    /**
     * Suggestions go in priority order: awards if the balance covers one, then offers, then
     * orders.
     */
    private suspend fun getSuggestedAction(bonusCountEnoughForExchange: Boolean): BonusLossWarningStrategy.SuggestedAction {
        if (bonusCountEnoughForExchange) {
            return BonusLossWarningStrategy.SuggestedAction.VISIT_AWARDS
        }

        val bindParams = getBindUseCase().asFlow().first()
        // A failed or empty sections result falls back to an empty list, which leads to
        // VISIT_ORDERS.
        val loyaltySections = getBoundLoyaltySections(BindParams<Unit>(bindParams)).asFlow().first().getOrNull()?.data ?: listOf()
        if (loyaltySections.isEmpty()) {
            return BonusLossWarningStrategy.SuggestedAction.VISIT_ORDERS
        }
        // Sections whose offers are null count as having no offers.
        return if (loyaltySections.any { it.offers?.isNotEmpty() == true }) {
            BonusLossWarningStrategy.SuggestedAction.VISIT_OFFERS
        } else {
            BonusLossWarningStrategy.SuggestedAction.VISIT_ORDERS
        }
    }
}
