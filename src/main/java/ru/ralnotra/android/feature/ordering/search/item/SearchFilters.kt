/*
 * Carries the list of filters that the search filter block shows, as one list item.
 */
package ru.ralnotra.android.feature.ordering.search.item

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.Filter

/**
 * Данные для отображения блока с фильтрами.
 */
data class SearchFilters(
    override val id: String,
    val filters: List<Filter>
) : ListItem {

    /**
     * Hashed once at construction over id and the filters list, so it reflects the list contents
     * at that moment.
     */
    override val contentHash = hashCode()
}
