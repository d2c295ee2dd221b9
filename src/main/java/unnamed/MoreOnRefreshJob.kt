/*
 * Refreshes the user data while it raises and later clears a flag in cartFlagState. It also
 * forwards an upstream flow to a lifecycle-bound collector.
 */
package unnamed

import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap

class MoreOnRefreshJob {

    suspend fun refresh(viewModel: MoreViewModel) {
        with(viewModel.cartFlagState) {
            updateState(null, true)
            with(viewModel.userState) {
                emit(
                    with(viewModel.repository) {
                        // Forces a reload and suspends until the first mapped value arrives, which
                        // is then emitted to userState.
                        dataSource.load(true).switchMap(RepositoryLambda(this, 2)).asFlow().firstValue()
                    }
                )
            }
            updateState(null, false)
        }
    }

    suspend fun collectUpstream(upstream: FilterNotNullFlow, owner: LifecycleHost) {
        // Suspends until the upstream flow completes.
        upstream.collect(LifecycleFlowCollector(owner))
    }
}
