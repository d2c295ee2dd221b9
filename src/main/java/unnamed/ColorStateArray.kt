package unnamed

import android.content.res.ColorStateList
import java.util.Arrays

/**
 * Maps integers to Objects. Unlike a normal array of Objects, there
 * can be gaps in the indices.
 *
 * Note that this container keeps its mappings in an array data structure, using a binary
 * search to find keys.
 *
 * <p>It is possible to iterate over the items in this container using
 * <code>keyAt(int)</code> and <code>valueAt(int)</code>. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.</p>
 */
public class ColorStateArray<E>(initialCapacity: Int = 10) :
    Cloneable {

    /**
     * When set, count, keyAt, valueAt and a full put or insert call GarbageCollector.gc first, so
     * index-based reads never see stale slots.
     */
    @JvmField
    public var garbage = false

    @JvmField
    public var keys: IntArray
    @JvmField
    public var values: Array<Any?>

    @JvmField
    public var size = 0

    /* Constructs a new array containing no mappings. */
    init {
        // The default capacity of 10 becomes 13 slots (40 bytes rounded up to 52).
        val n: Int = idealIntArraySize(initialCapacity)
        keys = IntArray(n)
        values = arrayOfNulls(n)
    }

    /**
     * Puts a key/value pair into the array. Optimizes for the case where
     * the key is greater than all existing keys in the array.
     */
    @Suppress("UNCHECKED_CAST")
    public fun put(key: Int, value: ColorStateList) {
        // Keys must stay in ascending order for the binary search. Appending is valid only when
        // the key exceeds the last key; otherwise insert places it or replaces an existing entry.
        val  pos: Int = size
        if (size != 0 && key <= keys[pos - 1]) {
            insert(key, value as E)
            return
        }
        // Compacting only when full may free slots and avoid growing the arrays.
        if (garbage && size >= keys.size) {
            GarbageCollector.gc(this)
        }
        val n: Int = size
        if (n >= keys.size) {
            // Grows by one rounded step: a full array of 13 needs 14, which is 56 bytes, rounded
            // to 116, giving 29 slots.
            val n: Int = idealIntArraySize(size + 1)
            keys = Arrays.copyOf(keys, n)
            values = Arrays.copyOf(values, n)
        }
        keys[n] = key
        values[n] = value
        size = n + 1
    }

    @Suppress("UNCHECKED_CAST")
    public override fun clone(): ColorStateArray<E> {
        // super.clone copies the fields but shares the arrays, so both arrays are copied to keep
        // later writes apart. The stored values themselves stay shared.
        val clone = super.clone() as ColorStateArray<E>
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    @Suppress("UNCHECKED_CAST")
    public fun get(key: Int): E? {
        // A negative result means the key is absent; a slot holding DELETED also reads as absent.
        val  i: Int = BinarySearchUtils.binarySearchInts(size, key, keys)
        if (i < 0 || values[i] === GarbageCollector.DELETED) {
            return null
        } else {
            return values[i] as E?
        }
    }

    /**
     * Given an index in the range <code>0...count()-1</code>, returns
     * the key from the <code>index</code>th key-value mapping that this
     * array stores.
     *
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(count()-1)</code> will return the largest
     * key.</p>
     */
    public fun keyAt(index: Int): Int {
        if (garbage) {
            GarbageCollector.gc(this)
        }

        return keys[index]
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there was one.
     */
    public fun insert(key: Int, o: E) {
        val   i: Int = BinarySearchUtils.binarySearchInts(size, key, keys)
        if (i >= 0) {
            values[i] = o
        } else {
            // The inverted negative result is the insertion point that keeps keys sorted.
            var i = i.inv()
            // A deleted slot at the insertion point can take the key directly: its neighbours
            // already bracket the key, so the order holds and nothing is shifted.
            if (i < size && values[i] === GarbageCollector.DELETED) {
                keys[i] = key
                values[i] = o
                return
            }
            if (garbage && size >= keys.size) {
                GarbageCollector.gc(this)
                // Search again because indices may have changed.
                i = BinarySearchUtils.binarySearchInts(size, key, keys).inv()
            }
            if (size >= keys.size) {
                val n: Int = idealIntArraySize(size + 1)
                keys = Arrays.copyOf(keys, n)
                values = Arrays.copyOf(values, n)
            }
            // Moves the entries from i onward one place right to open slot i; skipped when
            // inserting at the end.
            if ((size - i) != 0) {
                ArrayOps.copyInts(i + 1, i, size, keys, keys)
                ArrayOps.copyObjects(values, i+1, values, i, size)
            }
            keys[i] = key
            values[i] = o
            size++
        }
    }

    /**
     * Returns the number of key-value mappings that this array
     * currently stores.
     */
    public fun count(): Int {
        if (garbage) {
            GarbageCollector.gc(this)
        }
        return size
    }

    /**
     * Given an index in the range <code>0...count()-1</code>, returns
     * the value from the <code>index</code>th key-value mapping that this
     * array stores.
     *
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(count()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    @Suppress("UNCHECKED_CAST")
    public fun valueAt(index: Int): E? {
        if (garbage) {
            GarbageCollector.gc(this)
        }
        if(index >= values.size){
            throw ArrayIndexOutOfBoundsException()
        }
        return (values[index] as E)
    }

    /**
     * Returns a string representation of this array. The string will
     * have the same format as that returned by HashMap.toString().
     */
    override fun toString(): String {
        // count compacts first, so size in the loop covers only live entries.
        if (count() <= 0) {
            return "{}"
        }
        // Sized for about 28 characters per entry to limit buffer growth.
        val buffer = java.lang.StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size step 1) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key: Int = keyAt(i)
            buffer.append(key)
            buffer.append('=')
            val value: E? = valueAt(i)
            // A map stored inside itself would otherwise recurse forever.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }
}

/* Rounds the needed int capacity up so that the array fills a power-of-two block minus a 12-byte header. */
private fun idealIntArraySize(need: Int): Int {
    // Example: need 10 is 40 bytes; the first block that fits is 64 - 12 = 52 bytes, giving 13
    // ints.
    var bytes = need * 4
    for (shift in 4 until 32) {
        val candidate = (1 shl shift) - 12
        if (bytes <= candidate) {
            bytes = candidate
            break
        }
    }
    return bytes / 4
}
