/*
 * Adds key and accessibility handling of click and long click to a clickable node. Pointer input
 * goes to a gesture detector with press and tap handlers, plus a long-press handler only when the
 * node is enabled and has a long-click callback. Each key down starts a delayed long-click job
 * stored per key; key up cancels that job or, if it already finished, skips the click. Detach and
 * reset cancel every pending job.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The long-click callback is kept in this class and null is passed to the parent, so long clicks
 * are handled here.
 */
class ClickableKeyNode(
    onClick: () -> Unit,
    var onLongClick: (() -> Unit)?,
    var keyboardEnabled: Boolean,
    interactionSource: ContentFetcher?,
    enabled: Boolean,
    requireFocus: Boolean,
) : ClickableNode(
    interactionSource = interactionSource,
    indicationNodeFactory = null,
    enabled = enabled,
    requireFocus = requireFocus,
    onLongClick = null,
    onLongClickLabel = null,
    onClick = onClick,
) {

    /**
     * Pending long-click jobs by key; a key down for a key already present starts nothing new.
     */
    val pressJobs = LongMap<CancellableJob>(6)
    val pressKeys = LongMap<PressKey>(6)

    override fun onDetach() {
        cancelAllPresses()
    }

    override fun applySemantics(receiver: ValueSetter) {
        // The accessibility long-click action is exposed only while a callback is set.
        if (onLongClick != null) {
            val action = CallbackFunction0(this, 0)
            receiver.putValue(ActionKeys.longClick, AccessibilityAction(null, action))
        }
    }

    override fun createPointerInputNode(): RestaurantsListener =
        SuspendPointerInputNode(null, null, null, PointerInputEventHandler {
            val node = this@ClickableKeyNode
            val onLongPress = if (node.enabled && node.onLongClick != null) MultiActionFunction5(node, 3) else null
            val onPress: suspend (NoPressGestureScope, Offset) -> Unit = { scope, offset ->
                if (node.enabled) {
                    // Press interactions are reported only when an interaction source is set.
                    val interactionSource = node.interactionSource
                    if (interactionSource != null) {
                        ScopeUtils.coroutineScope(
                            HandlePressInteractionCoroutine(scope, offset, interactionSource, node, null)
                        )
                    }
                }
            }
            val onTap = TapAction(node, 1)
            ScopeUtils.coroutineScope(launchNoPressGesture(this, onPress, onLongPress, null, onTap, null))
        })

    /**
     * Returns true only when this key down started a long-click job.
     */
    override fun onKeyDown(event: KeyEvent): Boolean {
        val key = KeyEvents.key(event)
        val handled: Boolean
        if (onLongClick != null && pressJobs.get(key) == null) {
            // The long click fires once the long-press timeout has passed while the key is still down.
            pressJobs.put(
                key,
                CoroutineUtils2.launchDefault(coroutineScope, null, null, {
                    // The timeout is read from the view configuration each time a job starts.
                    val timeout = (readCompositionLocal(
                        this@ClickableKeyNode, UiLocals.viewConfiguration
                    ) as ViewConfig).longPressTimeoutMillis
                    DelayUtils.delay(timeout)
                    onLongClick?.invoke()
                }, 3)
            )
            handled = true
        } else {
            handled = false
        }
        val pressKey = pressKeys.get(key)
        if (pressKey != null) {
            throw NullPointerException()
        }
        return handled
    }

    override fun onKeyUp(event: KeyEvent) {
        val key = KeyEvents.key(event)
        var longClickFired = false
        if (pressJobs.get(key) != null) {
            val job = pressJobs.get(key)
            if (job != null) {
                // A finished job means the long click already ran, so no click follows.
                if (job.isActive) {
                    job.cancel(null)
                } else {
                    longClickFired = true
                }
            }
            // The entry is removed either way, so the next key down for this key can start a fresh
            // job.
            pressJobs.remove(key)
        }
        // A key up with no tracked job, for example without a long-click callback, still fires the
        // click.
        if (!longClickFired) {
            onClick.invoke()
        }
    }

    override fun onReset() {
        cancelAllPresses()
    }

    /**
     * Cancelling before clearing means no delayed long click can still fire after detach or reset.
     */
    fun cancelAllPresses() {
        for (job in pressJobs.values) {
            job.cancel(null)
        }
        pressJobs.clear()
        for (state in pressKeys.values) {
            throw NullPointerException()
        }
        pressKeys.clear()
    }

    class PressKey
}
