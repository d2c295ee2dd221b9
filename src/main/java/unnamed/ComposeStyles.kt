/*
 * Provides an empty list layout result and a saveable list scroll state for Compose code.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Placeholder with zero sizes, no items and a size holder that places nothing; its coroutine scope
 * is created once, when this top-level value is initialized.
 */
val defaultParams = ListLayoutResult(
    null,
    0,
    false,
    0.0f,
    object : ViewSizeHolder {

        override val width: Int
            get() = 0

        override val height: Int
            get() = 0

        override fun place() = Unit

        override fun lineValues(): Map<IntCombiner, Int> = emptyMap()
    },
    0.0f,
    false,
    CoroutineScope(EmptyCoroutineContext),
    defaultDensity(),
    defaultConstraints(),
    emptyList(),
    0,
    0,
    0,
    false,
    ListOrientation.Vertical,
    0,
    0
)

@Composable
fun rememberState(
    initialIndex: Int = 0
): ListScrollState2 {
    // After recreation the state comes back through ListScrollState2.Saver, so initialIndex
    // applies only the first time.
    return rememberSaveable(
        saver = ListScrollState2.Saver
    ) {
        ItemStateFactory(
            initialItemIndex = initialIndex
        )
    }
}
