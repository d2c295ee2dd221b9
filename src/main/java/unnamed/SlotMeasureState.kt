/*
 * Measurement state that keeps a density taken from the layout scope, along with constraints, slot
 * collections and a reuse flag. toPx turns a DpValue into whole pixels through that density.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

class SlotMeasureState(layoutScope: androidx.compose.ui.layout.q) : SlotMeasureBase() {

    private var activeSlot: FontFamily? = null

    private val density: PixelDensity = layoutScope

    private var constraints = ConstraintsFactory.create(0, 0, 15)

    private val slots = ArrayList<Any?>()

    private var canReuse = true

    private val reusableSlots = LinkedHashSet<Any?>()

    /**
     * value has to be a DpValue, otherwise the cast throws.
     */
    override fun toPx(value: Any?): Int {
        val dp = (value as DpValue).value
        return density.dpToRoundedPx(dp)
    }
}
