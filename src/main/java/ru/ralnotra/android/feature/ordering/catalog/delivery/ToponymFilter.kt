/*
 * Accepts only toponym suggest items that carry a non-empty uri.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SuggestItem

internal object ToponymFilter : (SuggestItem) -> Boolean {

    override fun invoke(item: SuggestItem): Boolean = item.type == SuggestItem.Type.TOPONYM &&
            item.uri.isNullOrEmpty().not()
}
