package unnamed

class SlotTableGroupIterable(
    val table: androidx.compose.runtime.g,
    val group: Int,
    val expectedVersion: Int
) : Iterable<Any>, GroupIterable {

    override fun iterator(): Iterator<Any> {
        // If table.h differs from expectedVersion, illegalOperation is called before any iterator
        // is made.
        if (table.h != expectedVersion) illegalOperation()
        val firstChild = table.i(group)
        return if (firstChild != null)
            ChildGroupIterator(table, group, firstChild, GroupPath())
        // the group's record holds five ints; the one at offset 3 gives where its children end
        else EmptyGroupIterator(table, group + 1, table.a[group * 5 + 3] + group)
    }
}
