/*
 * Groups a title, product ids and a personalization flag into one value.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.ui.IResourceString

data class SuggestionLogData(
    val title: IResourceString,
    val productIds: List<String>,
    val isPersonalized: Boolean
)
