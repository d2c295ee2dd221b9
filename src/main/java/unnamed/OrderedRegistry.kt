/*
 * Holds untyped key-value entries in a LinkedHashMap, which keeps insertion order.
 */
package unnamed

@InternalResizeApi
internal class OrderedRegistry {
  val entries = LinkedHashMap<Any?, Any?>()
}
