/*
 * Turns a banner request into a LiveData stream of banner results tagged with the binding they
 * were loaded for. Each switchMap stage drops its previous inner source when a new value arrives,
 * so a changed binding stops updates from the old request.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.Screen

internal class BannerLiveDataProvider(
    val bannerDataSource: BindUseCase,
    val dataMapper: BannerRepository,
) {
    fun getBanners(
        params: BindParams<out List<Screen>>,
    ): LiveData<Result<BoundData<List<Banner>>>> {
        // Without an explicit binding the currently bound restaurant is used
        val observeBoundResult: LiveData<BindParams<out List<Screen>>> =
            if (params.bind.bindType == BoundData.BindType.NONE)
                bannerDataSource.observeBound(BoundData.BindType.RESTAURANT).map {
                    BindParams(params.data, it)
                }
            else
                MutableLiveData(params)
        return observeBoundResult.switchMap { screen ->
            val bindType = screen.bind.bindType
            // CITY pairs the currently bound city id with the requested id, so bound "a" and
            // requested "b" give ("a", "b"); RESTAURANT sends only its own id; every other type
            // sends two nulls.
            val ids: LiveData<Pair<String?, String?>> = when (bindType) {
                BoundData.BindType.CITY -> bannerDataSource.observeBound(
                    BoundData.BindType.CITY
                ).map { Pair(it.id, screen.bind.id) }
                BoundData.BindType.RESTAURANT -> MutableLiveData(Pair(screen.bind.id, null))
                else -> MutableLiveData(Pair(null, null))
            }
            // Every result is re-wrapped with screen.bind, the binding this request was made with.
            ids.switchMap { dataMapper.getBanners(screen.data, it) }
                .map { result -> result.map { BoundData(it, screen.bind) } }
        }
    }
}
