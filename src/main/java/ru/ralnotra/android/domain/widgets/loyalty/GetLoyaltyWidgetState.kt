/*
 * Builds the loyalty widget's state by checking authorization first, then reading one loyalty
 * status and mapping each status case to a widget state. Each LiveData becomes a flow and only its
 * first value is taken, so the call suspends until one arrives.
 */
package ru.ralnotra.android.domain.widgets.loyalty

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetLoyaltyWidgetState @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val getLoyaltyStatus: GetLoyaltyStatusUseCase
) {
    suspend fun invoke(showProgressOnLoad: Boolean): LoyaltyWidgetState {
        // An unauthorized user gets NoAuth without any loyalty status request.
        if (isUserAuthorized().asFlow().first().not()) return LoyaltyWidgetState.NoAuth
        // Without progress, the status is requested with true and preferCached = true; otherwise
        // with the defaults.
        val loyaltyLiveData = if (showProgressOnLoad) {
            getLoyaltyStatus()
        } else {
            getLoyaltyStatus(true, preferCached = true)
        }
        // AvailableNoData still yields a Balance, with zero bonuses.
        return when (val loyaltyStatus = loyaltyLiveData.asFlow().first()) {
            LoyaltyStatus.Unauthorized -> LoyaltyWidgetState.NoAuth
            is LoyaltyStatus.Available -> LoyaltyWidgetState.Balance(loyaltyStatus.data.bonusCount)
            is LoyaltyStatus.AvailableNoData -> LoyaltyWidgetState.Balance(0)
            is LoyaltyStatus.Unavailable -> LoyaltyWidgetState.NoLoyalty
        }
    }
}
