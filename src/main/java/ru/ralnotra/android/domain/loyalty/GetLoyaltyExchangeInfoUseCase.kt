/*
 * Works out whether and how the user can spend loyalty bonuses. Each award-data emission is mapped
 * to its own source: non-Available status yields Unavailable at once. With Available status, an
 * award the balance already covers selects immediate exchange. Otherwise it reads bind info, then
 * the bound loyalty sections, to choose between earning via offers or via orders.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase

class GetLoyaltyExchangeInfoUseCase @Inject constructor(
    private val getLoyaltyAwardsUseCase: GetLoyaltyAwardsUseCase,
    private val getBindInfo: GetBindUseCase,
    private val getBoundLoyaltySections: GetBoundLoyaltySections
) {

    /**
     * forceRefresh is only forwarded to the awards use case; switchMap drops the previous inner
     * source whenever new award data arrives.
     */
    operator fun invoke(forceRefresh: Boolean = false): LiveData<LoyaltyExchangeInfo> =
        getLoyaltyAwardsUseCase(forceRefresh).switchMap { data ->
            val loyaltyStatus = data.loyaltyOriginalStatus
            if (loyaltyStatus is LoyaltyStatus.Available) {
                createExchangeInfoSource(loyaltyStatus, data)
            } else {
                MutableLiveData(LoyaltyExchangeInfo.Unavailable(loyaltyStatus))
            }
        }

    /**
     * Example: balance 300 with awards costing 500 and 250 gives Available, since 250 <= 300. If
     * getOrNull returns null, the comparison is not true, so the fallback branch runs.
     */
    private fun createExchangeInfoSource(
        available: LoyaltyStatus.Available,
        data: LoyaltyAwardData
    ): LiveData<LoyaltyExchangeInfo> {
        // Any award affordable with the current bonus balance allows an immediate exchange
        return if (data.loyaltyAwards.getOrNull()
                ?.any { it.bonusCount <= available.data.bonusCount } == true
        ) {
            MutableLiveData(
                LoyaltyExchangeInfo.Available(
                    available,
                    data,
                    LoyaltyExchangeInfo.ExchangeMode.Available
                )
            )
        } else {
            liveData(Dispatchers.Default) {
                // Only the first bind value is taken, so later bind changes do not update this
                // result.
                val bindInfo = getBindInfo().asFlow().first()
                // The section lookup must finish before the mode is chosen; it waits for the first
                // emitted result.
                val hasOffers = withContext(Dispatchers.Main) {
                    val result =
                        getBoundLoyaltySections(BindParams(bindInfo as BoundData<Unit>)).asFlow()
                            .first()
                    when (result) {
                        is Result.Success -> {
                            (result.data as BoundData<Iterable<OffersSection>>).data.any { !it.offers.isNullOrEmpty() }
                        }
                        is Result.Error -> {
                            // A failed section load counts as having no offers, so it falls back
                            // to EarnViaOrders.
                            false
                        }
                    }
                }

                // One section with a non-empty offer list is enough for EarnViaOffers; null or
                // empty lists never count.
                val mode = if (hasOffers) {
                    LoyaltyExchangeInfo.ExchangeMode.EarnViaOffers
                } else {
                    LoyaltyExchangeInfo.ExchangeMode.EarnViaOrders
                }

                // The block emits once, and the award data and status are passed through
                // unchanged.
                emit(
                    LoyaltyExchangeInfo.Available(
                        available,
                        data,
                        mode
                    )
                )
            }
        }
    }
}
