/*
 * Holds a snippet's badge state (hidden, empty or number text) and an optional timer expiry.
 */
package unnamed

data class SnippetPresentation(
    val badge: Badge2,
    val timerExpiredAt: Long?
) {

    sealed interface Badge2 {
        object BadgeHidden : Badge2
        object BadgeEmpty : Badge2
        data class Number(val text: String) : Badge2
    }
}
