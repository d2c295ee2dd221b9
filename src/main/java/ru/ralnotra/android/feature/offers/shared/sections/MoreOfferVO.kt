package ru.ralnotra.android.feature.offers.shared.sections

/**
 * Используется для отображения плейсхолдера "Все акции".
 *
 * @param count Общее количество акций/купонов в блоке.
 */
data class MoreOfferVO(
    override val sectionId: String,
    val count: Int
) : IOffer {
    /**
     * The section id doubles as the item id, so each section holds at most one such placeholder.
     */
    override val id: String = sectionId
    override val contentHash: Int = hashCode()
}
