/*
 * Builder whose storage is a list, a given ValueStore or a linked map, depending on the
 * constructor used. add and addAll cast storage to a list, and putFloat casts it to a map, so each
 * call needs the matching constructor.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
class ValuesBuilder {
	val storage: Any
	constructor(size: Int) {
		storage = ArrayList<Any?>(size)
	}
	constructor(map: ValueStore) {
		storage = map
	}
	constructor() {
		storage = LinkedHashMap<Any?, Any?>()
	}

	fun add(value: Any?) {
		(storage as ArrayList<Any?>).add(value)
	}

	fun addAll(value: Any?) {
		val array = storage as ArrayList<Any?>
		// null adds nothing and arrays reserve capacity before copying. Collections are matched
		// before Iterable, so they are added in bulk; other iterables and iterators are added item
		// by item, and any other value throws.
		when (value) {
			null -> {
			}
			is Array<*> -> {
				if (value.isNotEmpty()) {
					array.ensureCapacity(array.size + value.size)
					array.addAll(value)
				}
			}
			is Collection<*> -> {
				array.addAll(value)
			}
			is Iterable<*> -> {
				for (item in value) {
					array.add(item)
				}
			}
			is Iterator<*> -> {
				while (value.hasNext()) {
					array.add(value.next())
				}
			}
			else -> {
				throw UnsupportedOperationException("Don't know how to spread " + value?.javaClass)
			}
		}
	}

	fun putFloat(key: ValueKey, value: Float) {
		(storage as LinkedHashMap<Any?, Any?>)[key] = value
	}
}
