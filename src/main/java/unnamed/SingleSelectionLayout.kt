/*
 * Pairs one selection's handle flag, draw data and offsets, and classifies the offsets.
 */
package unnamed

class SingleSelectionLayout(
    val isStartHandle: Boolean,
    val drawInfo: Selection2,
    val info: SelectionInfo
) {

    /**
     * Compares start with end, e.g. start 5, end 2 gives CROSSED, while start 3, end 3 gives
     * COLLAPSED.
     */
    fun getCrossedState(): CrossedState = when {
        info.startOffset < info.endOffset -> {
            CrossedState.NOT_CROSSED
        }
        info.startOffset > info.endOffset -> {
            CrossedState.CROSSED
        }
        else -> {
            CrossedState.COLLAPSED
        }
    }

    override fun toString(): String {
        return "SingleSelectionLayout(isStartHandle=$isStartHandle, crossed=${getCrossedState()}, info=\n\t$info)"
    }
}
