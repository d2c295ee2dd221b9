/*
 * Serves as one callback for several screens. invoke casts target and its argument to the types
 * its kind expects. Kind 0 gives a view holder its request manager and binds it. Kind 1 builds a
 * LiveData of restaurant data from a required-flag and a CityRestaurant. Kind 2 switches a holder
 * between its content and its error view. Any other kind handles a PaymentResult on the
 * confirmation fragment held in target.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import spay.sdk.api.PaymentResult

// Общий обработчик для нескольких экранов; ветка выбирается по kind
class ReactiveCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
): Function1<Any?, Any?> {
    /**
     * Returns Unit for the view and payment branches and a LiveData for kind 1. A target or
     * argument of the wrong type for its kind fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val glideRequests = target as RequestManager
                val holder = p1 as BindingViewHolder
                (holder.binding as RestaurantVh).content.setRequestManager(glideRequests)
                holder.bind(BindAction(holder, 0))
                return Unit
            }
            1 -> {
                val nj = target as BoundDataObserver
                val (restarauntRequired, cityRestaurant) = p1 as Pair<Boolean, CityRestaurant?>
                return if (restarauntRequired) {
                    val restaurants = nj.restaurantProvider.repository.observe()
                    val city = nj.cityProvider.observe()
                    // Объединяет два источника в один MediatorLiveData
                    val combined = MediatorLiveData<Any?>()
                    // Both version holders start at -1. Each observer gets both holders in swapped
                    // order, together with the mediator and the other source.
                    val restaurantsVersion = IntHolder()
                    restaurantsVersion.value = -1
                    val cityVersion = IntHolder()
                    cityVersion.value = -1
                    combined.addSource(
                        restaurants,
                        LiveDataExt.ObserverAdapter(
                            BoundDataObserver.OnFirstChanged(restaurantsVersion, cityVersion, combined, city)
                        )
                    )
                    combined.addSource(
                        city,
                        LiveDataExt.ObserverAdapter(
                            BoundDataObserver.OnSecondChanged(cityVersion, restaurantsVersion, combined, restaurants)
                        )
                    )
                    // Each emission of the combined source replaces the inner LiveData built by
                    // RestaurantSwitchMapper for the previous one.
                    combined.switchMap(RestaurantSwitchMapper(0, cityRestaurant, nj))
                } else {
                    // With a timeout of 0, the loading block is cancelled as soon as the LiveData
                    // loses its last active observer. A null cityRestaurant yields a LiveData that
                    // holds null.
                    if (cityRestaurant != null) {
                        liveData(timeoutInMs = 0L, block = RestaurantLoadBlock(null, null, nj, null))
                    } else {
                        MutableLiveData<Any?>(null)
                    }
                }
            }
            2 -> {
                val restaurantOffersViewHolder = target as ChildBinding
                val errorMessage = p1 as ErrorMessage?
                val flag: Boolean = errorMessage != null
                restaurantOffersViewHolder.content.visibility = if (!flag) View.VISIBLE else View.GONE
                restaurantOffersViewHolder.errorView.visibility = if (!flag) View.GONE else View.VISIBLE
                // Both setters are called even when errorMessage is null, so the error view is
                // passed null values too.
                restaurantOffersViewHolder.errorView.setFailure(errorMessage?.cause)
                restaurantOffersViewHolder.errorView.setErrorMessage(errorMessage)
                return Unit
            }
            else -> {
                val sberPayConfirmationFragment =
                    target as ru.evtatia.sdk.kassa.payments.confirmation.sberpay.a
                val paymentResult = p1 as PaymentResult
                // The log action is built for every result but runs only when SdkLogConfig.enabled
                // is true.
                val log = SdkLogAction("EvtatiaSberPaySdk", paymentResult.toString())
                if (SdkLogConfig.enabled) {
                    log.invoke()
                }
                return when (paymentResult) {
                    is PaymentResult.Success -> {
                        sberPayConfirmationFragment.d.a(
                            "actionSberPayConfirmation",
                            listOf(ru.evtatia.sdk.kassa.payments.metrics.q())
                        )
                        (sberPayConfirmationFragment.c as ru.evtatia.sdk.kassa.payments.navigation.a)
                            .b(ru.evtatia.sdk.kassa.payments.navigation.m.b)
                        Unit
                    }

                    is PaymentResult.Error -> {
                        // Any exception from getString, the cast or the call is swallowed, so an
                        // error result never throws out of invoke.
                        try {
                            val string =
                                sberPayConfirmationFragment.getString(R.string.ym_sber_sdk_error_prefix)
                            // The text is the string resource prefix followed directly by
                            // merchantError.
                            val errorMsg = string + paymentResult.merchantError
                            (sberPayConfirmationFragment.c as ru.evtatia.sdk.kassa.payments.navigation.a)
                                .b(ru.evtatia.sdk.kassa.payments.navigation.l(errorMsg))
                        } catch (_: Throwable) {
                        }
                        Unit
                    }

                    is PaymentResult.Cancel -> {
                        sberPayConfirmationFragment.e.value
                            .handleAction(ru.evtatia.sdk.kassa.payments.confirmation.sberpay.w.a)
                        Unit
                    }

                    is PaymentResult.Processing -> Unit
                }
            }
        }
    }
}
