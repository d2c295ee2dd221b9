/*
 * Wraps keyed items, rejects any duplicate key at construction, and compares instances by the
 * resulting ordered list.
 */
package unnamed

class UniqueKeyCollection(vararg items: KeyedItem) {

    val items: ArrayList<KeyedItem>

    init {
        val groups: Map<String, List<KeyedItem>> = items.groupBy { it.key() }
        // groupBy keeps first-appearance order, so when every group has one item the list keeps
        // input order. The first duplicate key throws with its items listed, and no items gives an
        // empty list.
        val requiredUnique: List<KeyedItem> = groups.entries.fold(
            initial = listOf(),
            operation = { required, entry ->
                if (entry.value.size != 1) {
                    throw IllegalArgumentException("'${entry.key}' must be unique. Actual [ [${entry.value.joinToString()}]")
                }
                required + entry.value
            })
        this.items = ArrayList(requiredUnique)
        // Scans up to the first enabled item; nothing is recorded
        for (item: KeyedItem in this.items) {
            if (item.isEnabled()) {
                break
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other as? UniqueKeyCollection)?.items == items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

}
