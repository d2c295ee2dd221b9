/*
 * Waits delayTime, then, if the scope is still active, sets the product's replaced time left to
 * zero and emits Unit to refresh visibility.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.onItemCompletelyVisible(
    viewModel: UnavailableCartViewModel,
    delayTime: Long,
    productId: String
) {
    delay(delayTime)
    if (isActive) {
        viewModel.replacedTimeLeft[productId] = 0L
        viewModel.updateReplacedVisibility.value = Unit
    }
}
