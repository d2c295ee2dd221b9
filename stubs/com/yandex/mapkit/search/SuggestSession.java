// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.runtime.Error;

/** No suggest service here: every request answers at once with no items. */
public class SuggestSession {
    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(Error error);
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        listener.onResponse(new SuggestResponse());
    }

    public void reset() {
    }
}
