/*
 * Serves banner responses through a LiveCache2 keyed by the pair of banner id and bucket id, whose
 * loader calls api.getBanners for that pair. loadBanner moves the shared bannerQuery to the
 * requested pair, then returns the cache's valueSource when network is true and the cache itself
 * otherwise. getCachedBanner passes its id straight to api.createGameSession.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.LiveCache2
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.BannerResponse
import ru.ralnotra.android.datasource.api.model.request.GameSessionRequest

class BannersRepository(val api: ApiService) : BannerSource {

    val bannerQuery = MutableLiveData<Pair<String, String?>>()
    val bannersCache = LiveCache2<Pair<String, String?>, BannerResponse>(CACHE_DURATION, bannerQuery) { (bannerId, mfBucketId) ->
        liveData { emit(api.getBanners(bannerId, mfBucketId)) }
    }

    override fun loadBanner(bannerId: String, mfBucketId: String?, network: Boolean): LiveData<Result<BannerResponse>> {
        val bannerKey = bannerId to mfBucketId
        // MutableLiveData notifies observers on every assignment, even of an equal pair, so this
        // check keeps a repeated call from re-notifying whatever observes bannerQuery; the
        // assignment itself must run on the main thread.
        if (bannerQuery.value != bannerKey) {
            bannerQuery.value = bannerKey
        }

        return if (network) {
            bannersCache.valueSource
        } else {
            bannersCache
        }
    }

    override fun getCachedBanner(id: String): Result<*> {
        return api.createGameSession(GameSessionRequest(id))
    }

    companion object {
        private const val CACHE_DURATION = 1800000L
    }
}
