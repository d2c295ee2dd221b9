package ru.ralnotra.android.datasource.api.model

/**
 * One FAQ category, read by SyncFaqCategory.
 */
class FaqCategoryDto(
    val id: String,
    val category: String,
    val order: Int,
    val deleted: Boolean?,
    val content: List<FaqContentDto>?
)
