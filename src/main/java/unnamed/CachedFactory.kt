/*
 * Lazily creates one ReadOnlyStateHolder per KClass by invoking factory. It keeps that holder in a
 * CacheEntry behind a SoftReference in that type's holder from cache, so memory pressure can clear
 * it and a later lookup rebuilds it.
 */
package unnamed

import java.lang.ref.SoftReference
import kotlin.reflect.KClass

class CachedFactory : TypedCache {

  val factory: Any

  val cache: Any

  constructor(
    factory: ValueProvider,
    cache: ValueStore,
  ) {
    this.factory = factory
    this.cache = cache
  }

  constructor(
    factory: Function1<KClass<*>, ReadOnlyStateHolder>
  ) {
    this.factory = factory
    this.cache = TypeCache2<Any?>()
  }

  @Suppress("UNCHECKED_CAST")
  override fun lookup(type: KClass<*>): ReadOnlyStateHolder {
    val holder = (cache as TypeCache2<*>).get(type.java) as SoftReferenceHolder
    var entry: Any? = holder.reference.get()
    if (entry == null) {
      // Rechecks under the holder's lock so that concurrent misses on the same type build a single
      // entry.
      synchronized(holder) {
        entry = holder.reference.get()
        if (entry == null) {
          entry = CacheEntry((factory as Function1<KClass<*>, ReadOnlyStateHolder>).invoke(type))
          holder.reference = SoftReference(entry)
        }
      }
    }
    return (entry as CacheEntry<*>).value as ReadOnlyStateHolder
  }
}
