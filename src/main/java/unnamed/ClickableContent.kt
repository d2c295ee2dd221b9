/*
 * Wraps content in a clickable Box. A tap calls state.close with the scope and onClick. The
 * semantics block merges descendants and adds SheetStateAction built from the same state, scope,
 * onClick, enabled flag, label and texts, so the accessibility action and the tap are given the
 * same close-and-click handler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

private class ClickableContent(
    private val state: SheetStateHolder,
    private val onClick: () -> Unit,
    private val scope: SheetScope,
    private val enabled: Boolean,
    private val label: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val content: @Composable() () -> Unit
) : @Composable() () -> Unit {

    @Composable
    override operator fun invoke() {
        with(state) {
            Box(Modifier.clickable(
                onClick = {
                    state.close(scope, onClick)
                }
            ).semantics(mergeDescendants = true) {
                SheetStateAction(
                    enabled = enabled,
                    state = state,
                    label = label,
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    onClick = onClick,
                    scope = scope
                )
            }) {
                content()
            }
        }
    }
}
