/*
 * Exposes a Compose state with an index window: the position rounds down to a 30-item page,
 * widened by 100 on each side and clamped at 0.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.max

internal const val PRE_OFFSET_INTERVAL = 100
internal const val OFFSET_PAGE = 30

class PagingWindowState(index: Int) : StateHolder {
    @JvmField
    val state: MutableState<IntRange>

    @JvmField
    var position: Int

    fun updateWindow(index: Int) {
        if (index != position) {
            position = index
            val i: Int = (index / OFFSET_PAGE) * OFFSET_PAGE
            // E.g. 75 gives page 60 and 0 until 190; 250 gives 140 until 370. Equal ranges within
            // one page notify no readers.
            val range = max(i - PRE_OFFSET_INTERVAL, 0) until i + OFFSET_PAGE + PRE_OFFSET_INTERVAL
            state.value = range
        }
    }

    companion object {}

    init {
        val i: Int = (index / OFFSET_PAGE) * OFFSET_PAGE
        state = mutableStateOf(
            max(i - PRE_OFFSET_INTERVAL, 0) until i + OFFSET_PAGE + PRE_OFFSET_INTERVAL,
            structuralEqualityPolicy()
        )
        position = index
    }

    override fun getValue(): IntRange {
        return state.value
    }
}
