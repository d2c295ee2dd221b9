/*
 * Activates a partner card by requesting its sticker prizes, then hides the promo and posts the
 * outcome: navigation when the changed sticker has no action, or the error's throwable on failure.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardViewModel

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result

suspend fun PartnerCardViewModel.partnerCardActivateClick(
    partnerId: String,
    cardId: String
) {
    val result = stickerUseCase.getStickerPrizes(
        stickerRequest = StickerUseCase.StickerRequest(
            partnerCode = partnerId,
            stickerId = cardId
        )
    )
    // The promo is hidden before the result is inspected, on success and error alike.
    promoVisibility.postValue(false)
    when (result) {
        is Result.Success<*> -> {
            val sticker = result.data.changedSticker.getSticker()
            // A missing sticker also leads to navigation, since its action is then null.
            if (sticker?.action == null) {
                rawNavigation.postValue(Event(Unit))
            }
        }
        is Result.Error -> selectedPrizeEvent.postValue(Event(result.value.throwable()))
    }
}
