/*
 * Dispatches one callback object to seven behaviours chosen by kind. Kinds 0, 2, 4, 5 and the
 * default act on a fragment, binding, mediator or screen and return Unit. Kinds 1 and 3 build a
 * LiveData from a pair of a Result and data, and return it.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

/**
 * Single-argument callback whose action on [target] is chosen by [kind].
 */
class ViewModelCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(input: Any?): Any {
        // Both target and input are cast to the types that each kind expects, so a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val addressListFragment = this.target as AddressListFragment
                val addrItem = input as AddressItem

                val viewModel = addressListFragment.getAddressViewModel()
                val differentBrandAddress = addressListFragment.isDifferentBrand()
                val selectedAddressId = addrItem.addressId

                val list = viewModel.addressesLiveData.value
                val selectedAddress = list?.firstOrNull { it.id == selectedAddressId }
                // If the address list is not loaded yet, or holds no entry with the chosen id, the
                // callback returns without tracking or launching anything.
                if (selectedAddress == null) return Unit

                // The brand analytics event is sent before the already-selected check, so it fires
                // even when the user re-picks the active address.
                if (differentBrandAddress) {
                    viewModel.analyticsTracker.trackEvent(
                        "dff_address_choose_address",
                        MapBuilders.mapOfPairs(
                            Pair<String, Any>("screen_name", viewModel.screenName),
                            Pair<String, Any>("block_name", "start")
                        )
                    )
                }
                val activeId = viewModel.selectedAddressIdLiveData.value
                // Re-choosing the address that is already selected stops here, before the
                // button-click tracking and the launch of ChooseAddressTask.
                if (activeId == selectedAddressId) return Unit
                viewModel.trackButtonClick("existed_address")

                // The task is handed the looked-up address, the original item and the brand flag,
                // and runs in the view model's scope.
                CoroutineUtils2.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ChooseAddressTask(viewModel, selectedAddress, addrItem, differentBrandAddress, null),
                    3
                )

                return Unit
            }

            1 -> {
                val repository = this.target as CatalogRepository2
                val listPair = input as Pair<*, *>

                val result = listPair.first as Result<*>
                val list = listPair.second as List<*>

                // A failed or empty result gives null catalog data. The list is still passed on to
                // the continuation.
                val valueOrNull = result.getOrNull() as CatalogData?

                val transformedMap = liveData(
                    DefaultDispatcherHolder.dispatcher,
                    block = CatalogNodesContinuation2(list, valueOrNull, repository, null)
                )
                // This branch returns the LiveData itself, not Unit, so the caller gets a stream
                // that the continuation fills.
                return transformedMap
            }

            2 -> {
                val binding = this.target as ScreenBinding
                val text = input as String?
                binding.titleText.setText(text)
                return Unit
            }

            3 -> {
                val contentLoader = this.target as MonopolyContentLoader
                val contentPair = input as Pair<*, *>

                val result = contentPair.first as Result<*>
                val content = contentPair.second as MonopolyContentDto

                // switchMap runs MonopolySwitchMapper again on each emission of observeContent and
                // swaps in the new inner source.
                return contentLoader.repository.dataSource.observeContent()
                    .switchMap(MonopolySwitchMapper(0, result, content))
            }

            4 -> {
                val ordersFragment = this.target as OrdersFragment
                // The button click is recorded before the parent view model opens the orders
                // screen.
                ordersFragment.getOrdersViewModel().onButtonClick("mop_orders_button")
                ordersFragment.getParentViewModel().openOrders()
                return Unit
            }

            // The input is forwarded as-is, so a null input sets the mediator's value to null.
            5 -> {
                (this.target as MediatorLiveData<BindParams<*>>).value = input as BindParams<*>?
                return Unit
            }

            else -> {
                val itemListScreen = this.target as ItemListScreen
                val selection = input as ItemSelection
                // Only the item id from the selection reaches the view model.
                itemListScreen.getItemViewModel().onItemSelected(selection.itemId)
                return Unit
            }
        }
    }
}
