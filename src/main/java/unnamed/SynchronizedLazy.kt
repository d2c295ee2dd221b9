/*
 * Computes a value once on first access, with double-checked locking on itself so concurrent
 * readers all get one result.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = UninitializedValue
    private val lock = this

    /**
     * Serialization writes a ValueHolder16 holding the value, which forces initialization, in
     * place of this object.
     */
    private fun writeReplace(): Any = ValueHolder16(value)

    val isInitialized: Boolean get() = _value !== UninitializedValue

    override val value: T
        get() {
            // The volatile read lets an already computed value return without taking the lock.
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Checked again under the lock because another thread may have finished
                // initializing while this one waited.
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees what it captured; it is not called again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
