/*
 * Runs a PrepareContextSuspend block, built from the flow, collector, context and owner, each time
 * the fragment reaches the given state; repeatOnLifecycle cancels it when the fragment drops below
 * that state.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnLifecycleCoroutine6(
    any: SpayOrderFragment,
    state: Lifecycle.State,
    dataFlow: FilterNotNullFlow,
    screenState: FlowCollector4,
    context: Context,
    viewLifecycleOwner: SpayOrderFragment
) {
    any.repeatOnLifecycle(state, PrepareContextSuspend(dataFlow, null, screenState, context, viewLifecycleOwner))
}
