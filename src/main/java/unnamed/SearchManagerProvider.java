/*
 * Creates a new combined-type MapKit search manager from the shared SearchFactory instance on each
 * call to invoke.
 */
package unnamed;

import com.yandex.mapkit.search.SearchFactory;
import com.yandex.mapkit.search.SearchManager;
import com.yandex.mapkit.search.SearchManagerType;

import kotlin.jvm.functions.Function0;

public final class SearchManagerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SearchManager searchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED);
        // Throws NullPointerException here if the factory returned null.
        searchManager.getClass();
        return searchManager;
    }
}
