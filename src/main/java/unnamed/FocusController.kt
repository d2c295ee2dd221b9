/*
 * Focus-owner contract for AndroidComposeView: it routes key and scroll input, moves and searches
 * focus, tracks the active FocusTargetNode, and invalidates targets and listeners.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.focus.`FocusOwnerImpl$modifier$1`
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView

interface FocusController : SelectionListener {
    fun invalidateListener(node: FocusListenerNode)

    fun dispatchScrollEvent(event: ScrollInputEvent, dispatcher: InputDispatcher): Boolean

    fun interceptKeyEvent(event: KeyEvent): Boolean

    fun activeFocusTarget(): FocusTargetNode?

    fun requestOwnerFocus(request: FocusRequestInfo, view: AndroidComposeView.f): Boolean

    fun invalidateTarget(node: FocusTargetNode)

    fun getFocusRect(): FloatRect?

    fun resetFocus()

    fun getModifier(): `FocusOwnerImpl$modifier$1`

    fun dispatchKeyEvent(event: KeyEvent, onFocused: Function0<Boolean>): Boolean

    /**
     * onFound receives a candidate FocusTargetNode and returns a Boolean. The method's own result
     * is nullable, so callers must handle null.
     */
    fun focusSearch(direction: Int, rect: FloatRect?, onFound: Function1<in FocusTargetNode, Boolean>): Boolean?

    fun hasFocus(): Boolean

    fun getFocusState(): FocusStateHolder

    fun isFocusEnabled(): Boolean

    fun moveFocus(direction: Int, force: Boolean, refresh: Boolean): Boolean

    fun setActiveFocusTarget(node: FocusTargetNode)

    fun invalidateAll()

    fun getListeners(): GrowableList<FocusListener>
}
