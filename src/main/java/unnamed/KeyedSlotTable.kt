/*
 * Hands out reusable PagerAnchors slots in call order and keeps them so that numbering restarts
 * after reset. It also supplies a modifier element that carries a slot and a callback.
 */
package unnamed

import androidx.compose.ui.Modifier

public class KeyedSlotTable : ConstraintAnchors() {
    public var scope: KeyedSlotScope? = null

    private val slots: ArrayList<PagerAnchors> = ArrayList()
    private var index: Int = 0

    public fun slot(): PagerAnchors {
        // index is incremented after the read, so a newly created slot gets the already advanced
        // number. On an empty table the first call stores PagerAnchors(1) at position 0.
        var slot: PagerAnchors? = slots.getOrNull(index++)
        if (slot == null) {
            // After reset, slots already created are handed out again in the same order instead of
            // being recreated.
            slot = PagerAnchors(index)
            slots.add(slot)
        }
        return slot
    }

    public fun reset() {
        // Restore the base state, then restart slot numbering
        tasks.clear()
        helperId = firstHelperId
        changeCount = 0
        index = 0
    }

    public companion object {
        @JvmStatic
        fun slotModifier(modifier: Modifier, slot: PagerAnchors, callback: (ItemDragHolder) -> Unit): Modifier =
            modifier.then(ObserveModifier(slot, callback))
    }

    public inner class KeyedSlotScope

    public class ObserveModifier(
        val slot: PagerAnchors,
        val callback: (ItemDragHolder) -> Unit
    ) : AbstractModifierElement(ActionsHolder.ACTION), ParentDataProvider {

        /**
         * Equality compares callbacks only and ignores the slot. Two modifiers with the same
         * callback but different slots count as equal, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            val otherCallback = (other as? ObserveModifier)?.callback
            return callback == otherCallback
        }

        override fun hashCode(): Int = callback.hashCode()

        /**
         * Supplies a SelectableItem built from this modifier's slot and callback.
         */
        override fun Density.toSelectable(): Any = SelectableItem(slot, callback)
    }
}
