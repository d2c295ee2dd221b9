package ru.ralnotra.android.datasource.api.model

/**
 * The banners of a city (McDonaldsApi.getBanners), read by GetBoundBannersUseCase.
 */
class BannerResponse(
    val items: List<BannerDto>
)
