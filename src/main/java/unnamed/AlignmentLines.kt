/*
 * Tracks dirty flags and collected alignment line values for one layout node, with subclasses
 * supplying how positions and lines are read from a coordinator. resetAlignment gathers values
 * from attached children, walks each child's coordinator chain up to the owner's coordinator,
 * merges repeated lines and then adds the owner's own lines. markDirty sends invalidate or
 * requestLayout calls to the owner and its parent according to the flags. updateAlignmentParent
 * chooses the owner itself or an ancestor's alignment parent depending on those flags. isFirstPass
 * links the steps: markDirty sets it and resetAlignment clears it.
 */
package unnamed

import androidx.compose.ui.node.NodeCoordinator

abstract class AlignmentLines(val owner: NodeHost) {

    abstract fun calculatePosition(coordinator: NodeCoordinator, position: Long): Long

    abstract fun getAlignmentLines(coordinator: NodeCoordinator): Map<IntCombiner, Int>

    abstract fun getAlignmentValue(coordinator: NodeCoordinator, alignmentLine: IntCombiner): Int

    var needsLayout = false

    var needsMeasure = false

    var hasPendingChanges = false

    var isDirtyParent = false

    var isDirtyChild = false

    var alignmentParent: NodeHost? = null

    /**
     * `true` until the alignment values have been collected again by [resetAlignment].
     */
    var isFirstPass = true

    // Alignment values collected from the owner and its children.
    val alignmentValues = HashMap<IntCombiner, Int>()

    /**
     * True when any of four flags is set. needsMeasure alone does not count.
     */
    val isAligned: Boolean get() = needsLayout || hasPendingChanges || isDirtyParent || isDirtyChild

    /**
     * Refreshes alignmentParent before reading it, so the answer reflects the current flags.
     */
    fun hasAlignmentParent(): Boolean {
        updateAlignmentParent()
        return alignmentParent != null
    }

    fun markDirty() {
        isFirstPass = true
        // isFirstPass is set even when there is no parent, and a root node stops here without any
        // invalidation.
        val localParent = owner.parent ?: return
        if (needsLayout) {
            localParent.invalidate()
        } else if (hasPendingChanges || needsMeasure) {
            localParent.requestLayout()
        }
        if (isDirtyParent) {
            owner.invalidate()
        }
        if (isDirtyChild) {
            owner.requestLayout()
        }
        // Recurses through each parent's state, so every ancestor up to the root also gets
        // isFirstPass set.
        localParent.state.markDirty()
    }

    /**
     * Clearing first drops lines from children that are no longer attached or no longer report
     * them.
     */
    fun resetAlignment() {
        alignmentValues.clear()
        owner.applyOwner { child ->
            if (child.isAttached) {
                // A child still in its first pass is recalculated so its alignmentValues are
                // filled before they are copied.
                if (child.state.isFirstPass) {
                    child.recalculateAlignmentLines()
                }
                // Copy the values already collected by the child.
                child.state.alignmentValues.forEach { (alignmentLine, value) ->
                    setAlignmentValue(this@AlignmentLines, alignmentLine, value, child.coordinator)
                }
                // Walk the coordinators between the child and this owner.
                var coordinator = child.coordinator.wrappedBy!!
                // The wrappedBy!! calls throw if the chain ends before reaching owner.coordinator.
                while (coordinator != owner.coordinator) {
                    for (alignmentLine in getAlignmentLines(coordinator).keys) {
                        setAlignmentValue(
                            this@AlignmentLines,
                            alignmentLine,
                            getAlignmentValue(coordinator, alignmentLine),
                            coordinator
                        )
                    }
                    coordinator = coordinator.wrappedBy!!
                }
            }
        }
        // The owner's own lines are put last and replace any merged child value for the same line,
        // without calling merger.
        alignmentValues.putAll(getAlignmentLines(owner.coordinator))
        isFirstPass = false
    }

    /**
     * An aligned node becomes its own alignment parent. Otherwise it takes the parent's alignment
     * parent while that one is still aligned. If it is not, and the current choice has also
     * stopped being aligned, it refreshes the current choice's parent and adopts that result. With
     * no parent, or a current choice that is null or still aligned, nothing changes.
     */
    fun updateAlignmentParent() {
        var newAlignmentParent: NodeHost? = owner
        if (!isAligned) {
            val parent = owner.parent ?: return
            newAlignmentParent = parent.state.alignmentParent
            if (newAlignmentParent == null || !newAlignmentParent.state.isAligned) {
                val current = alignmentParent
                if (current == null || current.state.isAligned) {
                    return
                }
                current.parent?.state?.updateAlignmentParent()
                newAlignmentParent = current.parent?.state?.alignmentParent
            }
        }
        alignmentParent = newAlignmentParent
    }

    companion object {
        @JvmStatic
        fun setAlignmentValue(
            alignmentLines: AlignmentLines,
            alignmentLine: IntCombiner,
            value: Int,
            coordinator: NodeCoordinator,
        ) {
            // Both halves of the packed position hold the line value.
            var position = value.toFloat().toRawBits().toLong() shl 32 or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
            var current = coordinator
            while (true) {
                // Each step maps the position through the current coordinator and then moves
                // outward. When an outer coordinator declares the same line, both halves are
                // replaced by its value. The owner's coordinator itself is never mapped.
                position = alignmentLines.calculatePosition(current, position)
                current = current.wrappedBy!!
                if (current == alignmentLines.owner.coordinator) {
                    break
                }
                if (alignmentLines.getAlignmentLines(current).containsKey(alignmentLine)) {
                    val lineValue = alignmentLines.getAlignmentValue(current, alignmentLine).toFloat()
                    position = lineValue.toRawBits().toLong() shl 32 or (lineValue.toRawBits().toLong() and 0xFFFFFFFFL)
                }
            }

            // HorizontalLine reads the low 32 bits and other lines read the high 32 bits.
            // Math.round goes to the nearest int, so 12.5f becomes 13 and -2.5f becomes -2.
            var rounded = Math.round(
                if (alignmentLine is HorizontalLine) {
                    Float.fromBits((position and 0xFFFFFFFFL).toInt())
                } else {
                    Float.fromBits((position shr 32).toInt())
                }
            )
            val values = alignmentLines.alignmentValues
            if (values.containsKey(alignmentLine)) {
                // If this line is already set, merge it with the previous value.
                val previousValue: Int = MapUtils.getValue(alignmentLine, values)
                // merger decides the combined result. For example, a merger taking the minimum
                // turns a previous 10 and a new 7 into 7.
                rounded = alignmentLine.merger(previousValue, rounded)
            }
            values[alignmentLine] = rounded
        }
    }

}
