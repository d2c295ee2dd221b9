/*
 * Works out the loyalty widget's state in one pass: it suspends for the first auth value and, if
 * signed in, for the first loyalty status. A signed-out user or an Unauthorized status gives
 * NoAuth, a loaded status gives its bonus count, an error gives a zero balance and no program
 * gives NoLoyalty.
 */
package unnamed

import ru.ralnotra.android.common.model.error.Error

import ru.ralnotra.android.domain.loyalty.LoyaltyStatus

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState

class LoyaltyWidgetProvider(val authRepository: AuthRepository, val loyaltyRepository: LoyaltyRepository) {

    suspend fun getState(loadCache: Boolean): LoyaltyWidgetState {
        if (authRepository.auth.value().asFlow().first()) {
            // With loadCache true, load() is called with no argument; with false, load(true) is
            // called.
            val balanceState = (if (loadCache) loyaltyRepository.load() else loyaltyRepository.load(true)).asFlow().first()
            return when (balanceState) {
                LoyaltyStatus.Unauthorized -> LoyaltyWidgetState.NoAuth
                is LoyaltyStatus.Loaded -> LoyaltyWidgetState.Balance(balanceState.info.bonusCount)
                is LoyaltyStatus.Error -> LoyaltyWidgetState.Balance(0)

                is LoyaltyStatus.NoProgram -> LoyaltyWidgetState.NoLoyalty
            }
        } else {
            return LoyaltyWidgetState.NoAuth
        }
    }
}
