// Stand-in for the Yandex MapKit runtime (com.yandex.runtime), which is not served here.
package com.yandex.runtime.bindings;

public class ClassHandler<T> implements ArchivingHandler<T> {
    private final Class<T> cls;

    public ClassHandler(Class<T> cls) {
        this.cls = cls;
    }

    @Override
    public T add(T value, Archive archive) {
        return archive.add(value, false, cls);
    }
}
