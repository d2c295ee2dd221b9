/*
 * When invoked, suspends in repeatOnLifecycle, running LifecycleBlock with the filtered flow and
 * scope each time the fragment reaches minState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleEffect(
    val lifecycleOwner: SPayHelpersFragment,
    val minState: Lifecycle.State,
    val repeatBlock: FilterNotNullFlow,
    val scope: SPayHelpersFragment,
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(minState, LifecycleBlock(repeatBlock, null, scope))
    }
}
