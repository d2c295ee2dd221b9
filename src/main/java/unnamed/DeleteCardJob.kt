/*
 * Deletes a saved card through the view model's provider. On failure it shows a closable error
 * notification built from the failure; on success it clears the selected payment method and
 * records the card's binding id.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

internal class DeleteCardJob(
    private val viewModel: CheckoutViewModel,
    private val bindingId: String,
    private val cardId: String
) {
    suspend fun run() {
        // The deleting flag covers only the suspending delete call and is lowered before the
        // result is examined.
        viewModel.deletingCard.value = true
        val result = viewModel.providerHolder.provider.deleteCard(bindingId, cardId)
        viewModel.deletingCard.value = false
        when (result) {
            is Result.Error -> {
                val f = result.failure
                val dialog = FailureDialogFactory.buildFailureDialog(f)
                viewModel.notifications.value = Event(
                    NotificationParam(
                        analyticsName = "card_deletion_error",
                        title = dialog.title,
                        message = dialog.message,
                        actionNegative = ResourceString(R.string.common_ui_close, null)
                    )
                )
            }
            is Result.Success<*> -> {
                viewModel.paymentMethod = null
                val newId = viewModel.paymentMethodsMediator
                // Adds bindingId to the mediator's set, or starts a one-element set when none
                // exists yet. An id already present leaves the set unchanged.
                newId.bindingIds.value = newId.bindingIds.value?.plus(bindingId) ?: setOf(bindingId)
            }
        }
    }
}
