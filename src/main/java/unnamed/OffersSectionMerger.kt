/*
 * Combines two offer-section sources into one LiveData stream of results. Each getter starts both
 * loads, then a MediatorLiveData recomputes the merged value whenever either source emits, but
 * only once the other source has emitted at least once. An error from either side becomes the
 * output, with the primary checked first. Otherwise the two section lists are joined by one of the
 * companion helpers, chosen by whether the bind is grouped, and wrapped with the primary's bound
 * data.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.offers.OffersSection

abstract class OffersSectionMerger(
    primarySource: OffersDataSource,
    secondarySource: OffersDataSource
) : LiveDataSource {
    val primarySource = primarySource
    val secondsSource = secondarySource

    /**
     * Loads the primary with false and the secondary with true as the second argument, then merges
     * them; the two addSource blocks mirror each other and differ only in which side just emitted.
     */
    override fun getOffers(modules: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        val primaryLive = primarySource.loadSections(modules, false)
        val secondsLive = secondsSource.loadSections(modules, true)
        return MediatorLiveData<Result<BoundData<List<OffersSection>>>>().apply {
            // Emission counters; -1 until the source has emitted once
            var p = -1
            var s = -1
            // Runs on each primary emission; until the secondary has emitted, it only counts and
            // leaves the output unset.
            addSource(primaryLive) {
                p++
                if (s >= 0) {
                    val secondsValue = secondsLive.value
                    // Primary errors win: if both sides are Result.Error, the output wraps the
                    // primary's failure.
                    value = when {
                        it is Result.Error -> it.failure.wrapFailure()
                        secondsValue is Result.Error -> secondsValue.failure.wrapFailure()
                        else -> {
                            // Neither side is an error here, so getOrNull is expected to yield
                            // data; checkNotNull throws IllegalStateException if it does not.
                            val primary = checkNotNull(it.getOrNull())
                            val seconds = checkNotNull(secondsValue.getOrNull())
                            val mListMain: List<OffersSection> = primary.data
                            val mListCity: List<OffersSection> = seconds.data
                            // The primary's bindType picks the merge. Grouped folds every CITY
                            // section into one; otherwise CITY sections come from the primary and
                            // MANUAL ones from the secondary.
                            val mData = if (primary.bindType.isGrouped) {
                                combineCityBlocks(mListMain, mListCity)
                            } else {
                                combineManualFirst(mListMain, mListCity)
                            }
                            // withData receives the primary's bound value, not the secondary's.
                            Result.Success(mData.withData(primary))
                        }
                    }
                }
            }
            // Mirror of the primary handler for secondary emissions; it reads the primary's latest
            // value and still checks that value for errors first.
            addSource(secondsLive) {
                s++
                if (p >= 0) {
                    val primaryValue = primaryLive.value
                    value = when {
                        primaryValue is Result.Error -> primaryValue.failure.wrapFailure()
                        it is Result.Error -> it.failure.wrapFailure()
                        else -> {
                            val mainBound = checkNotNull(primaryValue.getOrNull())
                            val cityBound = checkNotNull(it.getOrNull())
                            val mListMain: List<OffersSection> = mainBound.data
                            val mListCity: List<OffersSection> = cityBound.data
                            val mData = if (mainBound.bindType.isGrouped) {
                                combineCityBlocks(mListMain, mListCity)
                            } else {
                                combineManualFirst(mListMain, mListCity)
                            }
                            Result.Success(mData.withData(mainBound))
                        }
                    }
                }
            }
        }
    }

    /**
     * Like getOffers, but the primary loads with the whole pair and the secondary only with its
     * first params. Grouping is decided from the params, not from the loaded data.
     */
    override fun getOffersForParams(
        modules: Pair<BindParams<Unit>, BindParams<Unit>?>
    ): LiveData<Result<BoundData<List<OffersSection>>>> {
        val primaryLive = primarySource.loadSectionsForParams(modules)
        val secondsLive = secondsSource.loadSections(modules.first, true)
        return MediatorLiveData<Result<BoundData<List<OffersSection>>>>().apply {
            // Emission counters; -1 until the source has emitted once
            var p = -1
            var s = -1
            addSource(primaryLive) {
                p++
                if (s >= 0) {
                    val secondsValue = secondsLive.value
                    value = when {
                        it is Result.Error -> it.failure.wrapFailure()
                        secondsValue is Result.Error -> secondsValue.failure.wrapFailure()
                        else -> {
                            val primary = checkNotNull(it.getOrNull())
                            val seconds = checkNotNull(secondsValue.getOrNull())
                            val mListMain: List<OffersSection> = primary.data
                            val mListCity: List<OffersSection> = seconds.data
                            val mData = when {
                                modules.first.bind.bindType.isGrouped -> combineCityBlocks(mListMain, mListCity)
                                // Either param being grouped selects combineCityBlocks; a null
                                // second param counts as not grouped.
                                modules.second?.bind?.bindType?.isGrouped == true -> combineCityBlocks(mListMain, mListCity)
                                else -> combineManualFirst(mListMain, mListCity)
                            }
                            Result.Success(mData.withData(primary))
                        }
                    }
                }
            }
            addSource(secondsLive) {
                s++
                if (p >= 0) {
                    val primaryValue = primaryLive.value
                    value = when {
                        primaryValue is Result.Error -> primaryValue.failure.wrapFailure()
                        it is Result.Error -> it.failure.wrapFailure()
                        else -> {
                            val mainBound = checkNotNull(primaryValue.getOrNull())
                            val cityBound = checkNotNull(it.getOrNull())
                            val mListMain: List<OffersSection> = mainBound.data
                            val mListCity: List<OffersSection> = cityBound.data
                            val mData = when {
                                modules.first.bind.bindType.isGrouped -> combineCityBlocks(mListMain, mListCity)
                                modules.second?.bind?.bindType?.isGrouped == true -> combineCityBlocks(mListMain, mListCity)
                                else -> combineManualFirst(mListMain, mListCity)
                            }
                            Result.Success(mData.withData(mainBound))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keeps only CITY sections from the main list and only MANUAL sections from the city list,
         * with the manual ones first; every other type on either side is dropped. Example: main
         * [CITY a, MANUAL b] and city [MANUAL c, CITY d] give [c, a].
         */
        private fun combineManualFirst(
            mainSections: List<OffersSection>,
            citySections: List<OffersSection>
        ): List<OffersSection> {
            val mCities = mainSections.filterTo(arrayListOf()) { it.type == OffersSection.Type.CITY }
            val mManuals = citySections.filterTo(arrayListOf()) { it.type == OffersSection.Type.MANUAL }
            return mManuals + mCities
        }

        /**
         * Splits both lists into CITY and non-CITY groups; within each group, sections from the
         * city list precede those from the main list.
         */
        private fun combineCityBlocks(
            mainSections: List<OffersSection>,
            citySections: List<OffersSection>
        ): List<OffersSection> {
            val mainGroupedSections = mainSections.partition { it.type == OffersSection.Type.CITY }
            val cityGroupedSections = citySections.partition { it.type == OffersSection.Type.CITY }
            val mainCityGroup = cityGroupedSections.first + mainGroupedSections.first
            val mainManualGroup = cityGroupedSections.second + mainGroupedSections.second
            // With no CITY section on either side, only the non-CITY sections are returned.
            if (mainCityGroup.isEmpty()) return mainManualGroup
            // All city sections are folded into the first one
            val mCitySection = mainCityGroup.first()
            // Items of every CITY section are flattened in order, with null items treated as
            // empty, and the first section's copy is placed after all non-CITY sections. Example:
            // city-list CITY x[1,2] and main CITY y[3] give x with items [1,2,3].
            val mergedItems = mainCityGroup.flatMap { it.items.orEmpty() }
            return mainManualGroup + mCitySection.copy(items = mergedItems)
        }
    }
}
