/*
 * Loads the offer sections for one city through the offers repository, ignoring its Unit argument.
 * The cache key is built from the city, for example "Moscow" becomes "city-Moscow" before going
 * through buildCacheKey. That key, the repository's sections LiveData, the force-refresh flag and
 * a new per-city coroutine are passed to loadSectionsWithCache, whose result is returned.
 */
package unnamed;

import ru.ralnotra.android.repository.offers.impl.OffersRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.offers.OfferSectionsData;

public final class CityOffersLoader implements Function1 {
    public final OffersRepositoryImpl repository;
    public final String city;
    public final boolean forceRefresh;

    public CityOffersLoader(OffersRepositoryImpl offersRepositoryImpl, String str, boolean z) {
        this.repository = offersRepositoryImpl;
        this.city = str;
        this.forceRefresh = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        String str = this.city;
        String key = "city-" + str;
        OffersRepositoryImpl offersRepositoryImpl = this.repository;
        String cacheKey = offersRepositoryImpl.buildCacheKey(key);
        MutableLiveData<LoadResult<OfferSectionsData>> sectionsData = offersRepositoryImpl.sectionsData;
        // A new coroutine object is built on every invocation, bound to this repository and city.
        SectionsForCityCoroutine coroutine = new SectionsForCityCoroutine(offersRepositoryImpl, str, null);
        return offersRepositoryImpl.loadSectionsWithCache(sectionsData, cacheKey, this.forceRefresh, coroutine);
    }
}
