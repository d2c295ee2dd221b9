// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import com.yandex.runtime.Error;

public class Session {
    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(Error error);
    }

    public void cancel() {
    }
}
