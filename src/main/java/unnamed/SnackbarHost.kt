/*
 * Shows snackbar notifications in Compose. SnackbarHost waits out the current notification's
 * display time, adjusted by the accessibility helper when one is present, then dismisses it. It
 * also passes the notification to SnackbarHostContent. That function keeps a remembered list of
 * animated items keyed by notification and renders each one inside a Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun SnackbarHostContent(
    data: Notification2?,
    modifier: Modifier,
    content: @Composable (Notification2) -> Unit
) {
    // Remembered so the item list and its owner survive recomposition. owner is the last
    // notification that was handled.
    val currentSnackbar = remember { LockedList<Notification2>() }
    val label = ResourceStrings.get(7)
    val newSnackbar = data
    val owner = currentSnackbar.owner
    // Rebuilds the animated items whenever the shown notification changes.
    if (newSnackbar != owner) {
        currentSnackbar.owner = newSnackbar
        // Keeps the keys of the items already shown, so an outgoing notification can stay while a
        // new one is added.
        val currentItems = currentSnackbar.items.mapTo(ArrayList(currentSnackbar.items.size)) { it.key }
        val appendedList = ArrayList<Notification2?>(currentItems)
        if (!appendedList.contains(newSnackbar)) {
            appendedList.add(newSnackbar)
        }
        // Null never becomes an item, but appendedList, which may contain it, is still passed to
        // each animation. For example, items [A] with new B give [A, B], and with new null give
        // [A].
        val singleElementList = appendedList.filterNotNull()
        with(currentSnackbar.items) {
            clear()
            singleElementList.forEach { item ->
                add(AnimatedItem(item) { children ->
                    SnackbarItemAnimation(item, newSnackbar, appendedList, currentSnackbar, label, children)
                })
            }
        }
    }

    Box(modifier) {
        currentSnackbar.scope = currentRecomposeScope
        currentSnackbar.items.forEach { item ->
            key(item.key) {
                item.transition { content(item.key) }
            }
        }
    }
}

@Composable
fun SnackbarHost(
    hostState: ScaffoldState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (Notification2) -> Unit = { DefaultSnackbar(it) }
) {

    val currentSnackbar = hostState.currentSnackbarData
    val accessibilityManager = CompositionLocals.accessibilityHelper.current

    // Dismisses the current notification once its display time has passed.
    LaunchedEffect(currentSnackbar) {
        if (currentSnackbar != null) {
            val duration = currentSnackbar.duration
            val hasAction = currentSnackbar.actionLabel() != null
            val showTime = when (duration) {
                NotificationDuration.Short -> 4000L
                NotificationDuration.Long -> 10000L
                // Long.MAX_VALUE makes the delay run on indefinitely, so only a change or
                // cancellation ends it.
                NotificationDuration.Indefinite -> Long.MAX_VALUE
            }

            // Without an accessibility helper, the plain display time is used.
            val socketTimeoutMs = accessibilityManager?.recommendedTimeoutMillis(showTime, hasAction) ?: showTime

            delay(socketTimeoutMs)
            currentSnackbar.dismiss()
        }
    }

    SnackbarHostContent(
        hostState.currentSnackbarData,
        modifier,
        snackbar
    )
}
