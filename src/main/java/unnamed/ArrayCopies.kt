/*
 * Holds an empty stack-trace array and copyOf, which copies a FloatSeriesBuffer and rewrites each
 * value by index.
 */
package unnamed

internal val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

internal fun copyOf(array: FloatSeriesBuffer): FloatSeriesBuffer = array.copy().apply {
    for(index in 0 until size()) {
        setValue(index, array.valueAt(index))
    }
}
