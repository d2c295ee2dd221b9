/*
 * Turns playback-style callbacks into a drag for one selectable id. onProgress records the start
 * offset and notifies the drag start. onSeek adds each delta into accumulatedDelta and folds the
 * sum into dragStart once selectionState reports loaded. onCancel and onStop release the
 * selection. Steps after the layout check are skipped unless OfferTimeChecks.isActiveAt holds for
 * the id.
 */
package unnamed

class DragSelectionGesture(positionProvider: ListLayoutInfo, selectionState: SelectionRegistry, selectableId: Long) : PlaybackCallback
{
    val positionProvider = positionProvider
    val selectionState = selectionState
    val selectableId = selectableId

    var dragStart = 0L
    var accumulatedDelta = 0L

    override fun onStart()
    {
    }

    override fun onProgress(delta: Long)
    {
        val layoutCoords = this.positionProvider.invoke()

        // With no coordinates the start is not recorded, but the active check and the reset below
        // still run.
        when {
            layoutCoords != null -> {
                if (!layoutCoords.isAttached()) return
                selectionState.notifyDragStart()
                dragStart = delta
            }
        }

        if (!OfferTimeChecks.isActiveAt(selectionState, selectableId)) return


        // Clears any delta left over from an earlier drag so the next seek starts from zero.
        accumulatedDelta = 0L
    }

    override fun onPause()
    {
    }

    override fun onSeek(delta: Long)
    {
        val layoutCoords = this.positionProvider.invoke()

        when {
            layoutCoords == null -> return
            !layoutCoords.isAttached() -> return

        }

        if (!OfferTimeChecks.isActiveAt(selectionState, selectableId)) return
        // Example: with dragStart s, pending accumulatedDelta a and new delta d, plus2 is s+a+d.
        // If not loaded, a+d stays pending and is added to the next seek.
        val plus1 = Offset.plus(accumulatedDelta, delta)
        accumulatedDelta = plus1

        val plus2 = Offset.plus(dragStart, plus1)

        // the accumulated delta is applied only once the selection accepts it
        if (selectionState.isLoaded()) {
            dragStart = plus2
            accumulatedDelta = 0L
        }
    }

    // Cancel and stop behave the same way: both release the selection only when the id is still
    // active.
    override fun onCancel()
    {
        if (!OfferTimeChecks.isActiveAt(selectionState, selectableId)) return

        selectionState.release()
    }

    override fun onStop()
    {
        if (!OfferTimeChecks.isActiveAt(selectionState, selectableId)) return

        selectionState.release()
    }
}
