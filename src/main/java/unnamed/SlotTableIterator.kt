/*
 * Walks the top-level groups of a SlotTable from `index` up to `end`, yielding an iterable view
 * for each group. It fails if the table changes during iteration.
 */
package unnamed

import androidx.compose.runtime.SlotTable

internal class SlotTableIterator(
    private val table: SlotTable,
    private var index: Int,
    private val end: Int
) : Iterator<Any?> {
    /**
     * Version taken at creation; `next` compares against it to detect changes made during
     * iteration.
     */
    private val version = table.version

    init {
        // Iteration cannot start while the table has an active writer.
        if (table.writer) throwConcurrentModification()
    }

    override fun hasNext() = index < end

    override fun next(): Any? {
        if (table.version != version) throwConcurrentModification()
        val current = index
        // Jump past the current group to the next one.
        index = table.groups[current * 5 + 3] + current
        return SlotTableGroupIterable(table, current, version)
    }
}
