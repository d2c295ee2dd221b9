package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.banners.Banner

/**
 * В каталоге блок баннеров может содержать до 8 элементов
 */
internal object BannerItemsLimit : (List<Banner>) -> (List<Banner>) {

    /**
     * At most 8 banners are kept, in their given order. A shorter list comes back whole, so 3
     * banners stay 3 and 12 become the first 8.
     */
    override operator fun invoke(banners: List<Banner>): List<Banner> {
        return banners.take(8)
    }
}
