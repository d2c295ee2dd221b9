/*
 * Keeps one value per Class, created on first request by a factory function and stored in a
 * ConcurrentHashMap that the function-taking constructor sets up.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ClassValueCache(variant: Int) {
    @JvmField var factory: Any? = null
    @JvmField var cache: Any? = null

    init {
        when (variant) {
            1 -> {
                factory = CacheGuard()
                cache = CapacityCache<Any, Any>(16)
            }
        }
    }

    constructor(factory: (Class<*>) -> Any) : this(0) {
        this.factory = factory
        cache = ConcurrentHashMap<Class<*>, Any>()
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrCreate(type: Class<*>): Any {
        val cache = this.cache as ConcurrentHashMap<Class<*>, Any>
        val existing = cache[type]
        if (existing == null) {
            // Concurrent misses may each run the factory; only the first stored result is kept and
            // returned to every caller.
            val created = (factory as (Class<*>) -> Any)(type)
            // put if absent and return the old or the new value
            return cache.putIfAbsent(type, created) ?: created
        }
        return existing
    }
}
