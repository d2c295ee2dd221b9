/*
 * Reads a JSON object as a flat run of positions alternating between a key and its value, with
 * twice as many positions as keys.
 */
package unnamed

class MapKeyListSource(format: JsonFormat, private val source: JsonObjectNode) : JsonObjectReader(format, source) {

    private val keys = source.content.keys.toList()
    private val size = keys.size * 2
    private var position = -1

    override fun keyAt(parent: Range, index: Int): String {
        // Position 5 maps to keys[2], as each key spans two positions.
        val key: Int = index / 2
        return keys[key]
    }

    override fun getElement(key: String): JsonNode {
        // Even positions read the key itself, odd positions read the mapped value.
        return if (position % 2 == 0) {
            JsonValueNode(key, true)
        } else {
            source.getValue(key)
        }
    }

    /**
     * Counts from -1 up to size - 1, then returns -1; an empty object ends at once.
     */
    override fun nextIndex(parent: Range): Int {
        if (position < size - 1) {
            ++position
            return position
        }
        return -1
    }

    override fun getSource(): JsonNode {
        return source
    }

    override val root: JsonObjectNode
        get() = source

    override fun endStructure(parent: Range) {
    }
}
