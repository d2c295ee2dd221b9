package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo

internal class OfflineOrdersPageLoader(
  private val vm: OrdersHistoryViewModel
) {
  suspend fun run() {
    val offlineOrdersLoaded = vm.offlineOrdersLoaded;
    // Loads the next page on the IO dispatcher, passing the number of orders already loaded.
    val result = withContext(Dispatchers.IO) {
      OfflineOrdersMapper(
        vm.offlineOrdersRepository,
        offlineOrdersLoaded
      ).load();
    }
    if (result is Result.Success<*>) {
      val value = result.value as List<*>;
      // A page shorter than 10 items is the last one.
      vm.offlineEndReached = value.size < 10;
      // The loaded count grows by the raw page size, before duplicates are dropped.
      vm.offlineOrdersLoaded += value.size

      // The new page goes after the orders already shown and distinctBy keeps the first match, so
      // an order already shown stays in place and its repeat in the new page is dropped.
      val items = vm.offlineOrders + value
      val distinctItems = items.distinctBy { (it as OfflineOrderInfo).orderId };
      vm.offlineOrders = (distinctItems as List<OfflineOrderInfo>);

      vm.offlineState.update {
        it.copy(
            items = vm.mapOfflineOrders(vm.offlineOrders),
            isLoadingMore = false,
            endReached = vm.offlineEndReached
        )
      }
    } else {
      if (result is Result.Error) {
        vm.offlineState.update {
          it.copy(
              isLoadingMore = false,
              errorMessage = FailureMessages.fromFailure(result.failure)
          )
        }
        return
      }
      // Any result other than Success or Error throws.
      throw NoWhenBranchMatchedException()
    }
  }
}
