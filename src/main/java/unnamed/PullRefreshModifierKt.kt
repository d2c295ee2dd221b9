/*
 * Defines three internal BracketedText constants and a Modifier extension that routes
 * nested-scroll events to a RefreshState's onPull and onRelease.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

internal val NULL_MARKER = BracketedText("NULL")
internal val UNINITIALIZED = BracketedText("UNINITIALIZED")
internal val DONE = BracketedText("DONE")

fun Modifier.pullRefreshModifier(state: RefreshState): Modifier {
    val nestedScrollConnection = NestedPullConnection(state::onPull, state::onRelease)
    return nestedScroll(nestedScrollConnection, null)
}
