/*
 * Map from long keys to values, held in two parallel arrays sorted by key and searched by binary
 * search. remove only marks a slot with the REMOVED sentinel and sets dirty. compact later
 * squeezes out marked slots; size(), keyAt, valueAt, indexOfKey and a put into a full array
 * trigger it. get, put and remove search the arrays without compacting first, which works because
 * marked slots keep their keys in order. Capacity comes from the largest power of two minus 12
 * that the needed bytes (8 per entry) require.
 */
package unnamed

/**
 * SparseArray mapping longs to Objects. Unlike a normal array of Objects, there can be gaps in
 * the indices.
 */
class LongObjectSparseArray<E>(initialCapacity: Int = 10) : Cloneable
{
    /** Set when values were marked [REMOVED] and the arrays still need compacting. */
    @JvmField
    var dirty = false

    // Number of used slots, counting marked ones until compact runs. Callers wanting the live
    // count should use size().
    @JvmField
    var size = 0

    /** Sorted keys, parallel to [values]. */
    @JvmField
    var keys: LongArray

    // Holds E values or REMOVED. Slots at or past size are unused.
    @JvmField
    var values: Array<Any?>

    init
    {
        if (initialCapacity == 0)
        {
            keys = ArrayOps.EMPTY_LONGS
            values = ArrayOps.EMPTY_OBJECTS
        }
        else
        {
            // The byte request is rounded up to the first (2^bits - 12) that holds it, then
            // divided by 8. For 10 entries, 80 bytes becomes 116, which gives 14 slots.
            var byteSize = initialCapacity * 8
            for (bits in 4 until 32)
            {
                val candidate = (1 shl bits) - 12
                if (byteSize <= candidate)
                {
                    byteSize = candidate
                    break
                }
            }
            val n = byteSize / 8
            keys = LongArray(n)
            values = arrayOfNulls(n)
        }
    }

    fun clear()
    {
        val thisSize = size
        val localValues = values
        // Values are nulled so they can be collected. Keys keep their old numbers, but they are
        // ignored once size is 0.
        for (i in 0 until thisSize) localValues[i] = null

        size = 0
        dirty = false
    }

    operator fun get(key: Long): E?
    {
        val which = ArrayOps.binarySearchLongs(keys, size, key)
        if (which >= 0)
        {
            val value = values[which]
            // A key that is found but marked REMOVED reads as absent.
            if (value !== REMOVED)
            {
                @Suppress("UNCHECKED_CAST")
                return value as E
            }
        }

        return null
    }

    public override fun clone(): Any
    {
        // super.clone copies fields shallowly, so both arrays are cloned to keep the copy's slots
        // apart. The stored values themselves are shared.
        val clone = super.clone() as LongObjectSparseArray<*>
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    fun indexOfKey(key: Long): Int
    {
        if (dirty) compact()
        return ArrayOps.binarySearchLongs(keys, size, key)
    }

    fun isEmpty() = size() == 0

    fun keyAt(index: Int): Long
    {
        // The bounds check calls size(), which compacts first, so index counts only live entries.
        // Out of range, it reports and returns 0L.
        if (index >= 0 && index < size())
        {
            if (dirty) compact()
            return keys[index]
        }

        Logger.report("Expected index to be within 0..size()-1, but was $index")

        return 0L
    }

    fun put(key: Long, value: E)
    {
        var i = ArrayOps.binarySearchLongs(keys, size, key)
        // An existing key is overwritten in place. This also revives a key that was marked
        // REMOVED.
        if (i >= 0)
        {
            values[i] = value
            return
        }

        i = i.inv()
        // A marked slot at the insertion point can be reused without shifting. Its old key sorted
        // after the previous slot, and the new key sorts before the next one, so the order holds.
        if (i < size && values[i] === REMOVED)
        {
            keys[i] = key
            values[i] = value
            return
        }

        // Compacting only when the array is full may free room without growing it. The insertion
        // point is searched again because the indices have moved.
        if (dirty && size >= keys.size)
        {
            compact()
            i = ArrayOps.binarySearchLongs(keys, size, key).inv()
        }

        if (size >= keys.size)
        {
            // Uses the same rounding as init. A full 14-slot array asks for 120 bytes, rounds up
            // to 244 and then holds 30 slots.
            var byteSize = (size + 1) * 8
            for (bits in 4 until 32)
            {
                val candidate = (1 shl bits) - 12
                if (byteSize <= candidate)
                {
                    byteSize = candidate
                    break
                }
            }
            val n = byteSize / 8
            keys = keys.copyOf(n)
            values = values.copyOf(n)
        }

        // The tail moves one slot right to open index i.
        if (size - i != 0)
        {
            keys.copyInto(keys, i + 1, i, size)
            values.copyInto(values, i + 1, i, size)
        }

        keys[i] = key
        values[i] = value
        size++
    }

    fun remove(key: Long)
    {
        val which = ArrayOps.binarySearchLongs(keys, size, key)
        if (which >= 0)
        {
            // A slot that is already marked is left alone, so dirty is set only by a real removal.
            if (values[which] !== REMOVED)
            {
                values[which] = REMOVED
                dirty = true
            }
        }
    }

    fun size(): Int
    {
        if (dirty) compact()
        return size
    }

    fun valueAt(index: Int): E?
    {
        if (index >= 0 && index < size())
        {
            if (dirty) compact()
            @Suppress("UNCHECKED_CAST")
            return values[index] as E
        }

        Logger.report("Expected index to be within 0..size()-1, but was $index")

        return null
    }

    override fun toString(): String
    {
        if (size() <= 0) return "{}"

        val buffer = StringBuilder(size * 28)
        buffer.append('{')

        val count = size
        for (i in 0 until count)
        {
            if (i > 0) buffer.append(", ")
            buffer.append(keyAt(i))
            buffer.append('=')
            val value = valueAt(i)
            // A value that is this map itself prints as a placeholder, so printing does not
            // recurse forever.
            if (value !== this) buffer.append(value) else buffer.append("(this Map)")
        }

        return buffer.append('}').toString()
    }

    /** Drops entries marked [REMOVED] and shifts the remaining ones down. */
    private fun compact()
    {
        val s = size
        val localKeys = keys
        val localValues = values
        var j = 0

        // Two-pointer pass. j is the next write slot. Each live entry moves down to j and its old
        // slot is nulled, which keeps the keys sorted.
        for (i in 0 until s)
        {
            val obj = localValues[i]
            if (obj !== REMOVED)
            {
                if (i != j)
                {
                    localKeys[j] = localKeys[i]
                    localValues[j] = obj
                    localValues[i] = null
                }

                j++
            }
        }

        dirty = false
        size = j
    }
}

/**
 * Identity sentinel compared with !==, so no stored value can be mistaken for it.
 */
private val REMOVED = Any()
