// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import com.yandex.mapkit.GeoObjectCollection;

public class Response {
    private final GeoObjectCollection collection = new GeoObjectCollection();

    public GeoObjectCollection getCollection() {
        return collection;
    }
}
