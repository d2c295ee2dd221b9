package unnamed

import android.content.Context

abstract class ImageValueHolder<T>(context: Context, val dispatcher: CoroutineExecutorProvider) {

    val appContext: Context = context.applicationContext

    val lock = Any()
    var value: T? = null
    // All modifications of listeners variable or accesses to it should be synchronized on lock.
    val listeners = LinkedHashSet<ValueCallback<T>>()

    abstract fun fetchValue(): T

    abstract fun startObserving()

    abstract fun stopObserving()

    /**
     * Update available value. If available value gets actually updated it dispatches updated value
     * to all registered listeners.
     */
    fun updateValue(newValue: T) {
        synchronized(lock) {
            val previousValue = value
            // A null current value always dispatches, even when the new value is also null.
            if (previousValue == null || previousValue != newValue) {
                value = newValue
                // The copy is taken under the lock, so listeners added or removed later don't
                // change this dispatch.
                val listenersCopy = listeners.toList()
                // Listeners are called on the main executor, not the caller's thread.
                dispatcher.mainExecutor.execute {
                    listenersCopy.forEach { it.onValueChanged(newValue) }
                }
            }
        }
    }
}
