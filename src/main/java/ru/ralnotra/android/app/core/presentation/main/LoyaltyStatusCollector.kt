/*
 * On each loyalty status, builds the widget state through the model's use case, turns it into a
 * view with the model's creator, and emits that to the widget stream.
 */
package ru.ralnotra.android.app.core.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.domain.loyalty.LoyaltyStatus

internal class LoyaltyStatusCollector(private val model: MainViewModel) : FlowCollector<LoyaltyStatus> {
    override suspend fun emit(status: LoyaltyStatus) {
        val buildState = model.getLoyaltyWidgetStateUseCase(true)
        val buildChip =
            model.loyaltyWidgetViewCreator.createForState(buildState)
        model._loyaltyWidgetState.emit(buildChip)
    }

}
