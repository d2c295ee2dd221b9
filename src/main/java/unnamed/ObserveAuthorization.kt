/*
 * Collects the authorization flag from the view model's source as a flow, and resets the view
 * model's effect state to Idle whenever the flag reports false.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveAuthorization(private val viewModel: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorMapper.source.observeAuthorized().asFlow().collect(AuthorizationCollector(viewModel))
    }

    class AuthorizationCollector(private val viewModel: ProfileViewModel2) : FlowCollector<Boolean> {

        override suspend fun emit(authorized: Boolean) {
            if (!authorized) {
                // Compare-and-set retry loop that repeats until Idle replaces the value just read,
                // even if another writer changes the state between the read and the write.
                do {
                    val currentEffect: ViewEffect = viewModel.effectState.value
                    val newEffect = ViewEffect.Idle
                } while (!viewModel.effectState.compareAndSet(currentEffect, newEffect))
            }
        }
    }
}
