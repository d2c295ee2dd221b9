/*
 * Turns binding-state updates into data for the nearest-restaurant start block. When the bound
 * type is RESTAURANT, it follows the use case's live data. For any other type it emits null, which
 * becomes Result.Error(BlockUnavailable). Equal consecutive restaurant values are dropped before
 * they are wrapped in a Result.
 */
package ru.ralnotra.android.feature.start.restaurant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartData.NearestRestaurantStartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

/**
 * Data source for displaying [RestaurantBlockView] with [NearestRestaurantStartData].
 */
class RestaurantStartDataSource(
    private val bindingSource: LiveData<BoundData<Unit>>,
    private val getNearestFullRestaurantUseCase: GetNearestFullRestaurantUseCase
) : StartDataSource<NearestRestaurantStartData> {
    override val order = StartDataSourceOrder.RESTAURANT

    /**
     * Each call builds a new chain on top of bindingSource, and the invalidate flag is packed with
     * every binding emission into BindParams.
     */
    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<NearestRestaurantStartData>> = bindingSource
        .map { BindParams(it, invalidate) }
        .switchMap {
            // switchMap drops the previous inner source on each binding emission, so an earlier
            // use-case stream stops delivering once the binding changes.
            if (it.bind.bindType == BoundData.BindType.RESTAURANT) {
                getNearestFullRestaurantUseCase()
            } else MutableLiveData<RestaurantExt?>(null)
        }
        .distinctUntilChanged()
        .map<RestaurantExt?, Result<NearestRestaurantStartData>> {
            // A non-null restaurant is wrapped together with this source. A null restaurant, which
            // comes from a non-restaurant binding, marks the block unavailable.
            if (it != null) Result.Success<NearestRestaurantStartData>(
                NearestRestaurantStartData(this, it)
            ) else Result.Error(
                BlockUnavailable
            )
        }

    /**
     * Uses exact class equality, so a subclass of NearestRestaurantStartData would not match.
     */
    override fun isForDataSource(clazz: Class<out StartData>): Boolean = clazz == NearestRestaurantStartData::class.java
}
