/*
 * Routes several unrelated callbacks through one function object: the constructor pairs a receiver
 * with a kind, and invoke casts both the receiver and its argument to what that kind expects
 * before acting. Most kinds update a screen, LiveData or view model and return Unit, while two
 * build and return a stream of loaded results. The last branch turns a seen ordering-menu block
 * into an analytics event.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import java.util.LinkedHashMap

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.ordering.OrderingNodesAnalyticsData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * kind and dummy must be paired to match the casts in invoke; a mismatched pair, or an argument of
 * the wrong type, throws at call time rather than at construction.
 */
class EmailEnterAlertOrRedirectHandler(val dummy: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pFullEmailInfo: Any?): Any? {
        when (kind) {
            0 -> {
                dummy as ActionScreen
                dummy.controller.onAction()
                return Unit
            }
            1 -> {
                dummy as MediatorLiveData<Boolean>
                // The argument must be a non-null FullEmailInfo; the mediator is set to false only
                // when some email is present and otherwise keeps its value.
                if ((pFullEmailInfo as FullEmailInfo).hasAnyEmail()) {
                    dummy.value = false
                }
                return Unit
            }
            2 -> {
                dummy as OfferDetailsLiveData
                // The nullable cast lets null through as an unknown state, and rebuild runs after
                // the assignment so it sees the new flag.
                dummy.isAuthorized = pFullEmailInfo as Boolean?
                dummy.rebuild()
                return Unit
            }
            3 -> {
                dummy as AddressSuggestionsLoader
                val boundData = pFullEmailInfo as BoundData<*>
                // A CITY binding loads without input; any other bind type passes its data into the
                // street loader and the whole bound data into the mapper.
                return if (boundData.bindType == BoundData.BindType.CITY) {
                    dummy.cityLoader.load().map(ListMapper(1))
                } else {
                    dummy.streetLoader.load(boundData.data).map(BoundDataMapper(boundData, 1))
                }
            }
            4 -> {
                dummy as OfferDetailsFragment
                dummy.viewModel.refresh()
                return Unit
            }
            5 -> {
                dummy as OffersRepositoryImpl
                // With an auth state present, awards are emitted by CachedAwardsEmitter on
                // Dispatchers.IO; without one, an AuthError result is returned at once and nothing
                // is loaded.
                return if (dummy.userIdProvider.getAuthState() != null) {
                    liveData(
                        context = Dispatchers.IO,
                        block = OffersRepositoryImpl.CachedAwardsEmitter(dummy, null) as suspend LiveDataScope<Any?>.() -> Unit
                    )
                } else {
                    MutableLiveData(Result.Error(IOFailure.AuthError))
                }
            }
            else -> {
                // ordering menu fragment
                dummy as OrderingMenuFragment
                val blockId = pFullEmailInfo as String
                val viewModel = dummy.viewModel
                val catalog = viewModel.catalogData
                // With no catalog loaded yet, nothing is logged.
                if (catalog != null) {
                    val screenName = viewModel.screenArgs.screenName
                    val params = LinkedHashMap<String, Any?>()
                    params["screen_name"] = screenName
                    if (blockId == "banners") {
                        params["block_name"] = "banners"
                    } else {
                        // A block id with no matching category leaves block_name unset, so only
                        // screen_name is sent.
                        val category: Category? = catalog.categories[blockId]
                        if (category != null) {
                            params["block_name"] = category.name
                            val analyticsData: OrderingNodesAnalyticsData? = catalog.analyticsData
                            // decision_id is added only when the catalog's analytics node is this
                            // same block and carries a decision id.
                            if (analyticsData != null && analyticsData.nodeId == blockId) {
                                val decisionId = analyticsData.decisionId
                                if (decisionId != null) {
                                    params["decision_id"] = decisionId
                                }
                            }
                        }
                    }
                    // channel stays null when the state or its ordering state is missing, which
                    // selects the mop event below.
                    var channel: DistributionChannel? = null
                    val state = viewModel.state.value
                    if (state != null) {
                        val orderingState: OrderingState? = state.orderingState
                        if (orderingState != null) {
                            channel = orderingState.distributionChannel
                        }
                    }
                    // For example, a DELIVERY channel logs dff_see_block, while any other channel,
                    // or null, logs mop_see_block.
                    if (channel == DistributionChannel.DELIVERY) {
                        viewModel.analytics.logEvent("dff_see_block", params)
                    } else {
                        viewModel.analytics.logEvent("mop_see_block", params)
                    }
                }
                return Unit
            }
        }
    }

}
