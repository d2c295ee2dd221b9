/*
 * Caches one state holder per Java class of a type descriptor, building it with the factory on
 * first request.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ClassKeyedCache<T>(val factory: Function1<TypeDescriptor<*>, ReadOnlyStateHolder<T>>) : ClassKeyedLookup<T> {
	val cache = ConcurrentHashMap<Class<*>, StateHolder2<T>>()
	
	override fun get(k: TypeDescriptor<Any?>): ReadOnlyStateHolder<T> {
		val javaClass = k.javaClassOf
		var holder = cache[javaClass]
		if (holder == null) {
			holder = StateHolder2(factory.invoke(k))
			// Two threads may both miss and build; putIfAbsent keeps whichever holder was stored
			// first and the other is dropped.
			val existing = cache.putIfAbsent(javaClass, holder)
			if (existing != null) {
				holder = existing
			}
		}
		return holder.state
	}
}
