package ru.ralnotra.android.domain.banners

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.BannerResponse

/**
 * Репозиторий баннеров
 */
interface BannersRepository {

    /**
     * Get banners
     * @return [BannerResponse]
     */
    fun getBanners(key: String, filter: String?, refresh: Boolean = false): LiveData<Result<BannerResponse>>
}
