/*
 * Caches catalogs for cities and restaurants in a size-limited DiskLruCache and exposes LiveData
 * views on top. Reads and writes use time-bucketed keys and run on Dispatchers.IO. Reads parse
 * stored JSON with jsonConverter, and writes hand the catalog to prices. Each LiveData getter
 * returns one shared MediatorLiveData per id, held only weakly. Each put posts the new catalog to
 * that LiveData if it is still reachable.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.ordering.CatalogData

class DiskCatalogCache(
    directory: File,
    private val jsonConverter: JsonConverter,
    maxSize: Long
) : CatalogCache {

    private val diskLruCache: DiskLruCache = DiskLruCache.open(directory, maxSize)

    /**
     * Values are weak, so the map keeps no LiveData alive. Once nothing else holds it, the next
     * call builds a fresh one that reloads from disk.
     */
    private val cityLiveDataMap = HashMap<String, WeakReference<MutableLiveData<CatalogData?>>>()
    private val restaurantLiveDataMap = HashMap<String, WeakReference<MutableLiveData<CatalogData?>>>()

    override suspend fun getCity(city: String): CatalogData? {
        val key = cityKey(city)
        return withContext(Dispatchers.IO) {
            loadCatalog(key)
        }
    }

    override fun getCityLiveData(cityCode: String): MutableLiveData<CatalogData?> {
        return synchronized(cityLiveDataMap) {
            cityLiveDataMap
            .get(cityCode)?.get() ?: MediatorLiveData<CatalogData?>().also {
                // The liveData block runs only while the mediator is active and emits a single
                // disk read. Later updates arrive through putCity.
                it.addSource(
                    liveData(Dispatchers.IO) {
                        emit(getCity(cityCode))
                    }
                ) { catalog ->
                    it.value = catalog
                }
                cityLiveDataMap[cityCode] = WeakReference(it)
            }
        }
    }

    override suspend fun putCity(cityCode: String, catalog: CatalogData?) {
        val key = cityKey(cityCode)
        withContext(Dispatchers.IO) {
            prices(diskLruCache, key, jsonConverter, catalog)
        }
        // Only the lookup runs under the lock. postValue runs outside it and can be called from
        // whatever thread resumes after withContext.
        synchronized(cityLiveDataMap) { cityLiveDataMap[cityCode]?.get() }?.postValue(catalog)
    }

    override suspend fun getRestaurant(restaurantId: String): CatalogData? {
        val key = restaurantKey(restaurantId)
        return withContext(Dispatchers.IO) {
            loadCatalog(key)
        }
    }

    override fun getRestaurantLiveData(restaurantId: String): MutableLiveData<CatalogData?> {
        return synchronized(restaurantLiveDataMap) {
            restaurantLiveDataMap
            .get(restaurantId)?.get() ?: MediatorLiveData<CatalogData?>().also {
                it.addSource(
                    liveData(Dispatchers.IO) {
                        emit(getRestaurant(restaurantId))
                    }
                ) { catalog ->
                    it.value = catalog
                }
                restaurantLiveDataMap[restaurantId] = WeakReference(it)
            }
        }
    }

    override suspend fun putRestaurant(restaurantId: String, catalog: CatalogData?) {
        val key = restaurantKey(restaurantId)
        withContext(Dispatchers.IO) {
            prices(diskLruCache, key, jsonConverter, catalog)
        }
        synchronized(restaurantLiveDataMap) { restaurantLiveDataMap[restaurantId]?.get() }?.postValue(catalog)
    }

    /**
     * A missing key returns null without parsing anything.
     */
    private fun loadCatalog(key: String): CatalogData? =
        diskLruCache[key]?.let { jsonConverter.json<CatalogData>(it) }

    // Keys change every 15 minutes, so older entries are no longer read.
    private fun cityKey(city: String?): String {
        // elapsedRealtime counts from boot, so the buckets restart after a reboot. Example: at
        // 1,850,000 ms the bucket is 2 and the key is city-MOW-2. A put made just before a
        // boundary is then looked up under the next bucket's key and misses.
        return "city-" + city + "-" + (SystemClock.elapsedRealtime() / 900000L).toString()
    }

    private fun restaurantKey(restaurantId: String): String {
        return "restaurant-" + restaurantId + "-" + (SystemClock.elapsedRealtime() / 900000L).toString()
    }
}
