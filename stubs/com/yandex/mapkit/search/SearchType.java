// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

public enum SearchType {
    NONE(0), GEO(1), BIZ(2);

    public final int value;

    SearchType(int value) {
        this.value = value;
    }
}
