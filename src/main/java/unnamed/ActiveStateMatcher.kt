/*
 * Predicate accepting only AdventState.Enabled.Active values, with ACTIVE_FILTER as one shared
 * instance for LiveData filtering.
 */
package unnamed

import ru.ralnotra.android.common.model.advent.AdventState

class ActiveStateMatcher : Function1<Any?, Boolean> {
    override fun invoke(state: Any?): Boolean {
        return state is AdventState.Enabled.Active
    }

    companion object {
        @JvmField
        val ACTIVE_FILTER: ActiveStateMatcher = ActiveStateMatcher()
    }
}
