/*
 * Lays out whatever content the state currently holds, using a semantics modifier that does not
 * merge descendants. remember keeps one properties object across recompositions, and reading the
 * state's value recomposes this function when the value changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

@Composable
private fun SlotContentLambda(contentState: MutableState<@Composable () -> Unit>) {
    val clearAndSetSemantics = remember { ViewGroupAction.INSTANCE_ZERO }
    LayoutContainer(
        modifier = Modifier.semantics(
            false,
            clearAndSetSemantics
        ), content = contentState.value
    )
}
