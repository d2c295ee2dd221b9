/*
 * Keeps each item's start offset and size in a map keyed by the item key, built once from the item
 * list. Resizing one item moves every other entry that starts at or after it by the size
 * difference.
 */
package unnamed

import androidx.collection.MutableIntObjectMap
import java.util.ArrayList

/**
 * Индекс смещений с компенсацией изменений размеров.
 */
class OffsetIndex(val items: ArrayList<ItemSpec>, val startIndex: Int) {

    val offsetTree = MutableIntObjectMap<OffsetEntry>()
    val offsets = ArrayList<Int>()
    var currentSize = 0
    val snapshot = lazy { currentSize }

    init {
        // A negative start index is reported through invalidStartIndex before any entries are
        // built.
        if (startIndex < 0) invalidStartIndex("Invalid start index")
        var currentOffset = 0
        for (i in items.indices) {
            val item = items[i]
            // Offsets are cumulative: sizes 10, 20, 30 give offsets 0, 10 and 30.
            offsetTree.put(item.key, OffsetEntry(i, currentOffset, item.size))
            currentOffset += item.size
        }
    }

    /**
     * Обновляет размер элемента
     */
    fun resizeItem(adapterIndex: Int, newSize: Int): Boolean {
        // The argument is looked up among item keys; an unknown key returns false and changes
        // nothing.
        val entry = offsetTree[adapterIndex] ?: return false

        val offset = entry.offset
        val delta = newSize - entry.size
        // The size is stored before the zero-delta check, so an unchanged size still returns true.
        entry.size = newSize

        if (delta == 0) return true

        // Сдвигаем смещения остальных элементов, начиная со смещения изменённого
        offsetTree.forEachValue { value ->
            val valueOffset = value.offset
            // Entries at the same offset, such as zero-size items, shift too. Example: resizing
            // the 20-sized item to 25 moves the offset 30 to 35.
            if (valueOffset >= offset && value !== entry) {
                val newOffset = valueOffset + delta
                // A shift that would make an offset negative is skipped, and that entry keeps its
                // old offset.
                if (newOffset >= 0) {
                    value.offset = newOffset
                }
            }
        }
        return true
    }

}
