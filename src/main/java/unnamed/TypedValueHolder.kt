/*
 * Pairs a coroutine Job with a value of type T; both are read-only.
 */
package unnamed

import kotlinx.coroutines.Job

class TypedValueHolder<T>(
    @JvmField val descriptor: Job,
    @JvmField val value: T
)
