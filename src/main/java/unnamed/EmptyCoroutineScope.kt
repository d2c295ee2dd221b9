package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The context holds no elements: no Job and no dispatcher.
 */
object EmptyCoroutineScope : CoroutineScopeHolder {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
