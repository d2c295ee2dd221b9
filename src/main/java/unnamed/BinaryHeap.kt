/*
 * Keeps elements in an array-backed binary min-heap: a parent never compares greater than its
 * children, so the smallest element sits at slot 0. Each element records its own slot, and swap
 * updates it on every move, so removeAt can take out any slot in logarithmic time. The element
 * count lives in a volatile field read and written through sizeUpdater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class BinaryHeap<T> where T : PagerListener, T : Comparable<in T> {
    // Accessed only through sizeUpdater, which looks the field up by this name.
    @Volatile
    private var `_size$volatile` = 0

    /**
     * Slots from 0 up to size-1 hold elements and slots from size on are null; the array stays
     * null until the first insert.
     */
    @JvmField
    var items: Array<T?>? = null

    fun insert(item: ScheduledTasks.Task) {
        item.setQueue(this as ScheduledTasks.TaskQueue)

        var items = items
        if (items == null) {
            items = arrayOfNulls<PagerListener>(4) as Array<T?>
            this.items = items
        } else if (sizeUpdater.get(this) >= items.size) {
            items = items.copyOf(sizeUpdater.get(this) * 2)
            this.items = items
        }

        val index = sizeUpdater.get(this)
        sizeUpdater.set(this, index + 1)
        items[index] = item as T

        // Records the slot before sifting, because swap keeps it up to date from here on.
        item.index = index

        // Bubble up
        siftUp(index)
    }

    /**
     * Moves the last element into the gap and restores order, sifting up if it is smaller than its
     * parent and down otherwise. The removed element ends in the old last slot; that slot is
     * cleared, and the element is returned with a null holder and index -1.
     */
    fun removeAt(index: Int): T {
        val items = items!!
        sizeUpdater.set(this, sizeUpdater.get(this) - 1)
        // When index was the last slot, nothing needs to move.
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this))

            var i = index
            var do_down = true

            // Bubble up
            if (i > 0 && items[i]!! < items[(i - 1) / 2]!!) {
                swap(i, (i - 1) / 2)
                i = (i - 1) / 2
                siftUp(i)
                do_down = false
            }
            // Bubble down
            if (do_down) {
                while (i * 2 + 1 < sizeUpdater.get(this)) {
                    var child = i * 2 + 1
                    // Takes the smaller child so that the parent stays no greater than both
                    // children.
                    if (child + 1 < sizeUpdater.get(this) && items[child + 1]!! < items[child]!!) child++
                    if (items[i]!! > items[child]!!) {
                        swap(i, child)
                        i = child
                    } else {
                        break
                    }
                }
            }
        }

        return items[sizeUpdater.get(this)]!!.also {
            it.setHolder(null)
            it.setIndex(-1)
            items[sizeUpdater.get(this)] = null
        }
    }

    fun siftUp(index: Int) {
        var index = index
        while (index > 0) {
            if (items!![(index - 1) / 2]!! > items!![index]!!) {
                swap(index, (index - 1) / 2)
                index = (index - 1) / 2
            } else break
        }
    }

    /**
     * Also rewrites each element's stored index so that it keeps matching its slot.
     */
    fun swap(i1: Int, i2: Int) {
        val items = items!!
        val tmp = items[i2]!!
        val other = items[i1]!!

        items[i1] = tmp
        items[i2] = other
        tmp.setIndex(i1)
        other.setIndex(i2)
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<BinaryHeap<*>> = AtomicIntegerFieldUpdater
            .newUpdater(BinaryHeap::class.java, "_size\$volatile")
    }
}
