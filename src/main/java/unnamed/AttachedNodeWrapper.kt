/*
 * Wraps a ClearRequestListener so its clear request runs only while the n flag on its
 * modifierNode() is set; the nested action applies that check to the wrapper it is given.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AttachedNodeWrapper(val node: ClearRequestListener) : AvailabilityCheck {
    override fun isAvailable(): Boolean = node.modifierNode().n

    class AttachedNodeAction(arity: Int) : Lambda<Unit>(arity), (AttachedNodeWrapper) -> Unit {
        override fun invoke(wrapper: AttachedNodeWrapper) {
            if (wrapper.isAvailable()) wrapper.node.onClearRequested()
        }

        companion object {
            @JvmField
            val instance = AttachedNodeAction(1)
        }
    }

    /**
     * The outer companion re-exports the one shared action object instead of creating a second
     * one.
     */
    companion object {
        @JvmField
        val attachedAction = AttachedNodeAction.instance
    }
}
