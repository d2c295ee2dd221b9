/*
 * Provides one Function1 that runs one of six bodies, chosen by classId. Each body casts receiver,
 * and most cast the argument too, to the types its branch expects. A receiver that does not match
 * its classId therefore fails with a ClassCastException. Branches 1, 3 and 4 return LiveData;
 * branches 0 and 2 return Unit. Any other classId turns a country-list event into a state, or into
 * null.
 */
package unnamed

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.presentation.j

// Shared function object; [classId] selects which body runs against [receiver].
class SelectorFunction2(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Stays null unless the else branch gets the event type it handles.
        var countriesState: j? = null
        val target = receiver
        when (classId) {
            0 -> {
                val fragment = target as BindingFragment
                (fragment.binding as ProgressBinding).progressView.visibility = 8
                return Unit
            }
            1 -> {
                val viewModel = target as AvailableRestaurantsListViewModel
                // obj is ignored; the builder runs AvailableRestaurantsSource against the view
                // model.
                return liveData(block = AvailableRestaurantsSource(viewModel, null))
            }
            2 -> {
                val fragment = target as SubscriptionCheckoutFragment
                val item = obj as PaymentMethodItem
                val viewModel = fragment.viewModel
                val paymentMethod: PaymentMethod = item.paymentMethod
                val eventTracker = viewModel.analytics
                val screenName = viewModel.screenTracker.screenName
                // The click is logged with the current screen name before the selection changes.
                eventTracker.trackEvent(
                    "payment_method_button",
                    mapOf("screen_name" to screenName, "view_clicked" to true)
                )
                // Sets the chosen method on the view model's payment selection; observers of
                // selectedMethod react to it.
                viewModel.paymentSelection.selectedMethod.value = paymentMethod
                return Unit
            }
            3 -> {
                val checker = target as ProductAvailabilityChecker
                val boundData = obj as BoundData<*>
                // RESTAURANT bindings follow the restaurant repository through SwitchMapFunction;
                // every other type queries banners.
                val result: LiveData<*> = when (boundData.bindType) {
                    BoundData.BindType.RESTAURANT ->
                        checker.restaurantRepository.liveData().switchMap(SwitchMapFunction(1, checker, boundData))
                    else -> {
                        val bannersRepository = checker.bannersRepository
                        // Copies the binding with its screens replaced by ORDER only, keeping
                        // type, id and enabled flag.
                        val copied = BoundData(
                            boundData.bindType,
                            boundData.bindId,
                            listOf(Screen.ORDER),
                            boundData.isEnabled
                        )
                        (bannersRepository.getBanners(BindParams(copied, false))).map(ListDataExtractor())
                    }
                }
                return result
            }
            4 -> {
                val viewModel = target as OfferSectionsBaseViewModel
                // The product may be null, and it is passed on to the source as is.
                val product = obj as ProductModel?
                return liveData(block = AdventDayOfferSource(viewModel, product, null))
            }
            else -> {
                val selectedCountryCallingCode = target as CountryCallingCode
                val event = obj as ru.evtatia.sdk.auth.phone.countries.f
                // Only e events yield a state built from their a field and the selected code; any
                // other event is reported and null is returned.
                if (event is ru.evtatia.sdk.auth.phone.countries.e) {
                    countriesState = j(event.a, selectedCountryCallingCode)
                } else {
                    NoWhenBranchFailures.report()
                }
                return countriesState
            }
        }
    }
}
