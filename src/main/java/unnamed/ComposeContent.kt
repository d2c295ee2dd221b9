/*
 * Wraps composable content in a host state object tied to the current Android view. The host is
 * exposed through LocalUiStateMappings to ToolbarContent, together with a remembered optional
 * callback that the host's reset clears.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView

@Composable
fun ComposeContent(modifier: Modifier, content: @Composable () -> Unit) {
    ComposeContentImpl(modifier, content)
}

typealias ComposeContentCallback = (IConnectedSharedUiState) -> Unit

@Composable
fun ComposeContentImpl(modifier: Modifier, content: @Composable () -> Unit) {
    val armedState = remember { mutableStateOf<ComposeContentCallback?>(null) }
    val host = rememberHostView({ armedState.value = null })
    CompositionLocalProvider(LocalUiStateMappings provides host) {
        ToolbarContent(modifier, armedState, content)
    }
}

@Composable
fun rememberHostView(onReset: () -> Unit): IConnectedSharedUiState {
    val myView = LocalView.current
    // Keyed on the view, so a new view makes a new host; DisposableEffect disposes the old host
    // when the key changes or the composable leaves composition.
    val host = remember(myView) {
        IConnectedSharedUiState(myView, null, onReset)
    }
    DisposableEffect(host) {
        onDispose { host.dispose() }
    }
    return host
}
