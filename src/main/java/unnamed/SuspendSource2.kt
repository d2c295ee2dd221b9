/*
 * A suspending source that produces a SizeValue on each fetch.
 */
package unnamed

interface SuspendSource2 {
    suspend fun fetch() : SizeValue
}
