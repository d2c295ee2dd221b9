/*
 * Reacts to a change between two visibility states of a FocusableNode, treating visible as
 * focused. Nothing happens while the node is detached or when visibility did not change. On gain
 * it launches a focus action, acquires a pin handle and may pass the focused coordinator to the
 * bounds observer. On loss it releases the pin and clears that callback. In both cases it then
 * invalidates semantics and updates the interaction source.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.Function2
internal class StateChangeHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val old: VisibilityState = p1 as VisibilityState
        val new: VisibilityState = p2 as VisibilityState
        val self = receiver as FocusableNode
        if (!self.isAttached) return Unit
        val nowFocused = new.isVisible()
        if (nowFocused == old.isVisible()) return Unit
        self.onFocusChanged?.invoke(nowFocused)
        if (nowFocused) {
            CoroutineUtils2.launchDefault(self.coroutineScope(), null, null, FocusableNodeFocusChangeAction(self, null), 3)
            // FocusCallback fills this ref while reads are observed. Its element supplies the pin
            // handle, which stays null if nothing was set.
            val ref = Ref.ObjectRef<FocusTarget>()
            FocusTransactions.observeReads(self, FocusCallback(0, ref, self))
            self.pinHandle = ref.element?.acquire()
            val chain = self.focusedCoordinator
            // The coordinator goes to drawCallback only when it exists and chain.l1().n is true.
            if (chain != null && chain.l1().n) {
                self.boundsObserver()?.drawCallback(self.focusedCoordinator)
            }
        } else {
            self.pinHandle?.release()
            self.pinHandle = null
            self.boundsObserver()?.drawCallback(null)
        }
        NodeChainUtils.of(self).invalidateSemantics()
        val chain = self.interactionSource
        if (chain != null) {
            val prev = self.focusInteraction
            // A previous focus interaction is removed before a new ChangeState is attached and
            // stored. On loss, only the removal is attached, and the stored interaction is
            // cleared.
            if (nowFocused) {
                if (prev != null) {
                    self.attach(chain, ChangeRemoval(prev))
                    self.focusInteraction = null
                }
                val state = ChangeState()
                self.attach(chain, state)
                self.focusInteraction = state
            } else if (prev != null) {
                self.attach(chain, ChangeRemoval(prev))
                self.focusInteraction = null
            }
        }
        return Unit
    }

}
