/*
 * Collects action into host.onResult each time owner's lifecycle reaches minState, and cancels the
 * collection when the lifecycle falls below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCoroutine11(
    private val owner: PhoneNumberFragment,
    private val minState: Lifecycle.State,
    private val action: FilterNotNullFlow,
    private val host: PhoneNumberFragment,
) {

    suspend operator fun invoke() = owner.repeatOnLifecycle(minState) {
        action.collect { value ->
            host.onResult(value)
        }
    }
}
