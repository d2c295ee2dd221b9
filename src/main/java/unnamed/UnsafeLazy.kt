/*
 * Lazy value with no synchronization: the first read of value runs the initializer, stores the
 * result and drops the initializer reference. Serialization writes a proxy holding the computed
 * value, which forces initialization, and direct deserialization is rejected.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class UnsafeLazy<T>(initializer: () -> T) : LazyInstance<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * A sentinel marks the unset state, so a computed null is cached like any other result.
     */
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            if (_value === UninitializedValue) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun toString(): String = if (_value !== UninitializedValue) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = ValueHolder16(value)

    // Instances are only serialized through the proxy returned by writeReplace.
    private fun readObject(ois: ObjectInputStream): Unit = throw InvalidObjectException("Deserialization is supported via proxy only")
}
