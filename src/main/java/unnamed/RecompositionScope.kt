/*
 * Pairs a recompose scope with mutable flags and an arbitrary value.
 */
package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

internal class RecompositionScope(
        val scope: RecomposeScopeImpl,
        var flags: Int,
        var value: Any?
)
