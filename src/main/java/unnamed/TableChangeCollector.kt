/*
 * Turns each table-version array into the set of table names whose entries differ from the
 * previous array, which is kept in a shared ObjectRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class TableChangeCollector(private val previousState: Ref.ObjectRef<IntArray?>, private val collector: FlowCollector<Set<String>>, private val tableNames: Array<String>, private val tableIds: IntArray) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        emitChangedTables(value)
    }

    // The first emission reports every table, later ones only the tables whose version changed
    suspend fun emitChangedTables(changed: IntArray) {
        val last = previousState.element
        if (last == null) {
            collector.emit(tableNames.toSet())
        } else {
            val names = ArrayList<String>()
            for ((index, tableName) in tableNames.withIndex()) {
                // This value is re-read on each pass; it is non-null because the branch checked
                // it.
                val value = previousState.element ?: error("Required value was null.")
                val tableId = tableIds[index]
                // For example, with tableIds [2, 5], previous [0,0,1,0,0,3] and changed
                // [0,0,1,0,0,4], only the second name is emitted.
                if (value[tableId] != changed[tableId]) {
                    names.add(tableName)
                }
            }
            // If nothing changed, nothing is emitted.
            if (names.isNotEmpty()) {
                collector.emit(names.toSet())
            }
        }
        // Stored after emitting, including the first array, so the next call compares against it.
        previousState.element = changed
    }
}
