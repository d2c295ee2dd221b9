/*
 * Wraps a single Long value with no behavior of its own.
 */
package unnamed

class PackedLong(val packedValue: Long)
