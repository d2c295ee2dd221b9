/*
 * Contract for suspending loads, with a nested provider of load targets.
 */
package unnamed

import javax.inject.Provider

interface SuspendLoader {

    suspend fun load(input: LoadInput): Any?

    interface Provider {
        fun provide(): LoadTarget
    }
}
