/*
 * Holds a FunctionInfo as classifier and calls makeAccessible on it when isAccessible returns
 * false.
 */
package unnamed

class CachedValueState<T>(source: FunctionInfo<T>) : ValueParameterHolder<T>() {
    override val isInlineClass = isAccessible(source)
    override val classifier = source

    init {
        if (!isInlineClass) {
            makeAccessible(source)
        }
    }
}
