/*
 * Coroutine context element that, given an error, attaches the composition's pending invalidations
 * to it through addSuppressedIfNotEmpty and returns that call's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CompositionErrorContextElement(private val composition: androidx.compose.runtime.a) :
    PendingInvalidationsSource,
    ErrorPredicate,
    CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = KEY

    override fun getPendingInvalidations(integer: Int?): List<PendingInvalidation> {
        return composition.h0()
    }

    /**
     * The key matters only through its hashCode, which is passed on to getPendingInvalidations and
     * not used there.
     */
    override fun accepts(key: Any?, throwable: Throwable): Boolean {
        return throwable.addSuppressedIfNotEmpty {
            this.getPendingInvalidations(key.hashCode())
        }
    }

    companion object {
        /**
         * One Key instance is shared by every element, so a context holds at most one of them.
         */
        private val KEY = Key()
    }

    class Key : CoroutineContext.Key<CompositionErrorContextElement> {
        override fun toString(): String {
            return "CompositionErrorContext"
        }
    }
}
