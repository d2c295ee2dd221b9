/*
 * Maps each key to several values. A key with one value stores it bare, so that common case needs
 * no list. Values are appended at the end of a key's list and popValue takes from the end, so each
 * key acts as a stack. popValue and removeValueIf turn a one-element list back into a bare value
 * and drop the key once nothing is left. flattenValues gathers every value into one list. Values
 * must not themselves be MutableObjectList instances, since those are read as the stored list.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import androidx.collection.mutableObjectListOf

// Ключ хранит либо одно значение, либо MutableObjectList значений
@JvmInline
value class MultiValueMap<K : Any, V : Any>(
    val map: MutableScatterMap<Any, Any> = MutableScatterMap()
) {

    fun addValue(key: K, value: V) {
        // Adding a, then b, then c under one key: null stores a, a bare a becomes the list [a, b],
        // and an existing list gets c appended to give [a, b, c].
        map.compute(key) { _, prevValue ->
            when (prevValue) {
                null -> value
                is MutableObjectList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (prevValue as MutableObjectList<Any>).add(value)
                    prevValue
                }
                else -> mutableObjectListOf(prevValue, value)
            }
        }
    }

    fun popValue(key: K): V? {
        val value = map[key] ?: return null

        if (value is MutableObjectList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = value as MutableObjectList<Any>
            if (list.isEmpty()) throw NoSuchElementException("List is empty.")
            val lastIndex = list.size - 1
            val lastValue = list[lastIndex]
            list.removeAt(lastIndex)

            if (list.isEmpty())
                map.remove(key)
            // Popping from [a, b] returns b and leaves [a], which is stored back as the bare value
            // a; a list emptied by the pop has its key removed.
            if (list.size == 1)
                map[key] = list.first()
            @Suppress("UNCHECKED_CAST")
            return lastValue as V
        }
        map.remove(key)
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    fun removeValueIf(key: K, condition: (V) -> Boolean) {
        val value = map[key] ?: return

        if (value is MutableObjectList<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = value as MutableObjectList<V>
            // Every matching element is removed, and the list then gets the same
            // collapse-or-remove handling as in popValue.
            list.removeIf(condition)

            if (list.isEmpty())
                map.remove(key)
            if (list.size == 1)
                map[key] = list.first()
        } else {
            @Suppress("UNCHECKED_CAST")
            if (condition(value as V))
                map.remove(key)
        }
    }

    fun flattenValues(): ObjectList<V> {
        if (map.isEmpty())
            return emptyObjectList()

        val res = MutableObjectList<V>()

        // Values from different keys come in the map's iteration order, which is not fixed; within
        // one key they keep their insertion order.
        map.forEachValue { currentValue ->
            if (currentValue is MutableObjectList<*>) {
                @Suppress("UNCHECKED_CAST")
                res.addAll(currentValue as ObjectList<V>)
            } else {
                @Suppress("UNCHECKED_CAST")
                res.add(currentValue as V)
            }
        }
        return res
    }
}
