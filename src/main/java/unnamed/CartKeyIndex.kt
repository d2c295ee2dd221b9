/*
 * Builds an index of keyed items, giving each item's key class name an integer id through the
 * inherited idMap and storing the item under that id in the inherited entries map. Entries start
 * as a SingleEntryMap and are promoted to an ArrayEntryMap only when a second distinct id appears,
 * so a later item with an already seen id replaces the earlier one. The companion hands out one
 * shared EMPTY instance for empty input.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class CartKeyIndex(list: List<Keyed<*>>) : BaseIndex<Keyed<*>, Keyed<*>>() {

    init {
        for (item in list) {
            // The id is the map size at assignment time, so names get 0, 1, 2 in order of first
            // sight; a null qualifiedName, as for anonymous or local classes, throws
            // NullPointerException.
            val id = getOrAssignId(idMap, item.key.qualifiedName!!) { idMap.size }
            when (entries.size) {
                0 -> {
                    entries = SingleEntryMap(item, id)
                    continue
                }
                1 -> {
                    val single = entries as SingleEntryMap<Keyed<*>>
                    if (single.index == id) {
                        // Same id: the single entry is replaced
                        entries = SingleEntryMap(item, id)
                        continue
                    }
                    // The single entry is copied into the new array map before the new item is
                    // set, so neither is lost.
                    entries = ArrayEntryMap<Keyed<*>>()
                    entries.set(single.index, single.value)
                }
            }
            entries.set(id, item)
        }
    }

    companion object : IndexBuilder<Keyed<*>, Keyed<*>>(3) {

        val EMPTY =
            CartKeyIndex(emptyList())

        fun fromList(list: List<Keyed<*>>): CartKeyIndex =
            if (list.isEmpty()) {
                // Empty input always yields the same shared instance rather than a new index.
                EMPTY
            } else {
                CartKeyIndex(
                    list
                )
            }

        // Looks the key up first without locking; a new id is computed and stored under the map's lock
        fun getOrAssignId(map: ConcurrentHashMap<String, Int>, key: String, compute: (String) -> Int): Int {
            map[key]?.let { return it }
            return synchronized(map) {
                map[key] ?: compute(key).also { map.putIfAbsent(key, it) }
            }
        }
    }
}
