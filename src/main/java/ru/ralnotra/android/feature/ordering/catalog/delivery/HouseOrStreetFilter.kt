/*
 * Accepts a suggest item when any of its tags is exactly "house" or "street".
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SuggestItem

internal object HouseOrStreetFilter : (SuggestItem) -> Boolean {

    override fun invoke(item: SuggestItem): Boolean = item.tags.any { "house" == it || "street" == it }
}
