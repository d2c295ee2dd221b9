/*
 * Deletes a saved card binding through the card repository and sets the view model's loading flag
 * around the call. On failure it posts a notification event built from the failure's dialog text,
 * with a close button. On success it clears the selected payment method and adds the deleted
 * binding's id to the progress helper's id set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

internal class CardDeletionCoroutine(
    private val viewModel: CheckoutViewModelV2,
    private val cardBindings: PaymentMethod.CardBindings
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loading = viewModel.loading
        loading.value = true

        val result = viewModel.cardRepository.provider.deleteBinding(cardBindings.id, "card")

        // The flag is reset before branching, so loading stops on both success and error.
        loading.value = false

        when (result) {
            is Result.Error -> {
                val bankFailureDialogInfo = result.failure.buildFailureDialog()
                val titleString = bankFailureDialogInfo.title
                val messageString = bankFailureDialogInfo.message
                val dismissString = ResourceString(R.string.common_ui_close, null)
                val param = NotificationParam(
                    "card_deletion_error",
                    messageString,
                    titleString,
                    dismissString
                )
                viewModel.notificationEvents.value = Event(param)
            }
            is Result.Success<*> -> {
                viewModel.paymentMethod = null
                val bindingIds = viewModel.progressHelper.bindingIds
                val value = bindingIds.value
                // A null set starts fresh with just this id. Otherwise `plus` builds a new set, so
                // {a} plus b gives {a, b}, and adding an id that is already present leaves the set
                // unchanged.
                bindingIds.value = if (value != null) value + cardBindings.id else setOf(cardBindings.id)
            }
        }
    }
}
