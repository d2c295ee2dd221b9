/*
 * Abstract tve base that keeps a factory and an insertion-ordered LinkedHashMap cache for
 * subclasses.
 */
package unnamed

abstract class MapBackedTransformer<T, R : sve<out T>>(
    val factory: f9h.a
) : tve<T, R> {
    val cache = LinkedHashMap<Any?, Any?>()
}
