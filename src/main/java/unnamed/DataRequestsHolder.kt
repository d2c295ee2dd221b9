/*
 * Wraps one DataRequests, exposed to Java as a plain public field.
 */
package unnamed

class DataRequestsHolder(
    @JvmField
    val delegate: DataRequests
)
