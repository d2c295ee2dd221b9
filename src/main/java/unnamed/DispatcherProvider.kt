/*
 * An interface that extends PrimaryMarker and hands out a Dispatcher through getDispatcher.
 */
package unnamed

interface DispatcherProvider : PrimaryMarker {
    fun getDispatcher(): Dispatcher
}
