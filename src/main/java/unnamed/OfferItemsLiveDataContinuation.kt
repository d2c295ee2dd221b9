/*
 * LiveData block that builds ordering offer items for one bound result. It waits briefly for
 * product nodes, gathers state from the view model, clears loading and emits the built items.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

public class OfferItemsLiveDataContinuation(
    private val input: Any?,
    private val viewModel: OrderingOfferCardViewModel,
    private val result: Result<*>,
    private val restaurant: RestaurantExt,
    private val productsMap: Map<*, *>,
    private val optionsMap: Map<*, *>,
    private val isDelivery: Boolean,
) : suspend (LiveDataScope<Any?>) -> Unit {
  public override suspend fun invoke(scope: LiveDataScope<Any?>) {
      val downstreamTimeout = 3000L
      val repository = this@OfferItemsLiveDataContinuation.viewModel.productNodes
      // Waits at most 3000 ms for ProductNodesAwaiter; a timeout yields null, which becomes an
      // empty list so building goes on without nodes.
      val time = withTimeoutOrNull(downstreamTimeout, ProductNodesAwaiter(repository)) ?: emptyList()
      val orderingStateHolder = this@OfferItemsLiveDataContinuation.viewModel.orderingStateHolder
      // Only a Result.Success carrying BoundData is accepted; any other result throws
      // ClassCastException here.
      val orderingData = (this@OfferItemsLiveDataContinuation.result as Result.Success<*>).data as BoundData<*>
      val menuType = this@OfferItemsLiveDataContinuation.viewModel.orderingContext.value?.availableMenus?.availableNow
      val data = orderingStateHolder.buildOfferItems(orderingData, this@OfferItemsLiveDataContinuation.restaurant, this@OfferItemsLiveDataContinuation.productsMap, menuType, this@OfferItemsLiveDataContinuation.optionsMap.values, this@OfferItemsLiveDataContinuation.isDelivery, time)
      // The loading flag is cleared just before the items are emitted.
      this@OfferItemsLiveDataContinuation.viewModel.isLoading.value = (false)
      scope.emit(data)
  }
}
