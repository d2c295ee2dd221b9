// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

/** No search service here: every search answers at once with no results. */
public class SearchManager {
    public Session submit(Point point, Integer zoom, SearchOptions options, Session.SearchListener listener) {
        listener.onSearchResponse(new Response());
        return new Session();
    }

    public Session submit(String text, Geometry geometry, SearchOptions options, Session.SearchListener listener) {
        listener.onSearchResponse(new Response());
        return new Session();
    }

    public SuggestSession createSuggestSession() {
        return new SuggestSession();
    }
}
