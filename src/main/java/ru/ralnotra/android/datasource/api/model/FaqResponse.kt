package ru.ralnotra.android.datasource.api.model

/**
 * The FAQ categories of a city (McDonaldsApi.getFaq), read by FaqCategoryListData.
 */
class FaqResponse(
    val faq: List<FaqCategoryDto>,
    val lastUpdated: Long
)
