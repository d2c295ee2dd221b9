/*
 * Carries whether a stream is available, plus an optional description.
 */
package unnamed

data class MonopolyStreamInfo(
    val isStreamAvailable: Boolean,
    val description: String?,
)
