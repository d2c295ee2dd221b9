/*
 * Callback with a single method that receives one value of type T.
 */
package unnamed

public interface ValueCallback<T> {
    public abstract fun onValue(value: T): Unit
}
