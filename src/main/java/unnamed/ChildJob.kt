/*
 * Child side of a job relation: exposes its parent and a Boolean-returning cancellation callback.
 */
package unnamed

@InternalCoroutinesApi
public interface ChildJob : Disposable {

    public val parent: CancellableJob

    public fun childCancelled(cause: Throwable): Boolean
}
