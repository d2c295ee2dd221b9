package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Consumes the flow each time the owner reaches the given lifecycle state
suspend fun PhoneNumberFragment.repeatOnLifecycleAction(
    flow: FilterNotNullFlow<Any?>,
    minActiveState: Lifecycle.State,
    state: PhoneNumberFragment,
) {
    // repeatOnLifecycle starts the block each time minActiveState is reached and cancels it when
    // the owner drops below that state. It suspends until the owner is destroyed.
    repeatOnLifecycle(
        state = minActiveState,
        block = ConsumeSuspendJob(
            flow,
            null,
            state
        )
    )
}
