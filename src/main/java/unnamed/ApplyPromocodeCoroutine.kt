/*
 * Applies a promo code through the view model's cart repository and clears the loading flag. It
 * then branches on the result. On success it launches a logging coroutine and emits a
 * PromocodeApplied event. On failure it maps the failure to an error resource, logs feature-ban
 * failures, emits an error event and launches a coroutine that logs the resolved error text with
 * the distribution channel.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

class ApplyPromocodeCoroutine(private val viewModel: OrderingInputPromocodeViewModel, private val inputCode: String) {

    suspend fun run() {
        val vm = viewModel
        val promocodeValue = inputCode

        val result = vm.cartRepository.applyPromocode(promocodeValue)
        // The flag is cleared before branching, so both outcomes end the loading state; postValue
        // lets this run off the main thread.
        vm.isLoading.postValue(false)
        when (result) {
            is Result.Success<*> -> {
                // Logging is launched in its own coroutine and not awaited, so the applied event
                // is emitted without waiting for it.
                vm.viewModelScope.launch(
                    block = PromoAcceptLogContinuation(vm, promocodeValue, result.value, null)
                )
                vm.promocodeResultEvents.invoke(
                    PromocodeApplied(promocodeValue, result.value)
                )
            }
            is Result.Error -> {
                val errorResource = failureResource(result.failure, null)
                if (result.failure is IOFailure.FeatureBanError) {
                    vm.viewModelScope.launch(block = LogBanErrorContinuation(vm, null, 0))
                }
                vm.errorEvents.invoke(errorResource)
                val channel = vm.distributionChannel
                val resources = vm.application.resources
                // The error resource is resolved against the application resources before being
                // handed to the logging coroutine.
                val promoerrorResolved = errorResource.resolve(resources)
                vm.viewModelScope.launch(
                    block = PromocodeErrorLogContinuation(vm, promocodeValue, channel, promoerrorResolved, null)
                )
            }
        }
    }
}
