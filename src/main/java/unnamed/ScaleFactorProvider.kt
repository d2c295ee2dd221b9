package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that provides a scale factor.
 */
interface ScaleFactorProvider : CoroutineContext.Element {
    val scaleFactor: Float

    /**
     * All providers share one key, so a context holds at most one and adding another replaces it.
     */
    override val key: CoroutineContext.Key<*>
        get() = ScaleFactorKey

    object ScaleFactorKey : CoroutineContext.Key<ScaleFactorProvider>
}
