/*
 * Records tree edits made through the Applier interface into two buffers and later replays them,
 * in the same order, onto another Applier. Each recording method appends an opcode to opCodes,
 * followed by its integer arguments, while node and lambda arguments go to objects. applyChanges
 * walks both buffers with separate cursors and dispatches on the opcode. The buffers are cleared
 * only after a full, consistent replay. On failure the exception receives the buffers, the opcode
 * cursor and the nodes already left, and the target's onEndChanges runs in every case.
 */
package unnamed

class ApplierChangeList<N>(val root: N): Applier<N> {
    val opCodes = IntList()
    val objects = ObjectList<Any?>()

    /**
     * Always the root, because down and up are only recorded here, so the tree position is not
     * tracked while recording.
     */
    override val current: N
        get() = root

    override fun updateNode(instance: Any?, block: Any.(Any?) -> Unit) {
        opCodes.add(7)
        objects.add(block)
        objects.add(instance)
    }

    /**
     * Encoded as four ints, for example move(2, 5, 1) appends 3, 2, 5, 1 and adds nothing to
     * objects.
     */
    override fun move(from: Int, to: Int, count: Int) {
        opCodes.add(3)
        opCodes.add(from)
        opCodes.add(to)
        opCodes.add(count)
    }

    override fun clear() {
        opCodes.add(4)
    }

    override fun remove(index: Int, count: Int) {
        opCodes.add(2)
        opCodes.add(index)
        opCodes.add(count)
    }

    override fun insertTopDown(index: Int, instance: N) {
        opCodes.add(6)
        opCodes.add(index)
        objects.add(instance)
    }

    override fun insertBottomUp(index: Int, instance: N) {
        opCodes.add(5)
        opCodes.add(index)
        objects.add(instance)
    }

    override fun down(node: N) {
        opCodes.add(1)
        objects.add(node)
    }

    override fun up() {
        opCodes.add(8)
    }

    override fun skip() {
        opCodes.add(0)
    }

    fun applyChanges(applier: Applier<N>, options: ApplierOptions) {
        val changeSize = opCodes.size
        val newNodes = ObjectList<Any?>()

        // op indexes opCodes and obj indexes objects, and each branch must consume exactly the
        // ints and objects its recorder appended, or every later read goes out of step.
        var op = 0
        var obj = 0
        try {
            while (op < changeSize) {
                when (opCodes[op++]) {
                    0 -> applier.skip()
                    1 -> applier.down(objects[obj++] as N)
                    2 -> applier.remove(opCodes[op++], opCodes[op++])
                    3 -> applier.move(opCodes[op++], opCodes[op++], opCodes[op++])
                    4 -> applier.clear()
                    5 -> applier.insertBottomUp(opCodes[op++], objects[obj++] as N)
                    6 -> applier.insertTopDown(opCodes[op++], objects[obj++] as N)
                    7 -> {
                        // the block is recorded before the value it is applied with
                        val block = objects[obj++] as Any.(Any?) -> Unit
                        applier.updateNode(objects[obj++], block)
                    }
                    // Before leaving a node, a tracked NodeLifecycleCallback gets onStop, and the node
                    // is added to newNodes. On failure, newNodes is handed to the exception.
                    8 -> {
                        val node = applier.current
                        if (node is NodeLifecycleCallback) {
                            if (options.trackedNodes.contains(node)) {
                                node.onStop()
                            }
                        }
                        newNodes.add(node)
                        applier.up()
                    }
                }
            }
            // A leftover object means a recorder and its replay branch disagree about how many
            // arguments they use.
            if (obj != objects.size) {
                error("Applier operation size mismatch")
            }

            // Only clear the changes after all of them have been applied
            objects.clear()
            opCodes.size = 0
        } catch (e: Exception) {
            throw PausableCompositionException(objects, newNodes, opCodes, op, e)
        } finally {
            applier.onEndChanges()
        }
    }
}
