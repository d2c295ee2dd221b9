/*
 * Turns a pair of nullable strings into banner data. When the first element is present it asks the
 * provider's data source for banners; otherwise it returns a LiveData that already holds an error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.banners.Screen
import ru.ralnotra.android.datasource.api.model.BannerResponse

class BannerScreenLoader(
    private val liveDataProvider: BannerLiveDataProvider,
    private val params: BindParams<out List<Screen>>
) : (Pair<String?, String?>) -> LiveData<Result<BannerResponse>>
{
    /**
     * A null first element makes no request and yields an Invalid conflict error. The second
     * element may be null and is passed on as it is. isInvalidate() is read again on every call.
     */
    override operator fun invoke(position: Pair<String?, String?>): LiveData<Result<BannerResponse>> =
        position.first?.let { liveDataProvider.dataSource.getBanners(it, position.second, params.isInvalidate()) } ?:
            MutableLiveData<Result<BannerResponse>>(Result.Error(ConflictFailure.Invalid))
}
