/*
 * Compose node that wraps raw key events in KeyEventWrapper and forwards them to optional pre-key
 * and key callbacks. An unset callback reports the event as unhandled by returning false.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.Modifier

class KeyEventModifier : Modifier.Node, KeyInputNode {
    var onKeyEvent: ((KeyEventWrapper) -> Boolean)? = null
    var onPreKeyEvent: ((KeyEventWrapper) -> Boolean)? = null

    // Not usable: always fails.
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * Instances are created through this constructor, since the no-argument one throws.
     */
    constructor(marker: Int) : super()

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEvent?.invoke(KeyEventWrapper(event)) ?: false
    }
}
