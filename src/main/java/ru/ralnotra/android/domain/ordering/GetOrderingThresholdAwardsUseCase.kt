/*
 * Receives a GetOrderingAwardsUseCase by injection and declares no methods.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject

class GetOrderingThresholdAwardsUseCase @Inject constructor(
        private val getOrderingAwardsUseCase: GetOrderingAwardsUseCase
) {
}
