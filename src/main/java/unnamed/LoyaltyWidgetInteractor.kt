/*
 * Builds the loyalty widget state, checking authorization before asking for bonuses so a
 * logged-out user gets NoAuth without a bonus request.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState

class LoyaltyWidgetInteractor(
    private val session: CartHolder,
    private val balanceSource: LoyaltyBonusesFetcher
) {

    suspend fun fetchState(): LoyaltyWidgetState {
        // first() suspends until the LiveData-backed flow emits its first value.
        val isLoggedIn = session.authState.observeAuthorization().asFlow().first()
        if (!isLoggedIn) return LoyaltyWidgetState.NoAuth
        // An Empty bonus state is shown as a balance of 0, not as NoLoyalty.
        return when (val state = balanceSource.getBonusState()) {
            LoyaltyState.NoAuth -> LoyaltyWidgetState.NoAuth
            is LoyaltyState.Balance -> LoyaltyWidgetState.Balance(state.balance.bonusCount)
            is LoyaltyState.Empty -> LoyaltyWidgetState.Balance(0)
            is LoyaltyState.NoLoyalty -> LoyaltyWidgetState.NoLoyalty
        }
    }

}
