// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import java.util.ArrayList;
import java.util.List;

public class SuggestResponse {
    private final List<SuggestItem> items = new ArrayList<>();

    public List<SuggestItem> getItems() {
        return items;
    }
}
