/*
 * Decides whether to warn the user that loyalty bonuses are about to expire and which action to
 * suggest alongside the warning. invoke recomputes the strategy on the Default dispatcher for each
 * distinct awards value. computeStrategy keeps only expiring transactions in the two-day or
 * seven-day period and drops those already warned for the same period and loss stamp.
 * getSuggestedAction runs only when the first warning item is built.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.annotation.VisibleForTesting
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
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.loyalty.BonusLossPeriodType.SEVEN_DAYS
import ru.ralnotra.android.domain.loyalty.BonusLossPeriodType.TWO_DAYS
import ru.ralnotra.android.domain.loyalty.BonusLossWarningStrategy.SuggestedAction.VISIT_AWARDS
import ru.ralnotra.android.domain.loyalty.BonusLossWarningStrategy.SuggestedAction.VISIT_OFFERS
import ru.ralnotra.android.domain.loyalty.BonusLossWarningStrategy.SuggestedAction.VISIT_ORDERS
import ru.ralnotra.android.domain.loyalty.LoyaltyData.LossInfo.LossIsImminent
import ru.ralnotra.android.domain.loyalty.LoyaltyData.LossInfo.NothingToLose
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase

class GetBonusLossWarningStrategyUseCase @Inject constructor(
    private val getLoyaltyAwardsUseCase: GetLoyaltyAwardsUseCase,
    private val getBindUseCase: GetBindUseCase,
    private val getBoundLoyaltySections: GetBoundLoyaltySections,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {

    /**
     * distinctUntilChanged skips awards values that are equal to the previous one, and switchMap
     * drops the previous inner LiveData when new awards arrive, so only the latest awards produce
     * a strategy.
     */
    fun invoke(): LiveData<BonusLossWarningStrategy> {
        return getLoyaltyAwardsUseCase()
            .distinctUntilChanged()
            .switchMap { awards ->
                liveData(Dispatchers.Default) {
                    emit(computeStrategy(awards))
                }
            }
    }

    @Suppress("DEPRECATION")
    @VisibleForTesting
    internal suspend fun computeStrategy(data: LoyaltyAwardData): BonusLossWarningStrategy {
        // Without loyalty data there is no balance or loss info to judge, so the awards are
        // ignored and nothing is warned.
        val loyaltyData = data.loyaltyData.getOrNull()
            ?: return BonusLossWarningStrategy.DontWarn
        val currentBonusesCount = loyaltyData.bonusCount
        val lossInfo = loyaltyData.lossInfo
        val availableAwards = data.loyaltyAwards.getOrNull().orEmpty()
        // An award counts as available when it costs no more than the balance: with 500 bonuses,
        // an award of 500 qualifies and one of 501 does not.
        val hasAvailableAwards = availableAwards.any { it.bonusCount <= currentBonusesCount }

        return when(lossInfo) {
            is LossIsImminent -> {
                val currentTime = getUtcTimeUseCase().timeInMillis
                // Transactions whose period maps to anything other than these two are skipped
                // before the repository is queried.
                val acceptedPeriods = listOf(TWO_DAYS, SEVEN_DAYS)
                // A lazy initializer cannot suspend, so runBlocking bridges to the suspend call.
                // The value is computed at most once and is shared by every item, and it is never
                // computed when nothing is warned.
                val suggestedAction by lazy {
                    runBlocking { getSuggestedAction(hasAvailableAwards) }
                }
                val warnedTransactions = lossInfo.byTransaction.mapNotNull {
                    val transactionPeriod = BonusLossPeriodType.fromDays(it.daysLeft)
                    if (transactionPeriod !in acceptedPeriods) {
                        return@mapNotNull null
                    }
                    // The stamp is derived from the current UTC time and compared with the stamp
                    // stored when this transaction was last warned.
                    val transactionTemporalStamp = it.buildTemporalStamp(currentTime)
                    val shownState = loyaltyRepository.getBonusLossWarnState(it.transactionId)
                    when(shownState) {
                        BonusLossWarnState.NeverShown -> {
                            BonusLossWarningStrategy.Warn.Item(it, suggestedAction)
                        }
                        is BonusLossWarnState.LastShowInfo -> {
                            // Already warned for this period and loss stamp: don't warn again
                            val lastShownTransactionPeriod = BonusLossPeriodType
                                .fromDays(shownState.lastShownDaysUntilLoss)
                            val samePeriod = transactionPeriod == lastShownTransactionPeriod
                            val sameTemporalStamp = transactionTemporalStamp == shownState.temporalLossStamp
                            val notMoreThanWeek = transactionPeriod == BonusLossPeriodType.MORE_THAN_WEEK
                            val isSame = samePeriod && sameTemporalStamp
                            // An item is suppressed only when both period and stamp match the last
                            // show. For example, a transaction last shown at SEVEN_DAYS that is
                            // now at TWO_DAYS is warned again.
                            if (notMoreThanWeek || isSame) {
                                null
                            } else {
                                BonusLossWarningStrategy.Warn.Item(it, suggestedAction)
                            }
                        }
                    }
                }
                // If every transaction was filtered out, the result is DontWarn rather than an
                // empty Warn.
                if (warnedTransactions.isEmpty()) {
                    BonusLossWarningStrategy.DontWarn
                } else {
                    BonusLossWarningStrategy.Warn(warnedTransactions)
                }
            }
            NothingToLose -> BonusLossWarningStrategy.DontWarn
        }
    }

    @VisibleForTesting
    internal suspend fun getSuggestedAction(
        hasAvailableAwards: Boolean
    ): BonusLossWarningStrategy.SuggestedAction {
        // The priority is awards first, then offers, then orders as the fallback.
        if (hasAvailableAwards) {
            return VISIT_AWARDS
        }
        // first() suspends until each LiveData, observed as a flow, emits a value, and takes only
        // that value.
        val boundData = getBindUseCase().asFlow().first()
        val boundSections = getBoundLoyaltySections(BindParams(boundData)).asFlow().first()
        // On success the section list is unwrapped from BoundData. On an error, getOrNull and
        // orEmpty yield an empty list, which leads to VISIT_ORDERS.
        val sections = when(boundSections) {
            is Result.Success<BoundData<List<OffersSection>>> -> Result.Success(boundSections.data.data)
            is Result.Error -> boundSections
        }.getOrNull().orEmpty()
        return if (sections.any { !it.offers.isNullOrEmpty() }) {
            VISIT_OFFERS
        } else {
            VISIT_ORDERS
        }
    }

}
