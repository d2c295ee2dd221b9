/*
 * Collects flow while fragment is at least in state, passing each value to collector.render, and
 * restarts collection on each return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RepeatOnLifecycleCollector4(
    fragment: HomeStipcineoViewPagerFragment,
    state: Lifecycle.State,
    flow: ViewModelHolder,
    collector: HomeStipcineoViewPagerFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collect { value -> collector.render(value) }
    }
}
