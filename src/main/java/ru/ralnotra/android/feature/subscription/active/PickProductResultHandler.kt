/*
 * Applies a picked product to the loaded subscription through the set-product use case in the view
 * model's scope, with setProductLoading true meanwhile. Success calls onRetryClick; failure keeps
 * the pick pending and posts its failure as an alert whose only action is retry.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.feature.pick.product.PickProductResult

internal class PickProductResultHandler(
    private val viewModel: SubscriptionActiveCardViewModel
) : (PickProductResult) -> Unit {

    override fun invoke(pickResult: PickProductResult) {
        // Only Product results carry an id; all other results are ignored.
        if (pickResult !is PickProductResult.Product) return

        val id = pickResult.productIds.id
        // Nothing happens, not even logging, unless the subscription source holds a successful
        // result.
        viewModel.subscriptionSource.value?.getOrNull()?.let { subscription ->
            if (viewModel.pendingPickProductResult == null) {
                viewModel.logProductChooseClick(id, subscription.type)
            }
            viewModel.pendingPickProductResult = null
            viewModel.setProductLoading.value = true
            // Cancelling first stops an older, slower request from later resetting the loading
            // flag or alert for this pick.
            viewModel.setProductJob?.cancel()
            viewModel.setProductJob = viewModel.viewModelScope.launch {
                val result = viewModel.setSubscriptionProductUseCase.invoke(
                    subscription.id,
                    id
                )
                // A cancelled job skips every update, leaving the loading flag to the newer job.
                if (isActive) {
                    viewModel.setProductLoading.value = false
                    when (result) {
                        is Result.Success -> viewModel.onRetryClick()
                        is Result.Error -> {
                            // Keep the pick so it can be retried from the alert
                            viewModel.pendingPickProductResult = pickResult
                            viewModel._alertEvent.value = Event(
                                result.failure.toAlertMessage().copy(
                                    positiveAction = ResourceString(
                                        ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry
                                    ),
                                    negativeAction = null
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
