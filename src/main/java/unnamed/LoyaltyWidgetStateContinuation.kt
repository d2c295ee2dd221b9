/*
 * Suspends on the loyalty widget state use case, always passing false, and returns the state it
 * gives.
 */
package unnamed

import ru.ralnotra.android.common.model.widgets.loyalty.LoyaltyWidgetState
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateUseCase

class LoyaltyWidgetStateContinuation(private val useCase: GetLoyaltyWidgetStateUseCase) {
    suspend operator fun invoke(): LoyaltyWidgetState {
        return useCase.invoke(false)
    }
}
