/*
 * Collects flowProvider into the fragment while its lifecycle is at least the given state;
 * collection restarts on each re-entry and is cancelled when the lifecycle drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun <T> repeatOnLifecycleCoroutine(
    viewLifecycleOwnerProvider: SPayHelpersFragment,
    state: Lifecycle.State,
    flowProvider: FilterNotNullFlow<T>,
    collector: SPayHelpersFragment
) {
    viewLifecycleOwnerProvider.repeatOnLifecycle(
        state = state,
        block = RepeatOnLifecycleBlock(
            flowProvider = flowProvider,
            collector = collector
        )
    )
}
