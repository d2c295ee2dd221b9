/*
 * Declares banner access by placement: a direct read of the cached banner, and a LiveData load
 * that also takes a key and a refresh flag.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.BannerResponse

interface BannerRepository {

    fun getCachedBanner(placement: String): Result<BannerResponse?>

    fun loadBanner(
        placement: String,
        key: String,
        refresh: Boolean
    ): LiveData<Result<BannerResponse?>>
}
