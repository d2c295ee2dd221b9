/*
 * Interface for a composition that takes composable content, reports pending invalidations and can
 * be disposed.
 */
package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

interface CompositionHandle{
    fun dispose()
    fun isDisposed(): Boolean
    fun setContent(content: Function2<Composer, Int, Unit>)
    fun hasInvalidations(): Boolean
}
