/*
 * Sealed set of two offer events: an error carrying a retry callback, or a defined action to show.
 */
package unnamed

import ru.ralnotra.android.common.model.bigfest.BigfestAction

sealed interface OfferUiEvent {
    data class ShowError(val retryCallback: () -> Unit) : OfferUiEvent

    data class ShowOffer(val action: BigfestAction.Defined) : OfferUiEvent
}
