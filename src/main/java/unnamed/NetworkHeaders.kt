/*
 * Holds header values as lists keyed by name, with a Builder that collects them before they are
 * wrapped. Keys passed through the Builder's methods are lowercased, so lookups such as
 * contentType use lowercase names too. Equality, hashing and toString all rest on the map alone.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import java.util.LinkedHashMap

class NetworkHeaders(data: Map<String, List<String>>) {
    @JvmField
    val data = data

    val contentType: String?
        get() = data["Content-Type".lowercase()]?.let { CollectionHelpers.pickElement(it) }

    companion object {
        @JvmField
        val EMPTY: NetworkHeaders = NetworkHeaders(MapHelpers.toReadOnlyMap(Builder().data))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkHeaders) return false

        return Intrinsics.areEqual(data, other.data)
    }

    class Builder {
        constructor()

        constructor(headers: NetworkHeaders) {
            for ((key, value) in headers.data) {
                data[key] = CollectionHelpers.toMutableCopy(value)
            }
        }

        @JvmField
        val data = LinkedHashMap<String, MutableList<String>>()

        fun add(key: String, value: String) {
            // This appends rather than replaces, so a repeated name keeps every value in insertion
            // order.
            data.getOrPut(key.lowercase()) { mutableListOf() }.add(value)
        }

        fun setCacheControl(value: String) {
            // Unlike add, this discards any earlier cache-control values and keeps a single one.
            data["Cache-Control".lowercase()] = ListHelpers.arrayListOfItems(arrayOf(value))
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "NetworkHeaders(data=$data)"
    }
}
