/*
 * Holds values in a map keyed by typed keys. Two Extras are equal when their maps are equal.
 * Builder starts either empty or from a copy of an existing container's map, and EMPTY is made
 * from an empty builder's map.
 */
package unnamed

class Extras(val data: Map<Key<*>, Any?>) {

    /**
     * Key is not a data class, so two keys with the same default are still distinct map entries.
     */
    class Key<T>(val defaultValue: T)

    class Builder {

        val data: LinkedHashMap<Key<*>, Any?>

        constructor(extras: Extras) {
            data = MutableMaps.copyOf(extras.data)
        }

        constructor() {
            data = LinkedHashMap()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false

        return data == other.data
    }

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "Extras(data=$data)"

    companion object {

        /**
         * An [Extras] container without any elements.
         */
        val EMPTY: Extras = Extras(ImmutableMaps.from(Builder().data))
    }
}
