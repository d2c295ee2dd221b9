/*
 * Works out which city and restaurant a banner request applies to, loads that city's banners from
 * the repository and turns them into a bound result. If the caller passes no binding, the current
 * binding is observed and the caller's screens and invalidate flag are carried onto it. Each new
 * binding restarts the chain through switchMap. Banners are filtered by time and screens, ordered
 * by sorting and reduced to complete entries, while errors pass through unchanged.
 */
package ru.ralnotra.android.domain.banners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Calendar
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.bound.GetBindUseCase

/**
 * Получаем баннеры по текущей привязке
 */
class GetBoundBannersUseCase @Inject constructor(
    private val getBindUseCase: GetBindUseCase,
    private val bannersRepo: BannersRepository
) {

    operator fun invoke(params: BindParams<List<Screen>>): LiveData<Result<BoundData<List<Banner>>>> {
        // An explicit binding is used as is; NONE means the current binding is used, keeping only
        // the requested screens and invalidate flag from params.
        return (if (params.bind.bindType == BoundData.BindType.NONE) getBindUseCase().map {
                BindParams(
                    BoundData(it.bindType, it.bindId, params.bind.data, it.isAuto),
                    params.invalidate
                )
            }
            else MutableLiveData(params)).switchMap { p ->
            // Определяем, по каким идентификаторам привязки будем выбирать баннеры
            val data: LiveData<Pair<String?, String?>> = when (p.bind.bindType) {
                // A restaurant binding also needs its city, so the city binding is looked up and
                // paired as (cityId, restaurantId).
                BoundData.BindType.RESTAURANT -> getBindUseCase(BoundData.BindType.CITY).map {
                    Pair(it.bindId, p.bind.bindId)
                }
                BoundData.BindType.CITY -> p.bind.bindId.let {
                    live(
                        Pair(
                            it,
                            null
                        )
                    )
                }
                else -> live(Pair(null, null))
            }

            (data.switchMap { pair ->
                    val cityId = pair.first
                    val restaurantId = pair.second
                    // Without a city id, as for a NONE or other binding, no request is made and an
                    // Invalid conflict error is emitted instead.
                    cityId?.let {
                        bannersRepo.getBanners(
                            it,
                            restaurantId,
                            p.invalidate
                        )
                    } ?: MutableLiveData(
                        Result.Error(ConflictFailure.Invalid)
                    )
                }).map {
                when (it) {
                    is Result.Success -> {
                        val banners = it.data
                        // The filter takes the current moment when each result arrives, so
                        // time-bounded banners are judged at delivery time, along with the
                        // requested screens.
                        val filter = BannersFilter(
                            Calendar.getInstance(),
                            p.bind.data
                        )
                        Result.Success(BoundData(
                            p.bind.bindType,
                            p.bind.bindId,
                            banners.items.filter {banner ->
                                filter.isValid(banner)
                            }.sortedBy {m -> m.sorting}.mapNotNull { b ->
                                val id = b.id
                                val images = b.images
                                val sorting = b.sorting
                                // Entries missing an id, images or sorting are dropped here.
                                // sortedBy puts null sorting first, but such entries never pass
                                // this check.
                                if (id != null && images != null && sorting != null) {
                                    Banner(
                                        id = id,
                                        image = images,
                                        transition = b.tapTransition,
                                        screen = b.screenToDisplay,
                                        sorting = sorting
                                    )
                                } else {
                                    return@mapNotNull null
                                }
                            },
                            p.bind.isAuto
                        ))
                    }
                    is Result.Error -> it
                }
            }
        }
    }

}
