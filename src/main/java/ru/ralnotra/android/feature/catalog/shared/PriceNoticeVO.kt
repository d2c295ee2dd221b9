package ru.ralnotra.android.feature.catalog.shared

/**
 * Синтетическая [ICatalogItem] для уведомления о цене
 */
class PriceNoticeVO : ICatalogItem {
    override val id = PriceNoticeVO::class.java.simpleName
    /**
     * Taken from identity hashCode, so each instance differs in content while id stays the same.
     */
    override val contentHash = hashCode()
}
