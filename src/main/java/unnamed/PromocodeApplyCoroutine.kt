/*
 * Applies a promo code through the view model's repository, clears the loading flag, then reports
 * the outcome. Success launches the acceptance log and emits the code paired with its result.
 * Failure emits an error message, also launches a ban log when the failure is a feature ban, and
 * launches an error coroutine with the screen name, code, channel and resolved message text.
 */
package unnamed

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class PromocodeApplyCoroutine(
  private val vm: OfferSectionsBaseViewModel,
  private val code: String
) {

  suspend fun run() {
    val promocodeRepository = vm.promocodeRepository;
    val promoId = code;

    val result = promocodeRepository.applyCode(promoId) as Result<*>;
    // The loading flag is cleared before either branch runs, so it ends on success and failure
    // alike.
    vm.loadingLiveData.postValue(false)

    if (result is Result.Success) {
      val value = result.data as PromocodeResult;
      vm.viewModelScope.launch { LogPromoAcceptContinuation(vm, code, value).run() }
      val value1 = result.data as PromocodeResult;
      vm.promocodeResultEvent.invoke(Pair(code, value1));
    } else {
      if (result !is Result.Error) {
        throw NoWhenBranchMatchedException()
      }

      val fromCodeMessage = ResourceString.fromCodeMessage(result.failure, null);
      if (result.failure is IOFailure.FeatureBanError) {
        vm.viewModelScope.launch { LogBanErrorCoroutine2(vm).run() }
      }
      vm.errorEvent.invoke(fromCodeMessage);

      val screenName = vm.screenName
      // Falls back to RESTAURANT when the channel source has no value yet.
      val channel = vm.channelProvider.channelSource.distributionChannel().value ?: DistributionChannel.RESTAURANT
      // The cast throws if the failure message is not a ResourceString.
      val message = (fromCodeMessage as ResourceString).resolve(vm.context.resources)
      vm.viewModelScope.launch {
        ShowErrorCoroutine(
            vm,
            screenName,
            promoId,
            channel,
            message
        ).run()
      }
    }
  }
}
