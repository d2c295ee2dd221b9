// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

public class SearchOptions {
    private int searchTypes;

    public int getSearchTypes() {
        return searchTypes;
    }

    public void setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
    }
}
