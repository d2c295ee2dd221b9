package unnamed

/** Accepts values that differ from the value currently held by [valueRef]. */
class NotEqualToValueFilter(val valueRef: ValueRef<Any?>) : (Any?) -> Boolean {

    /**
     * valueRef.current must be a ValueSource, otherwise this throws ClassCastException; two nulls
     * count as equal and are rejected.
     */
    override fun invoke(value: Any?): Boolean = value != (valueRef.current as ValueSource).value
}
