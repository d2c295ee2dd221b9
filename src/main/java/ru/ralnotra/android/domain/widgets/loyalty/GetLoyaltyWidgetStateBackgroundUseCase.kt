/*
 * Computes the loyalty widget state without the UI. It reads the current authorization flag and,
 * for an authorized user, the widget loyalty status. It then maps that status to NoAuth, Balance
 * or NoLoyalty.
 */
package ru.ralnotra.android.domain.widgets.loyalty

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState
import ru.ralnotra.android.domain.loyalty.GetLoyaltyWidgetStatusUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyWidgetStateBackgroundUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getLoyaltyWidgetStatusUseCase: GetLoyaltyWidgetStatusUseCase
) {
    suspend operator fun invoke(): LoyaltyWidgetState {
        // asFlow().first() suspends until the LiveData holds a value and takes only that one
        // value, so later changes are ignored.
        return when (isUserAuthorizedUseCase().asFlow().first()) {
            // Loyalty that is present without data is shown as a zero balance.
            true -> when (val status = getLoyaltyWidgetStatusUseCase()) {
                LoyaltyStatus.Unauthorized,
                -> LoyaltyWidgetState.NoAuth
                is LoyaltyStatus.Available -> LoyaltyWidgetState.Balance(
                    bonusCount = status.data.bonusCount
                )
                is LoyaltyStatus.AvailableNoData -> LoyaltyWidgetState.Balance(bonusCount = 0)
                is LoyaltyStatus.Unavailable,
                -> LoyaltyWidgetState.NoLoyalty
            }
            else -> LoyaltyWidgetState.NoAuth
        }
    }
}
