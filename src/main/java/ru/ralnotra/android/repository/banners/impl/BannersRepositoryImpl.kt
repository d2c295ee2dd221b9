/*
 * Serves banner responses for a city and optional restaurant. getBanners writes the requested pair
 * into a LiveData key source, and LiveCache2 is built over that source with a 30-minute lifetime.
 * Its loader emits api.getBanners on Dispatchers.IO.
 */
package ru.ralnotra.android.repository.banners.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.BannerResponse
import ru.ralnotra.android.domain.banners.BannersRepository

class BannersRepositoryImpl(
    private val api: McDonaldsApi
) : BannersRepository {

    /**
     * Current (city, restaurant) key; the restaurant part may be null.
     */
    private val cityToRestaurantSource = MutableLiveData<Pair<String, String?>>()

    // Banners per (city, restaurant) pair, cached for 30 minutes
    private val banners = LiveCache2(TimeUnit.MINUTES.toMillis(30), cityToRestaurantSource, {
        liveData(Dispatchers.IO) { emit(api.getBanners(it.first, it.second)) }
    })

    override fun getBanners(cityId: String, restaurantId: String?, invalidate: Boolean): LiveData<Result<BannerResponse>> {
        val cityToRestaurant = cityId to restaurantId
        // Assigns only on change, because setting a LiveData value notifies observers even when
        // equal. The setter must run on the main thread.
        if (cityToRestaurantSource.value != cityToRestaurant) {
            cityToRestaurantSource.value = cityToRestaurant
        }
        // With invalidate, the caller gets the cache's getValueSource() instead of the cache
        // itself.
        return if (invalidate) {
            banners.getValueSource()
        } else {
            banners
        }
    }
}
