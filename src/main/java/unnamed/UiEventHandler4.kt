/*
 * Packs eight UI callbacks into one Function1: the index picks the branch, the target is cast to
 * the type that branch expects, and p1 carries the event value. An index or target that does not
 * match fails with a ClassCastException. The result is Unit except when branch 2 cannot get a
 * navigator, where it returns null.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink

import ru.ralnotra.android.feature.transition.CustomScreenFragment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

// Runs one of several handlers, chosen by index, against the captured target.
class UiEventHandler4(
    val target: Any?,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // A true flag locks the screen behind the overlay: the bottom sheet stops
                // scrolling, the action view is disabled and the map ignores input; false restores
                // all of them.
                val binding = target as AddressMapBinding
                val flag = p1 as Boolean
                bindFlag(flag, binding.overlay)
                val slideView = binding.bottomSlideView
                slideView.setScrollable(!flag)
                slideView.setChildCanScroll(!flag)
                binding.actionView.isEnabled = !flag
                binding.mapView.setNoninteractive(flag)
            }
            1 -> {
                val binding = target as EmailSheetBinding
                val visible = p1 as Boolean
                binding.indicatorView.visibility = if (visible) View.VISIBLE else View.GONE
            }
            // The back navigator is cached in the injector: the first call looks for a
            // NavigatorProvider in the parent fragment and then in the activity, and stores the
            // result so later calls skip the lookup.
            2 -> {
                val fragment = target as VehicleColorPickerFragment
                val injector = fragment.backNavigatorInjector
                val navigator = injector.navigator
                val backNavigator: Any?
                if (navigator != null) {
                    backNavigator = navigator as BackNavigator
                } else {
                    val provider = fragment.parentFragment as? NavigatorProvider
                        ?: fragment.activity as? NavigatorProvider
                    if (provider == null) {
                        ErrorReporter.report(fragment, "Could not find NavigatorProvider for ")
                        return null
                    }
                    backNavigator = provider.getNavigator(BackNavigator::class.java)
                    // A provider result that does not implement BackNavigator is reported with
                    // both class names, and the handler returns null without navigating.
                    if (backNavigator !is BackNavigator && backNavigator != null) {
                        MessageErrorReporter.report(
                            "${backNavigator.javaClass.canonicalName} does not implement ${BackNavigator::class.java.canonicalName}"
                        )
                        return null
                    }
                    injector.navigator = backNavigator
                }
                (backNavigator as BackNavigator).goBack()
            }
            3 -> {
                val fragment = target as CustomScreenFragment
                val url = p1 as String
                fragment.viewModel.openLink(Link(url, false))
            }
            4 -> {
                val binding = target as LoyaltySpendBinding
                binding.swipeRefreshLayout.isRefreshing = p1 as Boolean
            }
            // Subscribes the selection handler's observer to the catalog's restaurant-selected
            // events.
            5 -> {
                val fragment = target as CatalogNoOrderingFragment
                val handler = fragment.selectionHandler
                val restaurantEvents: LiveData<Event<RestaurantShort>> = fragment.catalogViewModel.restaurantSelected
                handler.restaurantObserver.observeEventSource(restaurantEvents)
            }
            6 -> {
                (target as MediatorLiveData<Unit>).value = Unit
            }
            else -> {
                (target as StateCell).value = p1 as PositionData
            }
        }
        return Unit
    }
}
