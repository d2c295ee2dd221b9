/*
 * Decides which bonus-loss warnings to show and what action they offer. computeOffersForAwards
 * reads achievement points, loss info and awards. It sorts each pending loss into a days-left
 * bucket, keeps only the one-to-seven-day buckets, and drops repeats using the warn state stored
 * in loyaltyRepository. resolveVisitType picks the action: awards if one is affordable, otherwise
 * offers if the bound restaurant has any, otherwise orders.
 */
package unnamed

import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState
import ru.ralnotra.android.common.model.offers.OffersSection

class VisitTypeResolver(
    val visitDataSource: VisitDataSource,
    val bindUseCase: BindUseCase,
    val offersSectionsSource: OffersSectionsSource,
    val loyaltyRepository: LoyaltyRepository,
    val currentTimeProvider: CurrentTimeProvider
) {

    companion object {

        @JvmStatic
        suspend fun computeOffersForAwards(resolver: VisitTypeResolver, data: LoyaltyAwardData): BonusLossWarning {
            // Missing achievements mean no warning, but missing awards only count as an empty
            // list.
            val achievmentsData = data.achievements.getOrNull() ?: return BonusLossWarning.None
            val achievmentPoints = achievmentsData.points
            val bonusInfo = achievmentsData.lossInfo

            val awards = data.awards.getOrNull() ?: emptyList()
            // An award counts when its price is at most the points; 100 points with prices 150 and
            // 80 gives true.
            val hasAvailableAwards = awards.any { it.price <= achievmentPoints }

            return when (bonusInfo) {
                is LossInfo.TransactionLoss -> {
                    // The time is read once, so every loss's period is measured at the same
                    // instant.
                    val currentTime = resolver.currentTimeProvider.loadDate().timeInMillis
                    val allowedVisitTypes = listOf(VisitType.TWO_DAYS, VisitType.SEVEN_DAYS)

                    // Lazy, so the action is computed only if some item is produced, and only once
                    // for all items.
                    val action = lazy(BonusLossPredicate(resolver, hasAvailableAwards))

                    val savedOffers = bonusInfo.losses.mapNotNull {
                        val remainedDays = it.daysLeft
                        // For example, 5 days gives SEVEN_DAYS, 2 gives TWO_DAYS, and 0, negatives
                        // or 10 give MORE_THAN_WEEK.
                        val visitType = when (remainedDays) {
                            in 3..7 -> VisitType.SEVEN_DAYS
                            in 1..2 -> VisitType.TWO_DAYS
                            else -> VisitType.MORE_THAN_WEEK
                        }
                        // Any loss outside the two short buckets maps to null and is dropped.
                        if (visitType in allowedVisitTypes) {
                            val period = it.periodAt(currentTime)
                            when (val state = resolver.loyaltyRepository.getBonusLossWarnState(it.bonusKey)) {
                                BonusLossWarnState.NeverShown -> BonusLossWarning.Warnings.Item(it, action.value)
                                is BonusLossWarnState.LastShowInfo -> {
                                    // The stored days-left is bucketed the same way so the two
                                    // buckets can be compared.
                                    val lastVisitType = when (state.daysLeft) {
                                        in 3..7 -> VisitType.SEVEN_DAYS
                                        in 1..2 -> VisitType.TWO_DAYS
                                        else -> VisitType.MORE_THAN_WEEK
                                    }
                                    val sameVisitType = visitType == lastVisitType
                                    val samePeriod = period == state.period
                                    // No repeated warning for the same bucket and period
                                    if (visitType == VisitType.MORE_THAN_WEEK || sameVisitType && samePeriod) {
                                        null
                                    } else {
                                        BonusLossWarning.Warnings.Item(it, action.value)
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else null
                    }

                    // No surviving items give None rather than an empty Warnings.
                    if (savedOffers.isEmpty()) {
                        BonusLossWarning.None
                    } else {
                        BonusLossWarning.Warnings(savedOffers)
                    }
                }
                LossInfo.NoLoss -> {
                    BonusLossWarning.None
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        suspend fun resolveVisitType(resolver: VisitTypeResolver, hasAvailableAwards: Boolean): BonusLossWarning.Action {
            return if (hasAvailableAwards) {
                BonusLossWarning.Action.VISIT_AWARDS
            } else {
                // Suspends until the restaurant binding LiveData emits its first value.
                val boundData = resolver.bindUseCase(BoundData.BindType.RESTAURANT).asFlow().first()
                // Loading runs on Main; a success keeps only its items, and an error passes
                // through to become an empty list below.
                val offersResult = when (val result = withContext(Dispatchers.Main, BoundOffersLoader(resolver, boundData, null))) {
                    is Result.Success<*> -> Result.Success(result.data.items)
                    is Result.Error -> result
                    else -> throw NoWhenBranchMatchedException()
                }
                val offers: List<OffersSection> = offersResult.getOrNull() ?: emptyList()
                // Sections whose offers are null or empty do not count.
                val hasOffers = offers.any { !it.offers.isNullOrEmpty() }

                if (hasOffers) BonusLossWarning.Action.VISIT_OFFERS else BonusLossWarning.Action.VISIT_ORDERS
            }
        }
    }
}
