/*
 * Turns an incoming value into a result for one of several screens: kind picks the branch, and
 * target is cast to the type that branch needs. Most branches return a LiveData, built from a use
 * case call, a liveData builder or a mapped source. The others return a Boolean, a Float or Unit
 * after a side effect. A value or target of the wrong shape fails at its cast with
 * ClassCastException.
 */
package unnamed

import ru.ralnotra.android.common.util.Quadruple
import ru.ralnotra.android.feature.catalog.CatalogViewModel
import ru.ralnotra.android.feature.ordering.shared.confirmation.ConfirmationFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.createBoundData
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Single-argument callback that maps a value to a result, mostly [LiveData];
 * [kind] selects what is done with [target].
 */
class LiveDataMapper(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Any kind other than 0 to 6, including negative kinds, takes the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as MenuAvailabilityViewModel
            val pair = value as Pair<*, *>
            val info = pair.first as MopRestaurantInfo?
            val items = pair.second as List<*>
            val data: LiveData<*>
            // Availability is checked only when restaurant info is present and there is at least
            // one item. Otherwise the caller gets a LiveData that already holds a wrapped Invalid
            // conflict failure, so observers see the error at once.
            if (info != null && items.isNotEmpty()) {
                // The items are bound to the restaurant's id, and the check is given the info's
                // channel.
                data = viewModel.checkAvailability.execute(
                    createBoundData(items, BoundData.BindType.RESTAURANT, info.restaurant.id),
                    DistributionChannelParameter.CheckDistributionChannel(info.channel)
                )
            } else {
                val error = wrapFailure(ConflictFailure.Invalid)
                data = MutableLiveData(error)
            }
            data
        }
        1 -> {
            val params = target as IdParams<*>
            val dto = value as MonopolyContentDto
            // The androidx liveData builder runs the MonopolyContentBlock over the dto and params
            // only once the LiveData has an active observer.
            liveData(block = MonopolyContentBlock(dto, params, null))
        }
        2 -> {
            val fragment = target as SectionsFragment
            val visible = value as Boolean
            // The section count is read from the adapter at call time and passed along with the
            // new visibility.
            val count = fragment.sectionsAdapter.sectionCount()
            fragment.onSectionsChanged(count, visible)
            Unit
        }
        3 -> {
            val exclusions = target as ExclusionList
            val id = value as String
            // Returns true only for ids that are absent from excludedIds().
            exclusions.excludedIds().contains(id).not()
        }
        4 -> {
            val viewModel = target as CatalogViewModel
            val values = value as Quadruple<*, *, *, *>
            val offerResult = values.first as Result<*>
            val detailsResult = values.second as Result<*>
            val context = values.third as OrderingContext?
            val flag = values.fourth as Boolean
            // Any offer result that is not a Success gives a LiveData holding null. Otherwise each
            // offerState value is mapped using the offer result, context, details result and flag.
            if (offerResult !is Result.Success) {
                MutableLiveData(null)
            } else {
                viewModel.offerState.map(OfferCardStateMapper(offerResult, context, detailsResult, flag))
            }
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val state: StateValue<(Float) -> Float> = target as MutableStateValue<(Float) -> Float>
            val input = value as Float
            state.value.invoke(input)
        }
        6 -> {
            val fragment = target as ConfirmationFragment
            value as ConfirmationEvent.Item
            fragment.viewModel
            throw NullPointerException()
        }
        else -> {
            // Opens the link through the fragment's router and returns Unit.
            val fragment = target as LinkFragment
            val link = value as Link
            fragment.linkRouter.open(link)
            Unit
        }
    }
}
