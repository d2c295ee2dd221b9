// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

public class SearchFactory {
    private static final SearchFactory INSTANCE = new SearchFactory();

    public static SearchFactory getInstance() {
        return INSTANCE;
    }

    public SearchManager createSearchManager(SearchManagerType type) {
        return new SearchManager();
    }
}
