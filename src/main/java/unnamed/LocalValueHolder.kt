/*
 * A one-entry LocalMap that answers only for the key it was built with. Its value lives in Compose
 * MutableState, so snapshots observe reads.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LocalValueHolder(val key: FunctionHolder<*>) :
    LocalMap(23) {
    val state: MutableState<Any?> = mutableStateOf(null)

    override fun contains(key: FunctionHolder<*>): Boolean =
        key === this.key

    override fun <T> get(key: FunctionHolder<T>): T? {
        // Any other key fails with IllegalStateException, so callers must check contains first.
        check(key === this.key)
        return state.value as T?
    }
}
