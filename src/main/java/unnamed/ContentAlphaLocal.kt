package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Прозрачность содержимого, передаваемая вниз по композиции.
 */
object ContentAlphaLocal {
    /**
     * 1f applies where nothing is provided; a static local recomposes the whole subtree when it
     * changes.
     */
    val DEFAULT = staticCompositionLocalOf { 1f }
}
