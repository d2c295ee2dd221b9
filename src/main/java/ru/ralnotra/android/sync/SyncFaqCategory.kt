/*
 * Wraps an FAQ category DTO for synchronization and converts it to a database entity.
 */
package ru.ralnotra.android.sync

import ru.ralnotra.android.common.model.entity.FaqCategoryEntity
import ru.ralnotra.android.datasource.api.model.FaqCategoryDto
import ru.ralnotra.android.synchronization.DeletableSyncModel

class SyncFaqCategory(
    private val faqCategoryDto: FaqCategoryDto
) : DeletableSyncModel {

    override val id: String = faqCategoryDto.id
    /**
     * The update time is fixed at zero, and a null deleted flag counts as not deleted.
     */
    override val updateTime = 0L
    override val isDeleted = faqCategoryDto.deleted ?: false
    val contents = faqCategoryDto.content

    fun toEntity() = FaqCategoryEntity(
        faqCategoryDto.id,
        faqCategoryDto.category,
        faqCategoryDto.order
    )

}
