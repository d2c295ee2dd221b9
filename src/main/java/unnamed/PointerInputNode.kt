/*
 * Maintains one node of a hit-test tree that routes pointer changes to pointer-input modifier
 * nodes. dispatchToChildren first lets the base class handle the children. It then maps each
 * tracked pointer's change into this node's coordinates and drops ids that are no longer present.
 * Next it builds a PointerInputState, adjusts its move/enter/exit type and reports whether
 * anything changed. dispatchMainPass sends Initial down the tree and Main back up.
 * dispatchFinalPass sends Final, then calls removeInactiveChildren and clears pointerChanges and
 * coordinates, so both passes depend on dispatchToChildren having run for the same event.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

// Node kind bit of pointer input modifier nodes.
private const val POINTER_INPUT_KIND = 0x10

// Both packed float halves of the position are finite.
private fun isFinitePosition(packed: Long): Boolean =
    ((packed and 0x7fffffff7fffffffL) + 36028792732385279L and -0x7fffffff80000000L) == 0L

// Visits this node and the pointer input nodes it delegates to.
private inline fun Modifier.Node.dispatchToPointerInput(action: (PointerInputModifier) -> Unit) {
    // Walks depth-first without recursion. A node with exactly one matching delegate is followed
    // in place, while several matches are pushed onto stack, and the stack is popped once the
    // current branch ends.
    var node: Modifier.Node? = this
    var stack: ObjectVector<Modifier.Node>? = null
    while (node != null) {
        if (node is PointerInputModifier) {
            action(node)
        } else if ((node.kindSet and POINTER_INPUT_KIND) != 0 && node is DelegatingNode) {
            var delegate = node.delegate
            var count = 0
            while (delegate != null) {
                if ((delegate.kindSet and POINTER_INPUT_KIND) != 0) {
                    // The first match becomes the next node. When a second match appears, the
                    // first is moved onto the stack along with every later match, so each of them
                    // is visited.
                    count++
                    if (count == 1) {
                        node = delegate
                    } else {
                        if (stack == null) {
                            stack = ObjectVector(arrayOfNulls<Modifier.Node>(16))
                        }
                        if (node != null) {
                            stack.add(node)
                            node = null
                        }
                        stack.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            // With exactly one match the loop continues on that delegate; with none or several,
            // the next node comes from the stack.
            if (count == 1) {
                continue
            }
        }
        node = DelegatableNodes.pop(stack)
    }
}

/**
 * Pairs one Modifier.Node with the pointers it tracks; its children are PointerInputNode
 * instances, as the casts in the dispatch methods assume.
 */
internal class PointerInputNode(val modifierNode: Modifier.Node) : HitPathNode() {
    /**
     * This is the inside state from the previous event, copied from isInside in
     * removeInactiveChildren.
     */
    var wasInside = false
    /**
     * Starts true and is reset to false after each event; dispatchToChildren sets it from
     * isInBounds or from the flagged change's position.
     */
    var isInside = true
    /**
     * True when the last handled event was an exit (type 5); in that case a following enter stays
     * an enter instead of becoming a move.
     */
    var wasFinal: Boolean = true
    /**
     * Set during dispatchToChildren and cleared at the end of dispatchFinalPass; the dispatch
     * passes dereference it with !!.
     */
    var coordinates: NodeCoordinator? = null
    /**
     * Holds the event built by the latest dispatchToChildren. The dispatch passes and
     * removeInactiveChildren use it, and the next event is compared with it to detect moves with
     * unchanged positions.
     */
    var hitResult: PointerInputState? = null

    /**
     * Pointer ids tracked by this node.
     */
    val pointerIds = SnapshotLongSet().apply { ids = LongArray(2) }

    /**
     * Changes of the tracked pointers, in this node's coordinates.
     */
    val pointerChanges = MutableLongObjectMap<PointerChange>(2)

