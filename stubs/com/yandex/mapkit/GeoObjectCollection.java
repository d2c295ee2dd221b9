// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit;

import java.util.ArrayList;
import java.util.List;

public class GeoObjectCollection {
    public static class Item {
        private final GeoObject obj;

        public Item(GeoObject obj) {
            this.obj = obj;
        }

        public GeoObject getObj() {
            return obj;
        }
    }

    private final List<Item> children = new ArrayList<>();

    public List<Item> getChildren() {
        return children;
    }
}
