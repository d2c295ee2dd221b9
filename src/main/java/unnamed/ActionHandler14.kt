/*
 * Dispatches one callable object to one of eight unrelated actions chosen by mode. target holds
 * the receiver and the invoke argument holds that branch's input. Each branch casts both values to
 * the types it expects, so a mismatched pair throws ClassCastException instead of being ignored.
 * Modes 1 to 4 return LiveData or a navigation controller. The other branches run side effects on
 * view holders, views, view models or navigators and return Unit. Every mode above six falls
 * through to the vehicle color branch.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData

import kotlin.Pair

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.OptionalValue
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.widget.McErrorView

/**
 * mode is fixed at construction, so one instance always runs the same branch, and target must
 * match the type that branch casts to.
 */
class ActionHandler14(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            // Attaches the click listener to the holder's actionView during this call and hands
            // HolderBindAction to the holder's bind for later binding.
            0 -> {
                val block: Function1<*, *> = target as Function1<*, *>
                val fragment: AdapterDelegateViewBindingViewHolder<*, *> = arg as AdapterDelegateViewBindingViewHolder<*, *>
                val binding: ListItemBinding = fragment.binding as ListItemBinding

                binding.actionView.setOnClickListener(HolderClickListener(fragment, block))

                fragment.bind(HolderBindAction(fragment, 0))
                return Unit
            }
            // Maps an optional pair whose first element is a RestaurantExt to the view model's
            // restaurant stream. A null pair, or a null result from observeRestaurant, gives a
            // LiveData already holding null, so observers still receive a value.
            1 -> {
                val viewModel: AddressRepository = target as AddressRepository
                val vendor: Pair<*, *>? = arg as Pair<*, *>?

                if (vendor != null) {
                    val restaurant: RestaurantExt = vendor.first as RestaurantExt
                    val data = viewModel.observeRestaurant(restaurant.id)
                    if (data != null) {
                        return data
                    }
                }
                return MutableLiveData<Any?>(null)
            }
            2 -> {
                val vm: VisitTypeResolver = target as VisitTypeResolver
                val view: LoyaltyAwardData = arg as LoyaltyAwardData

                // The producer block given to liveData runs on Dispatchers.Default, so
                // VisitTypeLoader's work for this view model and award data stays off the main
                // thread.
                return liveData(Dispatchers.Default, block = VisitTypeLoader(vm, view, null))
            }
            // Restores navigation controller state from a saved Bundle. A null bundle leaves
            // navState and deepLinkHandled untouched and returns the controller as found.
            3 -> {
                val context: Context = target as Context
                val savedState: Bundle? = arg as Bundle?
                val controller = context.findGraph()

                if (savedState != null) {
                    // The class loader is set before any nested bundle is read, so parcelled
                    // values of app classes can be unmarshalled.
                    savedState.classLoader = controller.context.classLoader
                }

                with(controller.navState) {
                    if (savedState != null) {
                        navigatorState = if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                            savedState.readBundle("android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                        backStackArray = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                            savedState.readBundleList("android-support-nav:controller:backStack", Bundle::class).toTypedArray()
                        } else {
                            null
                        }
                        backStackMap.clear()
                        if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                            val backStackDestIds = savedState.readIntArray("android-support-nav:controller:backStackDestIds")
                            val backStackIds = savedState.readStringList("android-support-nav:controller:backStackIds")
                            // The two arrays are paired by position, and an empty string is stored
                            // as null. For example, ids [3, 5] with strings ["a", ""] map 3 to "a"
                            // and 5 to null. Fewer strings than ids throws
                            // IndexOutOfBoundsException.
                            var index = 0
                            backStackDestIds.forEach {
                                backStackIdMap[it] = backStackIds[index++].takeIf { id -> id != "" }
                            }
                        }
                        // Each listed state id has its own bundle-list key. Ids whose key is
                        // absent are skipped, and each present list is wrapped in ArgsHolder
                        // objects in saved order.
                        if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                            savedState.readStringList("android-support-nav:controller:backStackStates").forEach { backStateId ->
                                if (savedState.containsKey("android-support-nav:controller:backStackStates:$backStateId")) {
                                    val list = savedState.readBundleList("android-support-nav:controller:backStackStates:$backStateId", Bundle::class)
                                    val deque = ArrayDeque<ArgsHolder>(list.size)
                                    list.forEach { state ->
                                        deque.addLast(ArgsHolder(state))
                                    }
                                    backStackMap[backStateId] = deque
                                }
                            }
                        }
                    }
                }
                if (savedState != null) {
                    // Reading the flag with default false and then with default true tells a
                    // stored false from a missing key. A missing key gives false, then true, so
                    // the value becomes null. A stored true or false is kept as is.
                    val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // A missing key leaves the flag unset.
                    val deepLinkHandled: Boolean? =
                        if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    // Both null and a stored false end up as false on the controller.
                    controller.deepLinkHandled = deepLinkHandled ?: false
                }
                return controller
            }
            // Needs a Result whose getOrNull gives BoundData holding an OfferCardSource, plus a
            // non-null cartId. Every other case returns a LiveData holding a ConflictFailure.Empty
            // failure.
            4 -> {
                val vm: OrderingOfferCardViewModel = target as OrderingOfferCardViewModel
                val event: BigfestActionEvent = arg as BigfestActionEvent
                val offerIdCartId: OfferIdCartId = event.first as OfferIdCartId
                val context: OrderingContext = event.second as OrderingContext
                val boundData: BoundData<*>? = (event.third as Result<*>).getOrNull() as BoundData<*>?

                if (boundData != null) {
                    val offerCardSource: OfferCardSource? = boundData.data as OfferCardSource?
                    if (offerCardSource != null) {
                        val cartId = offerIdCartId.cartId
                        if (cartId == null) {
                            return MutableLiveData(wrapFailure(ConflictFailure.Empty))
                        }
                        val repository = vm.mopRepository
                        val bindInfo = context.bindInfo
                        val properties: Map<String, List<OfferCardSource.Item>> = offerCardSource.properties
                        val dataSource = repository.dataSource
                        // switchMap calls CartPropertiesMapper for each cart the stream emits. The
                        // mapper receives the offer card properties, repository and bind info
                        // captured here.
                        return dataSource.api.observeCart(cartId).switchMap(CartPropertiesMapper(properties, repository, bindInfo))
                    }
                }
                return MutableLiveData(wrapFailure(ConflictFailure.Empty))
            }
            // Shows McErrorView only when a message is present. A null message sets GONE, so the
            // view takes no layout space.
            5 -> {
                val binding: ErrorScreenBinding = target as ErrorScreenBinding
                val errorMessage: ErrorMessage? = arg as ErrorMessage?

                val errorView: McErrorView = binding.errorView
                errorView.apply {
                    this.errorMessage = errorMessage
                    visibility = if (errorMessage == null) View.GONE else View.VISIBLE
                }
            }
            // The Unit argument is only cast and carries no data. Each call invokes openNext on
            // the fragment's navigator.
            6 -> {
                val fragment: StartFragment = target as StartFragment
                val unit: Unit = arg as Unit

                fragment.navigator.openNext()
            }
            else -> {
                // A null color skips updateValue, so vehicleColor is not changed. A non-null color
                // is wrapped in OptionalValue.Value first.
                val vm: VehicleColorViewModel = target as VehicleColorViewModel
                val color: Vehicle.Color? = arg as Vehicle.Color?

                if (color != null) {
                    vm.updateValue(vm.vehicleColor, OptionalValue.Value(color))
                }
            }
        }
        return Unit
    }

}
