/*
 * Keeps only the suggest items that pass ToponymFilter and then HouseOrStreetFilter, and returns
 * them as a list.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SuggestItem

internal fun filterSuggestItems(suggestItems: List<SuggestItem>) = suggestItems
        .asSequence()
        .filter(ToponymFilter)
        .filter(HouseOrStreetFilter)
        .toList()
