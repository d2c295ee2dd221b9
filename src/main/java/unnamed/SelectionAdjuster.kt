/*
 * Adjusts text selection anchors for a single selectable. adjustToBoundaries snaps both ends to a
 * range from an OffsetResolver and takes the start or end half of the packed range by crossing
 * direction. adjustAnchor decides, as a handle moves, whether it keeps its old anchor, follows the
 * raw offset or snaps to the boundary anchor. The current line and the boundary anchor are
 * computed lazily, only on the paths that read them.
 */
package unnamed

object SelectionAdjuster {
    @JvmStatic
    fun adjustToBoundaries(layout: SingleSelectionLayout, resolver: OffsetResolver): Selection2 {
        val info = layout.info
        val crossed = layout.getCrossedState() == CrossedState.CROSSED
        return Selection2(
            anchorAtBoundary(info, crossed, true, 1, resolver),
            anchorAtBoundary(info, crossed, false, 1, resolver),
            crossed
        )
    }

    @JvmStatic
    fun adjustAnchor(
        layout: SingleSelectionLayout,
        info: SelectableInfo,
        previous: Selection2.AnchorInfo
    ): Selection2.AnchorInfo {
        val isStartHandle = layout.isStartHandle
        val offset = if (isStartHandle) info.rawStartOffset else info.rawEndOffset
        val start = info.rawStartOffset
        val end = info.rawEndOffset
        val textLayout = info.textLayout
        val previousOffset = info.rawPreviousOffset
        // NONE is enough because these lazies are read only inside this call; each is still
        // computed at most once.
        val currentLine: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, CurrentLineProvider(info, offset))
        val otherOffset = if (isStartHandle) end else start
        val boundaryResult: Lazy<Any?> = lazy(
            LazyThreadSafetyMode.NONE,
            BoundaryAnchorProvider(info, offset, otherOffset, layout, currentLine)
        )
        // An old anchor with a selectable id other than 1 is replaced by the boundary anchor
        // outright.
        if (1L != previous.selectableId) {
            return boundaryResult.value as Selection2.AnchorInfo
        }
        // The handle has not moved, so the old anchor is kept.
        if (offset == previousOffset) {
            return previous
        }
        val previousLine = textLayout.multiParagraph.lineForOffset(previousOffset)
        // Moving to another line always snaps to the boundary anchor.
        if ((currentLine.value as Number).toInt() != previousLine) {
            return boundaryResult.value as Selection2.AnchorInfo
        }
        val anchorOffset = previous.offset
        val wordBoundary = textLayout.wordBoundary(anchorOffset)
        if (previousOffset != -1) {
            if (offset == previousOffset) {
                return info.anchorForOffset(offset)
            }
            // For example, start 8 and end 3 is CROSSED, while start 5 and end 5 is COLLAPSED.
            val crossedState = if (start < end) {
                CrossedState.NOT_CROSSED
            } else if (start > end) {
                CrossedState.CROSSED
            } else {
                CrossedState.COLLAPSED
            }
            // The raw offset is followed when the drag shrinks the selection; e.g. not crossed, a
            // start handle moving from 4 to 6 meets offset >= previousOffset and gets the anchor
            // at 6.
            val snapsToOffset = if ((crossedState == CrossedState.CROSSED) xor isStartHandle) {
                offset >= previousOffset
            } else {
                offset <= previousOffset
            }
            if (snapsToOffset) {
                return info.anchorForOffset(offset)
            }
        }
        // The word boundary packs its start into the high and its end into the low 32 bits
        if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
            return info.anchorForOffset(offset)
        }
        return boundaryResult.value as Selection2.AnchorInfo
    }

    @JvmStatic
    fun anchorAtBoundary(
        info: SelectableInfo,
        crossed: Boolean,
        isStart: Boolean,
        slot: Int,
        resolver: OffsetResolver
    ): Selection2.AnchorInfo {
        val offset = if (isStart) info.rawStartOffset else info.rawEndOffset
        // Only slot 1 asks the resolver; any other slot uses the raw offset.
        if (slot == 1) {
            val range = resolver.resolve(info, offset)
            val bound: Long
            // For a range with 3 in the high and 9 in the low bits, an uncrossed start gets 3 and
            // an uncrossed end gets 9; crossing swaps them.
            if (!(crossed xor isStart)) {
                bound = 0xffffffffL and range
            } else {
                bound = range shr 32
            }
            return info.anchorForOffset(bound.toInt())
        } else {
            return info.anchorForOffset(offset)
        }
    }

    @JvmStatic
    fun withOffset(anchor: Selection2.AnchorInfo, info: SelectableInfo, offset: Int): Selection2.AnchorInfo {
        // Keeps the selectable id and takes the bidi direction at the new offset.
        val direction = info.textLayout.bidiRunDirection(offset)
        val selectableId = anchor.selectableId
        return Selection2.AnchorInfo(direction, offset, selectableId)
    }
}
