// Stand-in for the Yandex MapKit search SDK (com.yandex.mapkit.search), which is not served here.
package com.yandex.mapkit.search;

import java.util.List;

public class SuggestItem {
    public enum Type { UNKNOWN, TOPONYM, BUSINESS, TRANSIT }

    private final Type type;
    private final String uri;
    private final List<String> tags;
    private final String subtitle;

    public SuggestItem(Type type, String uri, List<String> tags, String subtitle) {
        this.type = type;
        this.uri = uri;
        this.tags = tags;
        this.subtitle = subtitle;
    }

    public Type getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
