/*
 * Runs a polling loop that reports RecyclerView items as they come into view. While the scope is
 * active, each pass walks every visible child, looks up its item from childIdsProvider, records
 * the mapped id in currentIds, and calls onViewAppeared for ids absent from the previous pass. It
 * then copies currentIds into previousIds and suspends for delayMillis. Both sets come from
 * outside, so their contents persist across create calls and resumptions.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashSet
import ru.ralnotra.android.common.model.Identifiable

@DebugMetadata(c = "ru.ralnotra.android.analytics.coupling.ViewTracker2Kt\$launchCheckJob\$1", f = "ViewTracker2.kt", l = [131], m = "invokeSuspend")
class ViewTrackerCheckJob(
    val recyclerView: RecyclerView,
    val childIdsProvider: () -> List<Any?>,
    val previousIds: LinkedHashSet<Any?>,
    val currentIds: LinkedHashSet<Any?>,
    val onViewAppeared: (Any?) -> Unit,
    val idMapper: (Any?) -> Any?,
    val delayMillis: Long,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    var scope: Any? = null

    /**
     * Builds a fresh job that shares the same callbacks and id sets, and stores the coroutine
     * scope for invokeSuspend to read.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val job = ViewTrackerCheckJob(
            recyclerView,
            childIdsProvider,
            previousIds,
            currentIds,
            onViewAppeared,
            idMapper,
            delayMillis,
            completion
        )
        job.scope = value
        return job as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ViewTrackerCheckJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScope
        // Only label 0 (first run) and label 1 (resumed after a delay) are valid; any other label
        // reports the error and ends the job.
        if (label != 0 && label != 1) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Rethrows a failure delivered with the resume value before the loop runs again.
        ResultKt2.throwOnFailure(result)
        while (ScopeUtils.isActive(scope)) {
            val rect = tempRect
            // When the list itself is not visible, both sets keep their last contents and only the
            // delay runs.
            if (recyclerView.isVisible(rect)) {
                currentIds.clear()
                // The child count is read again on every pass.
                var index = 0
                while (index < recyclerView.childCount) {
                    val view: View? = recyclerView.getChildAt(index)
                    // A null child ends the whole job by returning null rather than skipping that
                    // index.
                    if (view == null) {
                        ChildViewErrors.missingChild()
                        return null
                    }
                    if (view.isVisible(rect)) {
                        // childIdsProvider is invoked for each visible child, so each lookup sees
                        // the latest list; a null item is skipped and adds no id.
                        val item = ha3.Q(RecyclerView.M(view), childIdsProvider.invoke()) as Identifiable?
                        if (item != null) {
                            val id = idMapper.invoke(item)
                            currentIds.add(id)
                            // An empty previous set makes every visible item count as new; e.g.
                            // with previous {A, B} and A and C visible now, only C triggers
                            // onViewAppeared.
                            if (previousIds.isEmpty() || !previousIds.contains(id)) {
                                onViewAppeared.invoke(item)
                            }
                        }
                    }
                    index++
                }
                // The previous snapshot is replaced only after a full pass, so the next comparison
                // uses exactly this pass's ids.
                previousIds.clear()
                previousIds.addAll(currentIds)
            }
            this.scope = scope
            // Label 1 and the saved scope let a resumed call pass the label check and continue the
            // loop.
            label = 1
            // If delay returns without suspending, the next pass starts at once.
            if (DelayKt.delay(delayMillis, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached once the scope is no longer active.
        return Unit
    }
}
