/*
 * Answers onFocusChanged by calling predicate and returns false when no predicate is set;
 * onPreFocusChanged always returns false.
 */
package unnamed

import androidx.compose.ui.Modifier

/*
 * Modifier node that passes events to an optional predicate.
 */
internal class FocusModifier(ignored: Int) :
    Modifier.Node(), FocusCallbacks {

    var predicate: ((RotaryScrollEvent) -> Boolean)? = null

    override fun onFocusChanged(emittedFocus: RotaryScrollEvent): Boolean {
        return predicate?.invoke(emittedFocus) ?: false
    }

    override fun onPreFocusChanged(event: RotaryScrollEvent): Boolean {
        return false
    }
}
