/*
 * Wraps a CompositionHandle so that equality and hash depend only on the wrapped value.
 */
package unnamed

class ObjectWrapper(val value: CompositionHandle) : Wrapped {
    override fun hashCode(): Int {
        return value.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        return other is ObjectWrapper &&
                value == other.value
    }
}
