/*
 * Keeps a set of elements in two parallel arrays, hashes and values, where slot i of each
 * describes the same element and only the first count slots are in use. ArraySetSearch.indexOf
 * finds an element from its hash. It returns the element's slot, or, when the element is absent,
 * the bitwise inverse of the slot where it belongs. add opens that slot by shifting later entries
 * right, and removeAt closes a slot by shifting entries left. Both may resize the arrays, then
 * compare count with a snapshot taken on entry and call ConcurrentModificationReporter.report()
 * instead of finishing if it changed. The iterator, remove and retainAll all remove through
 * removeAt.
 */
package unnamed

import java.lang.reflect.Array as ReflectArray

class ArraySet<E>(
        capacity: Int
) : MutableCollection<E>, MutableSet<E>, CompositeHandler3, ObservableListener {
    /**
     * Hash code of the element in the same slot of values; a null element is stored with 0.
     */
    @JvmField
    var hashes: IntArray = BinarySearchUtils.EMPTY_INTS
    /**
     * Elements in the slot order that indexOf expects; slots from count upward are unused.
     */
    @JvmField
    var values: Array<Any?> = BinarySearchUtils.EMPTY_OBJECTS
    /**
     * Number of slots in use, and the snapshot that add, addAll and removeAt compare against.
     */
    @JvmField
    var count = 0

    /**
     * A capacity of zero or less keeps the shared empty arrays, so storage is first allocated by
     * add.
     */
    init {
        if (capacity > 0) {
            hashes = IntArray(capacity)
            values = arrayOfNulls(capacity)
        }
    }

    override val size: Int
        get() = count

    override fun add(element: E): Boolean {
        val oldSize = count
        val index: Int
        val identityHashCode: Int
        if (element == null) {
            identityHashCode = 0
            index = ArraySetSearch.indexOf(this, null, identityHashCode)
        } else {
            identityHashCode = element.hashCode()
            index = ArraySetSearch.indexOf(this, element, identityHashCode)
        }
        if (index >= 0) {
            return false
        } else {
            // A negative index encodes the insertion point
            val index1 = index.inv()
            if (oldSize >= hashes.size) {
                // Grows to 4 from sizes below 4 and to 8 from sizes 4 to 7, then by half: size 8
                // becomes 12 and 12 becomes 18.
                val n = if (oldSize < 4) 4 else if (oldSize >= 8) oldSize + (oldSize shr 1) else 8
                val oldHashes = hashes
                val oldValues = values
                hashes = IntArray(n)
                values = arrayOfNulls(n)
                // Checked again after allocation: if count moved, the change is reported and the
                // element is not added.
                if (oldSize != count) {
                    ConcurrentModificationReporter.report()
                    return false
                }
                if (hashes.isNotEmpty()) {
                    oldHashes.copyInto(
                            hashes,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = oldHashes.size
                    )
                    oldValues.copyInto(
                            values,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = oldValues.size
                    )
                }
            }
            // Moves slots index1 until oldSize one place right to free index1, so inserting at 1
            // among three elements moves slots 1 and 2 to 2 and 3; copyInto handles overlapping
            // ranges in one array.
            if (index1 < oldSize) {
                val previousIndex = index1 + 1
                hashes.copyInto(
                        hashes,
                        destinationOffset = previousIndex,
                        startIndex = index1,
                        endIndex = oldSize
                )
                values.copyInto(
                        values,
                        destinationOffset = previousIndex,
                        startIndex = index1,
                        endIndex = oldSize
                )
            }
            // The final check also keeps the write inside the arrays.
            if (oldSize == count && index1 < hashes.size) {
                hashes[index1] = identityHashCode
                values[index1] = element
                count += 1
                return true
            } else {
                ConcurrentModificationReporter.report()
                return false
            }
        }
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // Sizes storage for both counts up front so the add calls below need not grow it; elements
        // that are already present leave spare slots.
        val newSize = count + elements.size
        val oldSize = count
        if (hashes.size < newSize) {
            val oldIndices = hashes
            val oldValues = values
            hashes = IntArray(newSize)
            values = arrayOfNulls(newSize)
            if (oldSize > 0) {
                oldIndices.copyInto(
                        hashes,
                        destinationOffset = 0,
                        startIndex = 0,
                        endIndex = oldSize
                )
                oldValues.copyInto(
                        values,
                        destinationOffset = 0,
                        startIndex = 0,
                        endIndex = oldSize
                )
            }
        }
        return if (count != oldSize) {
            ConcurrentModificationReporter.report()
            false
        } else {
            var changed = false
            for (element in elements) {
                // The non-short-circuit or keeps adding after the first true result.
                changed = changed or add(element)
            }
            changed
        }
    }

    /**
     * Expects index in 0 until count; returns the removed element, or null when a concurrent
     * change was reported.
     */
    fun removeAt(index: Int): E? {
        val oldSize = count
        val oldValue = values[index]
        // Removing the only element drops back to the shared empty arrays.
        return if (oldSize <= 1) {
            clear()
            oldValue as E?
        } else {
            val newSize = oldSize - 1
            // Shrinks when capacity is above 8 and under a third of it is used: 30 slots holding 9
            // elements become 13, and 24 slots holding 5 become 8.
            if (hashes.size > 8 && oldSize < hashes.size / 3) {
                val n = if (oldSize > 8) oldSize + (oldSize shr 1) else 8
                val oldHashes = hashes
                val oldValues = values
                hashes = IntArray(n)
                values = arrayOfNulls(n)
                if (index > 0) {
                    oldHashes.copyInto(
                            hashes,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = index
                    )
                    oldValues.copyInto(
                            values,
                            destinationOffset = 0,
                            startIndex = 0,
                            endIndex = index
                    )
                }
                if (index < newSize) {
                    val nextIndex = index + 1
                    oldHashes.copyInto(
                            hashes,
                            destinationOffset = index,
                            startIndex = nextIndex,
                            endIndex = oldSize
                    )
                    oldValues.copyInto(
                            values,
                            destinationOffset = index,
                            startIndex = nextIndex,
                            endIndex = oldSize
                    )
                }
            } else {
                // In place, later slots move one left over the removed one.
                if (index < newSize) {
                    val nextIndex = index + 1
                    hashes.copyInto(
                            hashes,
                            destinationOffset = index,
                            startIndex = nextIndex,
                            endIndex = oldSize
                    )
                    values.copyInto(
                            values,
                            destinationOffset = index,
                            startIndex = nextIndex,
                            endIndex = oldSize
                    )
                }
                // Clears the now unused last slot so the array no longer references that element;
                // the hash there is left as it is.
                values[newSize] = null
            }
            if (oldSize != count) {
                ConcurrentModificationReporter.report()
                null
            } else {
                count = newSize
                oldValue as E?
            }
        }
    }

    /**
     * Swaps in the shared empty arrays instead of zeroing the current ones.
     */
    override fun clear() {
        if (count != 0) {
            hashes = BinarySearchUtils.EMPTY_INTS
            values = BinarySearchUtils.EMPTY_OBJECTS
            count = 0
        }
        if (count != 0) {
            ConcurrentModificationReporter.report()
        }
    }

    operator override fun contains(element: E): Boolean {
        val index = if (element == null) {
            ArraySetSearch.indexOf(this, null, 0)
        } else {
            val hashCode = element.hashCode()
            ArraySetSearch.indexOf(this, element, hashCode)
        }
        return index >= 0
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!this.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Equal to any Set of the same size that contains every stored element; a contains call that
     * throws NullPointerException or ClassCastException counts as not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Set<*>) {
            return false
        } else if (count != other.size) {
            return false
        } else {
            return try {
                var i = 0
                val n = count
                while (i < n) {
                    if (!other.contains(values[i])) {
                        return false
                    }
                    ++i
                }
                true
            } catch (e: NullPointerException) {
                false
            } catch (e: ClassCastException) {
                false
            }
        }
    }

    /**
     * Sums the stored hashes with Int overflow wrapping; because null is stored as 0, this equals
     * the sum of element hash codes that Set.hashCode requires.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        var result = 0
        val n = count

        for (i in 0 until n) {
            result += hashes[i]
        }

        return result
    }

    override fun isEmpty(): Boolean {
        return count <= 0
    }

    override fun iterator(): MutableIterator<E> {
        return ElementIterator()
    }

    override fun remove(element: E): Boolean {
        val index = if (element == null) {
            ArraySetSearch.indexOf(this, null, 0)
        } else {
            val hashCode = element.hashCode()
            ArraySetSearch.indexOf(this, element, hashCode)
        }
        return if (index >= 0) {
            this.removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        var result = false
        for (`object` in elements) {
            result = result or this.remove(`object`)
        }
        return result
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var result = false
        // Walks from the end so the left shift in removeAt moves only slots already checked.
        var i = count - 1
        while (-1 < i) {
            if (!elements.contains(this.values[i])) {
                this.removeAt(i)
                result = true
            }
            --i
        }
        return result
    }

    /**
     * Fills the given array if it is large enough, otherwise a new one of the same component type
     * exactly count long; a longer array gets null in the slot after the last element.
     */
    fun <T> toArray(array: Array<T>): Array<T> {
        var array = array
        val kotlin_array_size = count
        if (array.size < kotlin_array_size) {
            array = ReflectArray.newInstance(array.javaClass.componentType, kotlin_array_size) as Array<T>
        } else if (array.size > kotlin_array_size) {
            (array as Array<Any?>)[kotlin_array_size] = null
        }

        @Suppress("UNCHECKED_CAST")
        this.values.copyInto(array as Array<Any?>, destinationOffset = 0, startIndex = 0, endIndex = this.count)
        return array
    }

    fun toArray(): Array<Any?> {
        // Copy of only the used slots.
        return this.values.copyOfRange(fromIndex = 0, toIndex = this.count)
    }

    override fun toString(): String {
        if (this.isEmpty()) {
            return "{}"
        } else {
            // Reserves 14 characters per element as a size estimate.
            val initialCapacity = count * 14
            val buffer = StringBuilder(initialCapacity)
            buffer.append('{')

            for (index in 0 until count) {
                if (index > 0) {
                    buffer.append(", ")
                }

                val value = values[index]
                // An element that is this set prints as "(this Set)", so toString does not recurse
                // into itself.
                if (value !== this) {
                    buffer.append(value)
                } else {
                    buffer.append("(this Set)")
                }
            }

            buffer.append('}')
            return buffer.toString()
        }
    }

    /**
     * Reads and removes by slot index; IndexedIterator is given the count at the moment the
     * iterator is created.
     */
    internal inner class ElementIterator : IndexedIterator<E>(count) {
        override fun getItem(index: Int): E {
            return values[index] as E
        }

        override fun removeItem(index: Int) {
            removeAt(index)
        }
    }
}