    override fun dispatchToChildren(
        changes: MutableLongObjectMap<PointerChange>,
        parentCoordinates: LayoutCoordinates,
        internalEvent: PointerEventBatch,
        isInBounds: Boolean
    ): Boolean {
        // Children are handled first, so childChanged reflects their result before this node
        // computes its own event.
        val childChanged = super.dispatchToChildren(
            changes,
            parentCoordinates,
            internalEvent,
            isInBounds
        )

        // A detached modifier node skips all conversion, and the method reports a change.
        if (modifierNode.isAttached) {
            // Find the coordinator of the pointer input nodes
            modifierNode.dispatchToPointerInput {
                // Each pointer input node visited overwrites coordinates, so the last one reached
                // by the walk supplies them.
                coordinates = DelegatableNodes.requireCoordinator(it, POINTER_INPUT_KIND)
            }
            // coordinates stays null when the walk found no pointer input node, and then nothing
            // is converted.
            if (coordinates != null) {
                val changeCount = changes.size()
                var index = 0
                while (index < changeCount) {
                    val key = changes.keyAt(index)
                    val change = changes.valueAt(index)
                    // Only pointers already in pointerIds are converted; this node ignores the
                    // other entries in changes.
                    if (pointerIds.contains(key)) {
                        val previousPosition = change.previousPosition
                        val historical = change.historical
                        val position = change.position
                        // A change whose current or previous position is not finite is skipped
                        // entirely. Historical points with non-finite positions are dropped from
                        // the copy.
                        if (isFinitePosition(previousPosition) && isFinitePosition(position)) {
                            val points = historical ?: emptyList()
                            val localHistorical = ArrayList<HistoricalPoint>(points.size)
                            for (i in 0 until points.size) {
                                val point = points[i]
                                val pointPosition = point.position
                                if (isFinitePosition(pointPosition)) {
                                    val uptimeMillis = point.uptimeMillis
                                    // Historical points keep their time and original position;
                                    // only the position is mapped from parentCoordinates into this
                                    // node's coordinates.
                                    val localPointPosition = coordinates!!.localPositionOf(parentCoordinates, pointPosition)
                                    localHistorical.add(HistoricalPoint(uptimeMillis, localPointPosition, point.originalPosition))
                                }
                            }
                            val localPreviousPosition = coordinates!!.localPositionOf(parentCoordinates, previousPosition)
                            val localPosition = coordinates!!.localPositionOf(parentCoordinates, position)
                            // The copy keeps every field of the incoming change except the
                            // positions and the history, which are now local.
                            val localChange = PointerChange(
                                change.id,
                                change.uptimeMillis,
                                localPosition,
                                change.pressed,
                                change.pressure,
                                change.previousUptimeMillis,
                                localPreviousPosition,
                                change.previousPressed,
                                change.type,
                                localHistorical,
                                change.scrollDelta,
                                change.originalEventPosition
                            )
                            // origin points at the first change in the chain. An already converted
                            // change passes its own origin on; otherwise the incoming change
                            // becomes the origin.
                            localChange.origin = change.origin ?: change
                            localChange.origin = change.origin ?: change
                            // Entries are keyed by pointer id, so a later change for the same id
                            // replaces the earlier one until dispatchFinalPass clears the map.
                            pointerChanges.put(key, localChange)
                        }
                    }
                    index++
                }

                // When no change could be used, this node stops tracking every pointer, drops its
                // children and reports a change without building an event.
                if (pointerChanges.isEmpty()) {
                    pointerIds.size = 0
                    children.clear()
                    return true
                }

                // Drop tracked ids that are not part of the incoming changes
                for (i in pointerIds.size - 1 downTo 0) {
                    // The loop walks backwards so that shifting later ids left skips none of them.
                    // An id missing from changes is removed by moving each later id down one slot
                    // and shrinking size. For example, ids [7, 9, 11] with 9 missing become [7,
                    // 11] with size 2.
                    if (changes.indexOfKey(pointerIds.ids[i]) < 0) {
                        var last = pointerIds.size
                        if (i < last) {
                            last--
                            var j = i
                            while (j < last) {
                                val ids = pointerIds.ids
                                val next = j + 1
                                ids[j] = ids[next]
                                j = next
                            }
                            pointerIds.size--
                        }
                    }
                }

                // The event lists the converted changes in the order they appear in
                // pointerChanges.
                val changeList = ArrayList<PointerChange>(pointerChanges.size())
                val count = pointerChanges.size()
                for (i in 0 until count) {
                    changeList.add(pointerChanges.valueAt(i))
                }
                val event = PointerInputState(changeList, internalEvent)

                var flaggedChange: PointerChange? = null
                val listSize = changeList.size
                for (i in 0 until listSize) {
                    val candidate = changeList[i]
                    // Only the first change whose id the batch flags drives the enter/exit
                    // handling; if there is none, the event type is left unchanged.
                    if (internalEvent.isFlaggedById(candidate.id)) {
                        flaggedChange = candidate
                        break
                    }
                }

                // Event types: 3 = move, 4 = enter, 5 = exit
                val enterExitChange = flaggedChange
                if (enterExitChange != null) {
                    run enterExit@{
                        val pressed = enterExitChange.pressed
                        // Being out of bounds always means outside. In bounds, the position is
                        // tested against the size only when the node is not yet inside and the
                        // pointer is or was pressed. Otherwise isInside keeps its current value.
                        if (!isInBounds) {
                            isInside = false
                        } else if (!isInside && (pressed || enterExitChange.previousPressed)) {
                            val size = coordinates!!.size
                            val changePosition = enterExitChange.position
                            // Position and size are both packed into a Long, with x or width in
                            // the high 32 bits and y or height in the low 32 bits.
                            val x = Float.fromBits((changePosition shr 32).toInt())
                            val y = Float.fromBits((changePosition and 0xffffffffL).toInt())
                            // With a size of 100x50, a point at (120, 10) has x > 100 and counts
                            // as outside. A point at (0, 50) is inside, because both edges are
                            // inclusive.
                            isInside = !((y > (size and 0xffffffffL).toInt()) or
                                ((x > (size shr 32).toInt()) or (x < 0.0f) or (y < 0.0f)))
                        }
                        val nowInside = isInside
                        val previouslyInside = wasInside
                        // If the inside state has changed, any move, enter or exit becomes an
                        // enter when now inside or an exit when now outside, and no further
                        // adjustment is made.
                        if (nowInside != previouslyInside) {
                            val type = event.type
                            if (type == 3 || type == 4 || type == 5) {
                                event.type = if (nowInside) 4 else 5
                                return@enterExit
                            }
                        }
                        val type = event.type
                        // An enter while already inside, after an event that was not an exit,
                        // becomes a move. An exit while still inside with the pointer pressed also
                        // becomes a move.
                        if (type == 4 && previouslyInside && !wasFinal) {
                            event.type = 3
                        } else if (type == 5 && nowInside && pressed) {
                            event.type = 3
                        }
                    }
                }

                // A move whose positions did not change is not reported as a change
                if (!childChanged && event.type == 3) {
                    // Positions are compared with the previous event's in list order. If the
                    // counts match and every position is equal, the new event is stored and false
                    // is returned.
                    val previous = hitResult
                    if (previous != null) {
                        val previousChanges = previous.changes
                        val currentChanges = event.changes
                        if (previousChanges.size == currentChanges.size) {
                            val currentCount = currentChanges.size
                            var i = 0
                            while (true) {
                                if (i >= currentCount) {
                                    hitResult = event
                                    return false
                                }
                                val previousChange = previousChanges[i]
                                val currentChange = currentChanges[i]
                                if (!PackedOffset.areEqual(previousChange.position, currentChange.position)) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                }
                // Otherwise the new event replaces hitResult and a change is reported.
                hitResult = event
                return true
            }
        }
        // Detached nodes and nodes without coordinates report a change without updating hitResult.
        return true
    }

    /**
     * Updates [pointerIds] and the inside flags after the event of [hitResult] was handled.
     */
    override fun removeInactiveChildren(internalEvent: PointerEventBatch) {
        super.removeInactiveChildren(internalEvent)

        // Without an event from dispatchToChildren, only the base class work runs.
        val event = hitResult ?: return
        // The current inside state becomes the previous one before any ids are pruned.
        wasInside = isInside
        val changes = event.changes
        val count = changes.size
        for (i in 0 until count) {
            val change = changes[i]
            val pressed = change.pressed
            val pointerId = change.id
            val flagged = internalEvent.isFlaggedById(pointerId)
            val inside = isInside
            // A released pointer is dropped when the batch does not flag it or when this node is
            // now outside; this loop keeps pressed pointers.
            if (!pressed && !flagged || !pressed && !inside) {
                pointerIds.remove(pointerId)
            }
        }
        // isInside is reset so the next dispatchToChildren derives it again, and wasFinal records
        // whether this event was an exit.
        isInside = false
        wasFinal = event.type == 5
    }

    /**
     * Signals all relevant nodes in the tree that they no longer receive input.
     */
    fun detach() {
        // Children are detached before this node's own pointer input nodes receive
        // onCancelPointerInput, so cancellation runs from the leaves upward.
        val content = children.content
        val count = children.size
        for (i in 0 until count) {
            (content[i] as PointerInputNode).detach()
        }
        modifierNode.dispatchToPointerInput { it.onCancelPointerInput() }
    }

    /**
     * Dispatches the [PointerEventPass.Final] pass to this node and its children, then clears
     * the pending changes.
     */
    fun dispatchFinalPass(internalEvent: PointerEventBatch): Boolean {
        val changes = pointerChanges
        val isEmpty = changes.isEmpty()
        var dispatched = false
        // An empty pointerChanges or a detached node skips the Final pass, but the cleanup below
        // still runs.
        if (!isEmpty) {
            val node = modifierNode
            if (node.isAttached) {
                // Whenever pointerChanges is not empty, dispatchToChildren has set hitResult and
                // coordinates for this event; the !! operators throw if it has not.
                val event = hitResult!!
                val size = coordinates!!.size
                node.dispatchToPointerInput { it.onPointerEvent(event, PointerEventPass.Final, size) }
                // Attachment is checked again because the handlers may detach the node. Each child
                // then runs its own Final pass, which also cleans that child up.
                if (node.isAttached) {
                    val content = children.content
                    val count = children.size
                    for (i in 0 until count) {
                        (content[i] as PointerInputNode).dispatchFinalPass(internalEvent)
                    }
                }
                dispatched = true
            }
        }
        // Cleanup runs whether or not anything was dispatched, so each event leaves pointerChanges
        // empty and coordinates null.
        removeInactiveChildren(internalEvent)
        changes.clear()
        coordinates = null
        return dispatched
    }

    /**
     * Dispatches the [PointerEventPass.Initial] pass down the tree and the
     * [PointerEventPass.Main] pass back up.
     */
    fun dispatchMainPass(internalEvent: PointerEventBatch, isInBounds: Boolean): Boolean {
        // Returns false without dispatching when this node had no usable changes or is detached.
        if (!pointerChanges.isEmpty()) {
            val node = modifierNode
            if (node.isAttached) {
                val event = hitResult!!
                val size = coordinates!!.size
                // Initial runs here before the children, and Main runs only after every child has
                // finished both of its passes. As a result, parents see Initial first and Main
                // last.
                node.dispatchToPointerInput { it.onPointerEvent(event, PointerEventPass.Initial, size) }
                if (node.isAttached) {
                    val content = children.content
                    val count = children.size
                    for (i in 0 until count) {
                        val child = content[i] as PointerInputNode
                        coordinates!!
                        child.dispatchMainPass(internalEvent, isInBounds)
                    }
                }
                // Checked again because the Initial handlers or the children may have detached the
                // node.
                if (node.isAttached) {
                    node.dispatchToPointerInput { it.onPointerEvent(event, PointerEventPass.Main, size) }
                }
                // Returns true once Initial has been sent, even if Main was skipped after a
                // detach.
                return true
            }
        }
        return false
    }

    /**
     * Removes [id] from [pointerIds] and [pointerChanges] unless this node is in [hitNodes],
     * then does the same for all children.
     */
    fun removePointer(id: Long, hitNodes: ObjectList<PointerInputNode>) {
        // Nodes found in hitNodes keep the pointer, but the walk still continues into their
        // children.
        if (pointerIds.contains(id) && hitNodes.indexOf(this) < 0) {
            pointerIds.remove(id)
            pointerChanges.remove(id)
        }

        val content = children.content
        val count = children.size
        for (i in 0 until count) {
            (content[i] as PointerInputNode).removePointer(id, hitNodes)
        }
    }

    /**
     * Lists the modifier node, the children and the tracked ids.
     */
    override fun toString(): String {
        return "Node(modifierNode=$modifierNode, children=$children, pointerIds=$pointerIds)"
    }
}
