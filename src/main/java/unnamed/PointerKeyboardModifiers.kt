/*
 * Inline value class over one packed Int; its constructor is module-internal.
 */
package unnamed

@JvmInline
value class PointerKeyboardModifiers internal constructor(val packedValue: Int)
