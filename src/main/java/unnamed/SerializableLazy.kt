/*
 * A thread-safe lazy value. It stores its result once through compare-and-set, then drops the
 * initializer so that the initializer and anything it captured can be collected. Serialization
 * goes only through a ValueHolder16 proxy.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SerializableLazy<out T>(@Volatile private var initializer: (() -> T)?) :
    Lazy<T>, Serializable {
    // Looked up by name through valueUpdater.
    @Volatile
    private var b: Any? = UninitializedValue

    override val value: T
        get() {
            val current = b
            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }
            // A null initializer means another thread already published the value, so the read of
            // b below returns it.
            val initializerValue = initializer
            if (initializerValue != null) {
                // Several threads may run the initializer at once. Only the first compareAndSet
                // wins, and the others return the winner's value.
                val newValue = initializerValue()
                do {
                    if (valueUpdater.compareAndSet(this, UninitializedValue, newValue)) {
                        initializer = null
                        return newValue
                    }
                } while (valueUpdater.get(this) === UninitializedValue)
            }
            @Suppress("UNCHECKED_CAST")
            return b as T
        }

    override fun isInitialized(): Boolean = b !== UninitializedValue
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces initialization and writes only the value.
     */
    private fun writeReplace(): Any = ValueHolder16(value)

    /**
     * Rejects direct deserialization, so instances come back only through the proxy.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    companion object {
        /**
         * The string "b" must match the field name exactly, or newUpdater fails at class load.
         */
        private val valueUpdater: AtomicReferenceFieldUpdater<SerializableLazy<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            SerializableLazy::class.java, Any::class.java, "b"
        )
    }
}
