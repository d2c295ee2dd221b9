package ru.ralnotra.android.datasource.api.model

/**
 * One FAQ article of a category (FaqCategoryDto.content); FaqContentEntity keeps its title,
 * description and order.
 */
class FaqContentDto(
    val title: String,
    val description: String,
    val order: Int
)
