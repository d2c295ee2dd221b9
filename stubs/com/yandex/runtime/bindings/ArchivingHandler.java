// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which is not served here.
package com.yandex.runtime.bindings;

public interface ArchivingHandler<T> {
    T add(T value, Archive archive);
}
