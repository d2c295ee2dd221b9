/*
 * Dispatches on mode over pairs of subject and item. Mode 0 handles a restaurant tap in the
 * available-restaurants list fragment. Mode 1 binds a delegate view holder using a Glide
 * RequestManager. Mode 2 turns a Result into LiveData of loyalty offer items, and any other mode
 * builds a StateResult for a screen action. Each branch casts subject and item without checks, so
 * a mode paired with the wrong types throws ClassCastException.
 */
package unnamed

import com.bumptech.glide.RequestManager

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.evtatia.sdk.auth.loading.impl.j

// Runs one of several unrelated callbacks, chosen by [mode], against [subject].
class MultiStepFunction(
    @JvmField val subject: Any?,
    @JvmField val mode: Int
) : FunctionBase<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = subject as AvailableRestaurantsListFragment
                val restaurant = item as RestaurantShort
                // prepareSelection runs before the view model is read, whichever branch follows.
                fragment.prepareSelection()
                val selected = fragment.viewModel().selectedRestaurant
                // The warning replaces selection only when all three hold: the selected restaurant
                // has restaurantType 1, loyalty is not active, and showPromoWarning is set.
                // Otherwise the listener is called directly.
                if (selected != null && selected.restaurantType == 1
                    && !fragment.viewModel().loyaltyState.isActive()
                    && fragment.showPromoWarning
                ) {
                    val notifications = fragment.viewModel().notification
                    val message = ResourceStrings.fromText("В этом предприятии временно недоступны акции в мобильном заказе")
                    val closeText = ResourceStrings.fromText("Закрыть")
                    // The notification is tagged switch_restaurant and carries only a message and
                    // a close label.
                    val param = NotificationParam("switch_restaurant", null, message, closeText, null, null)
                    notifications.value = Event(param)
                } else {
                    // When returnWithoutSelection is set, the listener receives null instead of
                    // the tapped restaurant.
                    fragment.selectionListener().onRestaurantSelected(
                        if (!fragment.returnWithoutSelection) restaurant else null
                    )
                }
                return Unit
            }

            1 -> {
                val factory = subject as RequestManager
                val holder = item as DelegateViewHolder<*>
                // The view is tagged with R.id.divided set to true before binding;
                // ItemBindCallback receives both the holder and the RequestManager.
                holder.view.setTag(com.apegroup.mcdonaldsrussia.R.id.divided, true)
                holder.onBind(ItemBindCallback(holder, factory))
                return Unit
            }


            2 -> {
                val viewModel = subject as OrderingLoyaltyOfferViewModel
                val result = item as Result<*>
                // Success starts a liveData builder that runs OfferItemsLoader with the result.
                // Error yields a ready list holding one FailureItem. Any other Result subtype goes
                // to ErrorReporter.noBranchMatched.
                return when (result) {
                    is Result.Success<*> -> liveData(block = OrderingLoyaltyOfferViewModel.OfferItemsLoader(viewModel, result, null))
                    is Result.Error -> MutableLiveData(listOf(FailureItem(result.failure)))
                    else -> ErrorReporter.noBranchMatched()
                }
            }

            else -> {
                val countries = subject as ru.evtatia.sdk.auth.phone.countries.impl.c
                val action = item as ScreenAction
                val countryList = countries.a
                val initialState = ru.evtatia.sdk.auth.phone.countries.e(countryList)
                val builder = StateResult.Builder(initialState)
                // The builder starts from subject's country list and is run with j(action,
                // builder, null, 1); its collected commands and state are then packed into the
                // returned StateResult.
                StateBuilders.build(builder, j(action, builder, null, 1))
                val state = builder.state
                val commands = builder.commands
                return StateResult(commands, state)
            }
        }
    }
}
