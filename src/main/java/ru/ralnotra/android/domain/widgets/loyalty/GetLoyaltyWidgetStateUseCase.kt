/*
 * Computes the loyalty widget state from the authorization flag and, for an authorized user, the
 * first emitted loyalty status. It maps that status to NoAuth, Balance or NoLoyalty, and the flag
 * chooses between the plain status call and the refresh = true call.
 */
package ru.ralnotra.android.domain.widgets.loyalty

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyWidgetStateUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase
) {
    suspend operator fun invoke(isForRefresh: Boolean): LoyaltyWidgetState {
        // Only the first authorization value is read; false skips the status lookup and yields
        // NoAuth.
        return when (isUserAuthorizedUseCase().asFlow().first()) {
            // The chosen status LiveData is turned into a flow and its first value is awaited, so
            // the result is a one-time snapshot.
            true -> when (
                val status = (if (isForRefresh) {
                    getLoyaltyStatusUseCase()
                } else {
                    getLoyaltyStatusUseCase(
                        refresh = true
                    )
                }).asFlow().first()
            ) {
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
