/*
 * Provides the two ChunkState composition locals around content when they are missing.
 * ConditionalContent checks which of primary and secondary are already provided. With both, it
 * lays the content in a Box; with only one, it defers to ComposeContent or ContextMenuLayout. With
 * neither, it calls ProvideRestaurantLocals, which remembers a state holder and a StateAction,
 * builds both chunks, provides them and renders ChunkedContent.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ProvideRestaurantLocals(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // This holder starts as null and is shared by StateAction and ChunkedContent across
    // recompositions.
    val currentColor = remember { mutableStateOf<Any?>(null, DefaultStatePolicy) }
    val stateAction = remember { StateAction(currentColor, 1) }
    val primaryChunk = rememberPrimaryChunk(ChunkDefaults.spec)
    val secondaryChunk = rememberSecondaryChunk(stateAction)
    CompositionLocalProvider(
        ChunkState.secondary provides secondaryChunk,
        ChunkState.primary provides primaryChunk,
        content = {
            ChunkedContent(modifier, currentColor, content, primaryChunk, stateAction)
        }
    )
}

@Composable
fun ConditionalContent(modifier: Modifier, content: @Composable () -> Unit) {
    val isValid = ChunkState.primary.current != null
    val isValid2 = ChunkState.secondary.current != null
    if (isValid && isValid2) {
        // Setting propagateMinConstraints passes the Box's minimum size on to the content.
        Box(modifier, propagateMinConstraints = true) {
            content()
        }
    } else if (isValid) {
        ComposeContent(modifier, content)
    } else if (isValid2) {
        ContextMenuLayout(modifier, content)
    } else {
        ProvideRestaurantLocals(modifier, content)
    }
}
