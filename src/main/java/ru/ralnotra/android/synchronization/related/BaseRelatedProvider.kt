/*
 * Caches related objects by string key. A cached object is reused only if the requested class is
 * assignable from its class; otherwise the factory creates a new one, which replaces it.
 */
package ru.ralnotra.android.synchronization.related

abstract class BaseRelatedProvider<T, R : Related<out T>>(
    private val factory: RelatedProvider.Factory<T, R>
) : RelatedProvider<T, R> {

    private val map = mutableMapOf<String, R>()

    override fun <M : T> get(toClass: Class<M>): R {
        // The class's string form makes the default key differ per class.
        val cacheKey = "${RelatedProvider.DEFAULT_KEY}:$toClass"
        return get(cacheKey, toClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <M : T> get(key: String, toClass: Class<M>): R {
        val related = map[key]

        return if (related != null && toClass.isAssignableFrom(related.toClass)) {
            related as R
        } else {
            val newRelated = factory.create(toClass)
            map[key] = newRelated
            newRelated
        }
    }
}
