/*
 * An ObservableFlow that also exposes its current value as a property.
 */
package unnamed

interface ValueProvider4<T> : ObservableFlow<T> {
    val value: T
}
