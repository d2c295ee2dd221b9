/*
 * Runs one callback as one of several behaviours, chosen by the kind given at construction, and
 * casts the stored target and the incoming value to the types that behaviour needs. Kinds 0, 1, 2
 * and 5 push the value into a MediatorLiveData, product details, a tooltip adapter or a card
 * binding, and return Unit. Kinds 3 and 4 return a new LiveData, and any other kind returns a
 * failed Result. A target that does not fit its kind fails with ClassCastException at the first
 * cast.
 */
package unnamed

import ru.ralnotra.android.feature.offers.shared.offer.DetailsViewModel
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantState

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.feature.ordering.product.ProductDetailsLiveData
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse

// One handler class serving several call sites, selected by kind.
class ObservedValueHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (target as MediatorLiveData<RestaurantExt?>).value = value as RestaurantExt?
                return Unit
            }
            1 -> {
                val details = target as ProductDetailsLiveData
                // The triple is read by position as restaurant, day part schedule and restaurant
                // state; a null value clears all three before update() runs.
                val triple = value as Triple<*, *, *>?
                details.restaurant = triple?.first as RestaurantExt?
                details.dayPartSchedule = triple?.second as DayPartSchedule?
                details.restaurantState = triple?.third as RestaurantState?
                details.update()
                return Unit
            }
            2 -> {
                val screen = target as TooltipsScreen
                val list = value as List<Tooltip>
                screen.tooltipsAdapter.setItems(list)
                return Unit
            }
            3 -> {
                val viewModel = target as SelectionViewModel
                val request = value as SelectionViewModel.Request
                val dispatcher = DispatcherProvider.dispatcher
                // Builds a coroutine LiveData whose block is a SelectionRequestLoader over this
                // view model and request.
                return liveData(
                    CoroutineContextHolder.context,
                    block = SelectionRequestLoader(viewModel, request, null)
                )
            }
            4 -> {
                val viewModel = target as DetailsViewModel
                val id = value as String?
                val data: LiveData<*>
                // A null id yields a LiveData that already holds null, so the loading flag is set
                // only when an id exists.
                if (id != null) {
                    viewModel.loading.value = true
                    val useCase = viewModel.loadUseCase
                    val params = IdParams(id)
                    // The repository must be a DetailsRepository, and its observed stream is
                    // switch-mapped with the id params.
                    data = (useCase.repository as DetailsRepository).observe()
                        .switchMap(ParamsSwitchMapper(params, 2))
                } else {
                    data = MutableLiveData<Any?>(null)
                }
                return data
            }
            5 -> {
                val holder = target as BindingViewHolder
                (holder.binding as CardItemBinding).image.setImage((holder.getItem() as CardItems.Item).image)
                val binding = holder.binding as CardItemBinding
                binding.image.setImageTag((holder.getItem() as CardItems.Item).imageTag)
                binding.title.setText((holder.getItem() as CardItems.Item).title)
                val description: TextView = binding.description
                val text = (holder.getItem() as CardItems.Item).description
                val resources = holder.context.resources
                // The description is resolved against the resources of the holder's context, while
                // the title is set directly.
                description.text = text.resolve(resources)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 5 passes the target and the error body to this call and
                // returns its value as a failed Result.
                val failure = ru.evtatia.sdk.two_fa.repository.h.b(
                    target as ru.evtatia.sdk.two_fa.repository.h,
                    value as ApiErrorBodyResponse
                )
                return Result.failure<Any?>(failure)
            }
        }
    }
}
