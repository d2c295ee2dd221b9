/*
 * A suspend callable that runs repeatOnLifecycle on the captured fragment at the given minimum
 * state, passing a RepeatBlock built from the flow, collector and context. It resumes only when
 * repeatOnLifecycle returns.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleLambda(val `this_repeatOnLifecycle`: SpayOrderFragment, val `$minState`: Lifecycle.State, val `$flow`: FilterNotNullFlow, val `$collector`: FlowConsumer, val `$context`: Context) {
    suspend operator fun invoke(): Unit = `this_repeatOnLifecycle`.repeatOnLifecycle(`$minState`, RepeatBlock(`$flow`, null, `$collector`, `$context`, 1))
}
