/*
 * Collects the flow into the fragment whenever the lifecycle reaches the state, cancelling
 * collection when it falls below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun FraudReviewOtpFragment.repeatOnLifecycleCoroutine10(
    state: Lifecycle.State,
    builder: FilterNotNullFlow,
    lastStop: FraudReviewOtpFragment
) {
    return repeatOnLifecycle(state) {
        builder.collect(lastStop)
    }
}
