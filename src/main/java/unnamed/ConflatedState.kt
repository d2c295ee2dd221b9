/*
 * Holds one tag in a state flow, starting at ResultStates.NONE; offer replaces it by
 * compare-and-set inside a retry loop.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
class ConflatedState<T> {
    private val state = StateFlows.wrapNullable<Any>(ResultStates.NONE)

    fun getState(): TypedTag<T> {
        return state.value as TypedTag<T>
    }

    fun offer(newTag: TypedTag<T>) {
        var current: Any?
        var tag: TypedTag<T>
        // NONE or an ExceptionResult is replaced; an IndexedValue2 only by a higher slot (slot 3
        // replaces 2, slot 2 does not); a PendingTag stays, since continue sets current back onto
        // itself; any other type reports an error.
        do {
            current = state.value
            tag = current as TypedTag<T>
            if (tag !is ExceptionResult) {
                if (!Intrinsics.areEqual(tag, ResultStates.NONE)) {
                    if (tag !is IndexedValue2) {
                        if (tag is PendingTag) {
                            continue
                        }
                        NoWhenBranchFailures.reportError()
                        return
                    } else if (newTag.slot <= tag.slot) continue
                }
            }
            tag = newTag
        } while (!state.compareAndSet(current, tag))
    }
}
