/*
 * Creates a search manager of the combined type from the SearchFactory instance. A new manager is
 * made on each call.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType

internal object SearchManagerFactory : () -> SearchManager {

    override fun invoke(): SearchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
}
