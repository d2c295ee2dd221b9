/*
 * Queues operations together with their int and object arguments in three growable arrays, then
 * replays them in order against an applier. push appends an op and reserves its intCount and
 * objCount slots. SlotWriter fills the object slots of the most recently pushed op. execute walks
 * the ops with a Reader2 whose offsets point at each op's arguments, then reset empties the queue
 * and nulls the used object slots.
 */
package unnamed

class OpBuffer : BaseRepositoryAdapter(0) {
    /**
     * Each array starts with 16 slots; opCount, intSize and objSize count how many are in use.
     */
    @JvmField var ops: Array<BufferOp?> = arrayOfNulls(16)
    @JvmField var opCount: Int = 0

    @JvmField var intData = IntArray(16)
    @JvmField var intSize = 0

    @JvmField var objData = arrayOfNulls<Any?>(16)
    @JvmField var objSize = 0

    /**
     * Only the used object slots are nulled, which drops their references. Int slots are simply
     * overwritten by later pushes.
     */
    fun reset() {
        opCount = 0
        intSize = 0
        objData.fill(null, 0, objSize)
        objSize = 0
    }

    /**
     * If an op throws and errorContext is given, an ErrorTrace built from the context captured
     * before that op ran goes to addSuppressedIfNotEmpty, and the error is rethrown. As a result,
     * reset runs only when every op finishes.
     */
    fun execute(applier: Applier<*>, slots: androidx.compose.runtime.h, options: ApplierOptions, errorContext: ErrorContext?) {
        if (isNotEmpty()) {
            val reader = Reader2()
            while (true) {
                val op = ops[reader.opIndex]!!
                val context = op.captureContext(reader)
                try {
                    op.execute(reader, applier, slots, options, errorContext)
                } catch (e: Throwable) {
                    errorContext?.let {
                        ExceptionUtils.addSuppressedIfNotEmpty(e, ErrorTrace(context, slots, it))
                    }
                    throw e
                }
                val opIndex = reader.opIndex
                if (opIndex >= opCount) break
                // ops[opIndex] is the op that just ran, so the offsets step past its arguments.
                // For example, an op at offsets 0 and 0 with intCount 2 and objCount 1 moves the
                // reader to 2 and 1.
                val nextOp = ops[opIndex]!!
                reader.intOffset += nextOp.intCount
                reader.objOffset += nextOp.objCount
                reader.opIndex = opIndex + 1
                if (reader.opIndex >= opCount) break
            }
        }
        reset()
    }

    fun isEmpty3(): Boolean = opCount == 0

    fun isNotEmpty(): Boolean = opCount != 0

    fun push(op: BufferOp) {
        // buffers grow by their own size, at most 1024 slots at a time
        if (opCount == ops.size) {
            val newSize = opCount
            ops = ops.copyOf(newSize + if (newSize > 1024) 1024 else newSize)
        }

        val targetCapacity = intSize + op.intCount
        if (targetCapacity > intData.size) {
            val oldSize = intData.size
            var newSize = oldSize
            newSize += if (oldSize > 1024) 1024 else oldSize
            // When one growth step is too small for a large op, the array jumps straight to the
            // needed size. For example, 16 ints with 10 in use and an op needing 30 grow to 40,
            // not 32.
            if (newSize < targetCapacity) newSize = targetCapacity
            val newIntData = IntArray(newSize)
            ArrayOps.copyInts(0, 0, oldSize, intData, newIntData)
            intData = newIntData
        }

        val targetObjCapacity = objSize + op.objCount
        if (targetObjCapacity > objData.size) {
            val oldSize = objData.size
            var newSize = oldSize
            newSize += if (oldSize > 1024) 1024 else oldSize
            if (newSize < targetObjCapacity) newSize = targetObjCapacity
            val newObjData = arrayOfNulls<Any>(newSize)
            objData.copyInto(newObjData, 0, 0, oldSize)
            objData = newObjData
        }

        // The counters advance after any growth, so the op's argument slots are the last ones
        // reserved.
        ops[opCount++] = op
        intSize += op.intCount
        objSize += op.objCount
    }

    /**
     * Because Reader2 is an inner class, it reads whatever arrays the buffer holds at read time,
     * at indexes relative to the current op's first argument.
     */
    inner class Reader2 {
        @JvmField var opIndex = 0
        @JvmField var intOffset = 0
        @JvmField var objOffset = 0

        fun readInt(index: Int): Int = intData[intOffset + index]

        @Suppress("UNCHECKED_CAST")
        fun <T> readObject(index: Int): T = objData[objOffset + index] as T
    }

    /**
     * The object index is relative to the last pushed op's first slot. For example, with objSize 5
     * and a last objCount of 2, index 0 lands at position 3. A push must come first, and i is not
     * checked against objCount.
     */
    @MarkerAnnotation
    object SlotWriter {
        @JvmStatic
        fun <T> setSlot(buffer: OpBuffer, i: Int, o: T) {
            buffer.objData[i - buffer.ops[buffer.opCount - 1]!!.objCount + buffer.objSize] = o
        }

        @JvmStatic
        fun <T, U> setSlotPair(buffer: OpBuffer, i: Int, o: T, j: Int, p: U) {
            val base = buffer.objSize - buffer.ops[buffer.opCount - 1]!!.objCount
            buffer.objData[base + i] = o
            buffer.objData[base + j] = p
        }

        @JvmStatic
        fun setSlotTriple(buffer: OpBuffer, o: Any?, p: Any?, q: Any?) {
            val base = buffer.objSize - buffer.ops[buffer.opCount - 1]!!.objCount
            buffer.objData[base] = o
            buffer.objData[1 + base] = p
            buffer.objData[base + 2] = q
        }
    }
}
