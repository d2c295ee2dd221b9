/*
 * A single Function1 that picks one of several unrelated UI actions by kind. It casts target and
 * the argument to the types that branch expects. Kinds 0 to 4 are explicit, and any other value
 * falls through to subscription cancellation. A target or argument of the wrong type for the
 * chosen kind fails with ClassCastException.
 */
package unnamed

import kotlin.Pair

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class MultiActionFunction5(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Fills the bonuses text from a plural resource, using the current item's amount both
            // to pick the plural form and as the format argument.
            0 -> {
                val fragment = target as BindingFragment
                (fragment.binding as BonusesBinding).bonusesText.text =
                        fragment.rootView.resources.getQuantityString(
                                R.plurals.feature_loyalty_bonuses,
                                (fragment.currentItem() as BonusesItem).amount,
                                (fragment.currentItem() as BonusesItem).amount)
                return Unit
            }
            // A non-null query marks the view model as searching and returns LiveData built from a
            // suggestion block. A null query returns LiveData holding an empty list instead.
            1 -> {
                val vm = target as AddressMapViewModel
                val pair = o as Pair<*, *>
                val query = pair.first as String?
                val location = pair.second as Location?
                return if (query != null) {
                    vm.isSearching.value = true
                    liveData(block = SuggestItemsFlow(vm, query, location, null))
                } else {
                    MutableLiveData<List<Any>>(emptyList())
                }
            }
            // Places every child placeable at the layout's origin, 0,0.
            2 -> {
                val placeables = target as ArrayList<*>
                val scope = o as Placeable.PlacementScope
                for (placeable in placeables) {
                    scope.place(placeable as Placeable, 0, 0)
                }
                return Unit
            }
            // Runs the click callback if one is set, then reports index 0 as selected when
            // selectOnClick is true.
            3 -> {
                val node = target as ClickableKeyNode
                node.onClick?.invoke()
                if (node.selectOnClick) {
                    (readCompositionLocal(node, LocalIndexSelectionListener) as IndexSelectionListener)
                            .onIndexSelected(0)
                }
                return Unit
            }
            // Returns true only for restaurant orders whose status is in groups.statuses and whose
            // history has an entry with a status in groups.historyStatuses. The last matching
            // entry is taken. A null history gives false.
            4 -> {
                val groups = target as OrderStatusGroups
                val order = o as OrderDto
                val status: OrderStatus? =
                        if (order.distributionChannel == DistributionChannel.RESTAURANT &&
                                        order.status in groups.statuses) {
                            val statuses = order.statusHistory
                            if (statuses != null) {
                                statuses
                                        .lastOrNull { it.status in groups.historyStatuses }
                                        ?.status
                            } else null
                        } else null
                return status != null
            }
            else -> {
                // Marks the view model as cancelling, then launches cancellation in its scope when
                // a subscription value is present.
                val vm = target as SubscriptionSettingsViewModel
                vm.isCancelling.value = true
                val subId = vm.subscription.value
                if (subId != null) {
                    vm.viewModelScope.launch(block = CancelSubscriptionCoroutine(vm, subId, null))
                }
                return Unit
            }
        }
    }
}
