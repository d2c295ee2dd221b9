/*
 * Resolves service instances by class within a continuation frame.
 */
package unnamed

interface ServiceResolver {
    fun lookup(type: Class<*>, frame: ContinuationFrame): Any?

    fun resolve(type: Class<*>, frame: ContinuationFrame): Any?
}
