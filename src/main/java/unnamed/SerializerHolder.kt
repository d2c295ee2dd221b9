/*
 * Holds one process-wide CacheFactory2 from classes to optional deserializers, created on first
 * access through SynchronizedLazy.
 */
package unnamed

object SerializerHolder {

    @JvmField
    val serializer: SynchronizedLazy<CacheFactory2<Class<*>, Deserializer?>> = SynchronizedLazy {
        CacheFactory2()
    }
}
