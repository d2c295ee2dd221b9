/*
 * Caches catalog price data per city and per restaurant as JSON in a disk LRU cache, with keys
 * that change every 15 minutes so stale entries stop being found. Suspend reads and writes move to
 * the IO dispatcher and treat failures as a miss or a skipped write. Live getters keep one weakly
 * held LiveData per id, which loads once from disk; the save methods then push the new data to
 * that same LiveData if it still exists.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.CatalogData

class PricesCacheImpl(
    cacheDir: File,
    private val jsonConverter: JsonConverter,
    maxSize: Long
) : PricesCache {

    companion object {

        const val MILLIS_IN_15_MINUTES = 1000 * 60 * 15L
    }

    /**
     * Each entry holds one value, so index 0 is used for every read and write below.
     */
    private val diskCache = DiskLruCache.open(cacheDir, 0, 1, maxSize)

    /**
     * Weak references let a LiveData be collected once nothing else holds it; the map entry stays,
     * and a later call builds a fresh source.
     */
    private val restaurantSources =
        ConcurrentHashMap<String, WeakReference<MutableLiveData<CatalogData?>>>()
    private val citySources =
        ConcurrentHashMap<String, WeakReference<MutableLiveData<CatalogData?>>>()

    override suspend fun hasRestaurantPrices(restaurantId: String): Boolean =
        hasPrices(getRestCacheId(restaurantId))

    override suspend fun hasCityPrices(cityId: String): Boolean =
        hasPrices(getCityCacheId(cityId))

    override suspend fun getPricesByCity(cityId: String): CatalogData? =
        getPrices(getCityCacheId(cityId))

    override fun getLivePricesByCity(cityId: String): LiveData<CatalogData?> {
        // A live source for this id is reused, so every caller shares it; otherwise a new mediator
        // is built that loads the current bucket from disk once.
        val source = citySources[cityId]?.get() ?: MediatorLiveData<CatalogData?>().also {
            val itemSource = liveData(Dispatchers.IO) { emit(getPricesByCity(cityId)) }
            it.addSource(itemSource) { nullableData ->
                it.value = nullableData
                // Removing the loader after its first emission leaves saves as the only source of
                // later updates.
                it.removeSource(itemSource)
            }
            citySources[cityId] = WeakReference(it)
        }
        return source
    }

    override suspend fun savePricesByCity(cityId: String, data: CatalogData) {
        savePrices(getCityCacheId(cityId), data)
        // postValue can be called off the main thread; nothing is posted if no live source exists
        // or it was collected.
        citySources[cityId]?.get()?.postValue(data)
    }

    override suspend fun getPricesByRestaurant(restId: String): CatalogData? =
        getPrices(getRestCacheId(restId))

    override fun getLivePricesByRestaurant(restId: String): LiveData<CatalogData?> {
        val source = restaurantSources[restId]?.get() ?: MediatorLiveData<CatalogData?>().also {
            val itemSource = liveData(Dispatchers.IO) { emit(getPricesByRestaurant(restId)) }
            it.addSource(itemSource) { nullableData ->
                it.value = nullableData
                it.removeSource(itemSource)
            }
            restaurantSources[restId] = WeakReference(it)
        }
        return source
    }

    override suspend fun savePricesByRestaurant(restaurantId: String, data: CatalogData) {
        savePrices(getRestCacheId(restaurantId), data)
        restaurantSources[restaurantId]?.get()?.postValue(data)
    }

    /**
     * For id 7 at 1,800,000 ms this yields "city-7-2".
     */
    private fun getCityCacheId(cityId: String) = "city-$cityId-${get15MinutesRoundedTime()}"

    private fun getRestCacheId(restaurantId: String) =
        "restaurant-$restaurantId-${get15MinutesRoundedTime()}"

    private suspend fun getPrices(cacheId: String): CatalogData? = withContext(Dispatchers.IO) {
        try {
            // A missing key gives null and falls through to the null return.
            diskCache.get(cacheId)?.getString(0)?.let { jsonData ->
                return@withContext (jsonConverter.fromJson(
                    jsonData,
                    CatalogData::class.java
                )?.apply {
                    // A failed requireNotNull throws and is caught below, so data without either
                    // map reads as absent.
                    requireNotNull(productsMap)
                    requireNotNull(mcCombosMap)
                })
            }
        } catch (ignored: Exception) {
        }

        return@withContext null
    }

    /**
     * Bucket index from wall-clock time, so keys roll over every 15 minutes and older entries are
     * never read again. At 1,800,000 ms since the epoch this gives "2". Wall-clock time carries on
     * across reboots, so old bucket numbers do not repeat after one.
     */
    private fun get15MinutesRoundedTime() =
        (System.currentTimeMillis() / MILLIS_IN_15_MINUTES).toString()

    private suspend fun savePrices(cacheId: String, data: CatalogData) {
        return withContext(Dispatchers.IO) {
            try {
                // edit returns null while another edit of the key is open, in which case nothing
                // is stored.
                diskCache.edit(cacheId)
                    ?.apply {
                        set(0, jsonConverter.toJson(data))
                        commit()
                    }
            } catch (ignored: IOException) {
            }
        }
    }

    private suspend fun hasPrices(cacheId: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // Only the raw text is checked for "productsMap"; the JSON is not parsed here.
            diskCache.get(cacheId)?.getString(0)?.let { jsonData ->
                return@withContext jsonData.contains("productsMap")
            }
        } catch (ignored: IOException) {
        }

        return@withContext false
    }
}
