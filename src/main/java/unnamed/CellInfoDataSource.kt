/*
 * Serves as a LiveDataSource that forwards both observation calls unchanged to one
 * BoundOffersSectionsUseCase. That use case is built at construction from the four constructor
 * dependencies, and the source keeps no other state.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.BindParams

class CellInfoDataSource(
    games: ParcelableSpec,
    sectionsRepository: SectionsRepository,
    restaurantCheckSource: RestaurantCheckSource,
    sectionsFilterUseCase: SectionsFilterUseCase
) :
    LiveDataSource {
    val useCase = BoundOffersSectionsUseCase(games, sectionsRepository, restaurantCheckSource, sectionsFilterUseCase)
    override fun observeState(pair: Pair): LiveData<*> {
        return useCase.observeState(pair)
    }

    override fun observeParams(params: BindParams<*>): LiveData<*> {
        return useCase.observeParams(params)
    }
}
