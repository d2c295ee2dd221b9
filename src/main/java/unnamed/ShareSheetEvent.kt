/*
 * Defines the share sheet's events: a state update carrying the promo details, plus share and copy
 * clicks.
 */
package unnamed

sealed interface ShareSheetEvent {
    data class UpdateState(
        val promoCode: String,
        val reward: String,
        val appLink: String,
        val endTime: Long,
    ) : ShareSheetEvent

    data object ShareClicked : ShareSheetEvent
    data object CopyClicked : ShareSheetEvent
}
