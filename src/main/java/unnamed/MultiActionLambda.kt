/*
 * One callable that runs one of several unrelated actions, chosen by the type code fixed at
 * construction, with source cast to the class that branch expects. Codes 0 to 3 build a Bigfest
 * button state, turn a timed code into LiveData, handle a start-screen more click, and pass
 * details to an adapter; any other code wraps source in a ViewModelResult. Each branch casts
 * source and value unchecked, so pairing the wrong source or value with a code fails with a
 * ClassCastException.
 */
package unnamed

import ru.ralnotra.android.feature.start.StartViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal class MultiActionLambda(
    private val source: Any,
    private val type: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val viewModel = source as BigfestOfferViewModel2
                val holder = viewModel.stateHolder
                // The channel picks the button label: RESTAURANT gets the QR-consume string and
                // every other channel the delivery-order string, and the two copyDefault calls
                // also differ in their final number, 207 versus 239.
                return if ((holder.state.value as BigfestNormalState).channel == DistributionChannel.RESTAURANT) {
                    BigfestNormalState.copyDefault(
                        holder.state.value as BigfestNormalState, null, null,
                        R.string.feature_bigfest_consume_as_qr_btn, null, null, 207
                    )
                } else {
                    BigfestNormalState.copyDefault(
                        holder.state.value as BigfestNormalState, null, null,
                        R.string.feature_bigfest_consume_as_delivery_order_btn, null, null, 239
                    )
                }
            }

            1 -> {
                val viewModel = source as AbstractCodeViewModel<*>
                val data = value as TimeBasedData<*>?
                return if (data != null) {
                    val code = data.getData() as Code
                    if (viewModel.isValid(code)) {
                        return liveData(
                            block = RefreshSourceFlow(
                                data,
                                viewModel,
                                null
                            )
                        )
                    } else {
                        MutableLiveData<Any?>()
                    }
                } else {
                    MutableLiveData<Any?>()
                }
            }

            2 -> {
                val fragment = source as StartFragment
                val key = value as StartViewModel.OrderingFragmentKey
                val vm = fragment.getViewModel()
                val startItems = vm.startItems
                val analytics = vm.analytics
                // The analytics event is sent before the start items are checked, so it is tracked
                // even when the click then does nothing.
                analytics.trackEvent(
                    "more_button",
                    mapOf(
                        "block_name" to key.blockName, "screen_name" to vm.screenInfo.screenName,
                        "to_screen_name" to key.toScreenName, "view_clicked" to true
                    )
                )
                // A null start-item list makes every lookup below null, so no event fires.
                val list = startItems.getValue()
                // Each key looks for the first start item of its own kind and acts only if that
                // item exists. AWARDS also needs a non-empty awards list, OFFER_OFFERS a non-null,
                // non-empty offers collection, and OFFER_ORDERING_PRODUCTS just the item. Any
                // other key does nothing.
                when (key) {
                    StartViewModel.OrderingFragmentKey.AWARDS -> {
                        val awardsStart =
                            list?.filterIsInstance(StartDataItem.AwardsStart::class.java)
                                ?.firstOrNull<StartDataItem.AwardsStart>()
                        // Null awards count as an empty list, so no event fires.
                        if ((awardsStart?.awards ?: emptyList()).isNotEmpty()) {
                            vm.showAwardsEvent.setValue(Event(Unit))
                        }
                    }

                    StartViewModel.OrderingFragmentKey.OFFER_OFFERS -> {
                        val offersStart =
                            list?.filterIsInstance(StartDataItem.OffersStart::class.java)
                                ?.firstOrNull<StartDataItem.OffersStart>()
                        if (offersStart != null) {
                            val collection = offersStart.offers
                            if (collection != null && collection.isNotEmpty()) {
                                LiveEvents.fire(vm.showOffersEvent, null)
                            }
                        }
                    }

                    StartViewModel.OrderingFragmentKey.OFFER_ORDERING_PRODUCTS -> {
                        val orderingProductsStart =
                            list?.filterIsInstance(StartDataItem.OrderingProductsStart::class.java)
                                ?.firstOrNull<StartDataItem.OrderingProductsStart>()
                        if (orderingProductsStart != null) {
                            vm.onMoreClick(StartViewModel.Block.ORDERING)
                        }
                    }

                    else -> {}
                }
                // Branches 2 and 3 act only through side effects, so they return Unit.
                return Unit
            }

            3 -> {
                val host = source as HostHolder
                @Suppress("UNCHECKED_CAST")
                val list = value as List<IDetail>
                host.adapter.setItems(list)
                return Unit
            }

            else -> return ViewModelResult(source)
        }
    }
}
