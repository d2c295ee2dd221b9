/*
 * An AbstractCoroutine that is also a SuspendableValueSource; its constructor arguments go
 * straight to the base class.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class DelegatingState<T>(
    context: CoroutineContext,
    flag: Boolean,
) : AbstractCoroutine<T>(context, flag), SuspendableValueSource<T>
