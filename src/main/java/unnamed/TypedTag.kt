/*
 * Base for tags that carry a value type T and an integer slot.
 */
package unnamed

abstract class TypedTag<T>(val slot: Int)
