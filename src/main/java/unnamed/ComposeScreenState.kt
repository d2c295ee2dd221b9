/*
 * Immutable screen state with empty text, not loading and an active button by default.
 */
package unnamed

data class ComposeScreenState(
    val text: String = "",
    val loading: Boolean = false,
    val isActiveButton: Boolean = true
) : ScreenState
