/*
 * Wraps an offers source and runs each emitted result through three chained switchMap stages. The
 * first stage pairs restaurant-bound data with the availability reported by restaurantCheckSource;
 * every other bind type is paired with false. The second stage runs the sections filter and
 * carries its value forward as menu information. The third stage passes available data through
 * unchanged, and otherwise filters the offer sections through the repository in a coroutine using
 * the menu type. An Error at any stage is re-emitted as it is, and switchMap drops the previous
 * inner LiveData whenever upstream emits again.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.withData

class BoundOffersSectionsUseCase(
    offersDataSource: OffersDataSource,
    val sectionsRepository: SectionsRepository,
    val restaurantCheckSource: RestaurantCheckSource,
    val sectionsFilterUseCase: SectionsFilterUseCase
) : BoundOffersSource {
    /**
     * The constructor's data source, exposed through the BoundOffersSource interface so both
     * public methods start their chains from it.
     */
    val offersSource: BoundOffersSource = offersDataSource

    override fun getOffers(params: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return offersSource.getOffers(params)
            .switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val data = result.value
                        when (data.bindType) {
                            // Only RESTAURANT data is checked live. Pairing other bind types with
                            // false sends them down the repository filtering branch in the third
                            // stage.
                            BoundData.BindType.RESTAURANT -> restaurantCheckSource.observeAvailability(
                                data
                            ).map { data to it }
                            else -> MutableLiveData(data to false)
                        }.mapSuccess()
                    }
                    is Result.Error -> {
                        // The Error is wrapped in a fresh LiveData, so the next stages receive it
                        // unchanged and skip their work.
                        MutableLiveData(result)
                    }
                }
            }
            .switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val (data, isAvailable) = result.value
                        // Only the filter result's value is kept, as the first element of the
                        // triple, next to the original data and the availability flag.
                        SectionsFilterUseCase.filter(sectionsFilterUseCase, data)
                            .map { Triple(it.value, data, isAvailable) }
                            .mapSuccess()
                    }
                    is Result.Error -> {
                        MutableLiveData(result)
                    }
                }
            }.switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val (menuInformation, data, isAvailable) = result.value
                        when {
                            // Available data is emitted untouched. Unavailable data waits for the
                            // suspending repository call inside liveData, which runs only while
                            // the result is observed.
                            isAvailable -> MutableLiveData(data)
                            else -> liveData {
                                val filteredSections = sectionsRepository
                                    .FilterOfferSectionsCoroutine(
                                        data,
                                        menuInformation.menuType
                                    )
                                // Combines the filtered sections with the original bound data
                                // through withData before emitting.
                                emit(filteredSections.withData(data))
                            }
                        }.mapSuccess()
                    }
                    is Result.Error -> {
                        MutableLiveData(result)
                    }
                }
            }
    }

    /**
     * Runs the same three-stage pipeline as getOffers, but starts from the source's result for a
     * pair of bind params.
     */
    override fun getOffersForParams(params: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return offersSource.getOffersForParams(params)
            .switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val data = result.value
                        when (data.bindType) {
                            BoundData.BindType.RESTAURANT -> restaurantCheckSource.observeAvailability(
                                data
                            ).map { data to it }
                            else -> MutableLiveData(data to false)
                        }.mapSuccess()
                    }
                    is Result.Error -> {
                        MutableLiveData(result)
                    }
                }
            }
            .switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val (data, isAvailable) = result.value
                        SectionsFilterUseCase.filter(sectionsFilterUseCase, data)
                            .map { Triple(it.value, data, isAvailable) }
                            .mapSuccess()
                    }
                    is Result.Error -> {
                        MutableLiveData(result)
                    }
                }
            }.switchMap { result ->
                when (result) {
                    is Result.Success<*> -> {
                        val (menuInformation, data, isAvailable) = result.value
                        when {
                            isAvailable -> MutableLiveData(data)
                            else -> liveData {
                                val filteredSections = sectionsRepository
                                    .FilterOfferSectionsCoroutine(
                                        data,
                                        menuInformation.menuType
                                    )
                                emit(filteredSections.withData(data))
                            }
                        }.mapSuccess()
                    }
                    is Result.Error -> {
                        MutableLiveData(result)
                    }
                }
            }
    }
}
