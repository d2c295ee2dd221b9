/*
 * Closed set of two singleton markers, Empty and Unspecified, compared by identity.
 */
package unnamed

sealed class SentinelTypes {
    object Empty : SentinelTypes()

    object Unspecified : SentinelTypes()
}
