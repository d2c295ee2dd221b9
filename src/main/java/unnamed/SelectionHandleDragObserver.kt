/*
 * Drag callbacks for one selection handle, start or end by fromStart, that keep the owner's drag
 * state in step. onStart records the anchor and the start position in root coordinates, onSeek
 * adds each delta to a running total and updates the selection from start plus total, and onPause
 * and onStop clear the anchor and drag offset.
 */
package unnamed

class SelectionHandleDragObserver(
    val owner: OnBackRequestHandler,
    val fromStart: Boolean,
) : PlaybackCallback {

    override fun onStart() {
        owner.selectionAnchor.value = if (fromStart) {
            SelectionHandleType.SelectionStart
        } else {
            SelectionHandleType.SelectionEnd
        }

        // The handle's anchor point, with its second component decremented, is what gets turned
        // into the root start position.
        val handlePosition = SelectionHandleUtils.decrementSecondComponent(owner.handleAnchor(fromStart))
        // Without visible coordinates only the anchor is set; no start position, offset or reset
        // happens.
        val coordinates = owner.viewState?.getVisibleRect() ?: return
        val startPosition = coordinates.toRootPosition(handlePosition).also { owner.dragStartPosition = it }

        owner.dragOffsetState.value = PackedOffset(startPosition)
        // Resetting the total and hoverIndex keeps a previous drag from leaking into this one.
        owner.accumulatedDelta = 0L
        owner.hoverIndex = -1
        owner.viewState?.isVisible?.value = true

        owner.notifyChanged(false)
    }

    override fun onSeek(delta: Long) {
        owner.accumulatedDelta = PackedOffset.plus(owner.accumulatedDelta, delta)
        // The new position is always the recorded start plus the running total, not the previous
        // position plus this delta.
        val position = PackedOffset.plus(owner.dragStartPosition, owner.accumulatedDelta)
        owner.dragOffsetState.value = PackedOffset(position)
        OnBackRequestHandler.updateSelection(
            owner,
            owner.currentValue(),
            owner.currentOffset()!!.packedValue,
            false,
            fromStart,
            RenderStrategyProvider.RenderStrategyConstants.spacer,
            true
        )

        owner.notifyChanged(false)
    }

    override fun onPause() {
        owner.selectionAnchor.value = null
        owner.dragOffsetState.value = null
        // Ending passes true to notifyChanged, where onStart and onSeek pass false.
        owner.notifyChanged(true)
    }
    override fun onProgress(duration: Long) {}
    override fun onStop() {
        owner.selectionAnchor.value = null
        owner.dragOffsetState.value = null
        owner.notifyChanged(true)
    }
    override fun onCancel() {}
}
