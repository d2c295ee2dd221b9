/*
 * A shared provider whose supplier yields null for any value type.
 */
package unnamed

val provider = DefaultValueProvider<Any?> { null }
