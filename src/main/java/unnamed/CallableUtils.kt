/*
 * callSafely invokes the LazyValue and returns its result; property is ignored.
 */
package unnamed

internal fun LazyValue.callSafely(property: PropertyInfo): Any? = this()
