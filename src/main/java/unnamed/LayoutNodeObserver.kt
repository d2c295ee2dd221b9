/*
 * Callback contract notified with a possibly null layout node when it changes.
 */
package unnamed

import androidx.compose.ui.node.o

interface LayoutNodeObserver : ModifierHolder {
    fun onLayoutNodeChanged(layoutNode: o?)
}
