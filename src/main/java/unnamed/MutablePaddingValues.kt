/*
 * Padding whose four sides are read from a Compose mutable state holding another inset value,
 * starting at zero on all sides; each getter delegates to whatever the state currently holds, so
 * snapshot-aware readers see changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class MutablePaddingValues : InsetValues {
    private val state = mutableStateOf<InsetValues>(FixedInsets(0.dp, 0.dp, 0.dp, 0.dp))

    override fun calculateTopPadding(): Dp {
        return state.value.calculateTopPadding()
    }

    override fun calculateLeftPadding(layoutDirection: ReadingDirection): Dp {
        return state.value.calculateLeftPadding(layoutDirection)
    }

    override fun calculateRightPadding(layoutDirection: ReadingDirection): Dp {
        return state.value.calculateRightPadding(layoutDirection)
    }

    override fun calculateBottomPadding(): Dp {
        return state.value.calculateBottomPadding()
    }
}
