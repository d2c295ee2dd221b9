// Stand-in for the Yandex MapKit map SDK (com.yandex.mapkit), which is not served here.
package com.yandex.mapkit;

import java.util.HashMap;
import java.util.Map;

public class TypeDictionary {
    private final Map<Class<?>, Object> items = new HashMap<>();

    public <T> T getItem(Class<T> cls) {
        return cls.cast(items.get(cls));
    }

    public <T> void putItem(Class<T> cls, T item) {
        items.put(cls, item);
    }
}
