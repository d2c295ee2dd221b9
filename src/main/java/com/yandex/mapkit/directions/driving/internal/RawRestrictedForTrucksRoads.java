/*
 * Wraps a native list of roads restricted for trucks so Java code can build, read and serialize
 * it. The list is read from the native object on the first getter call and then cached, while the
 * value constructor fills that cache directly. serialize moves the native object to and from a
 * byte buffer through loadNative and saveNative.
 */
package com.yandex.mapkit.directions.driving.internal;

import com.yandex.mapkit.directions.driving.RestrictedForTrucksRoad;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;
import java.util.List;

public class RawRestrictedForTrucksRoads implements Serializable {

    private native NativeObject init(List<RestrictedForTrucksRoad> restrictedForTrucksRoads);

    private boolean restrictedForTrucksRoads__is_initialized = false;
    private List<RestrictedForTrucksRoad> restrictedForTrucksRoads;

    private native List<RestrictedForTrucksRoad> getRestrictedForTrucksRoads__Native();

    /**
     * Synchronized so that concurrent first calls make only one native fetch. Later calls return
     * the cached list, and a null from native is cached as well.
     */
    public synchronized List<RestrictedForTrucksRoad> getRestrictedForTrucksRoads() {
        if (!restrictedForTrucksRoads__is_initialized) {
            restrictedForTrucksRoads = getRestrictedForTrucksRoads__Native();
            restrictedForTrucksRoads__is_initialized = true;
        }
        return restrictedForTrucksRoads;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::directions::driving::internal::RawRestrictedForTrucksRoads";
    }

    private RawRestrictedForTrucksRoads(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    private NativeObject nativeObject;

    @SuppressWarnings(value = "unchecked")
    public RawRestrictedForTrucksRoads() {
    }

    @Override
    public void serialize(Archive archive) {
        if (archive.isReader()) {
            // Reading replaces the native object but leaves the cache flag unchanged, so a list
            // that was already fetched is still the one returned.
            nativeObject = loadNative(archive.add(null));
        } else {
            ByteBuffer bytes = ByteBuffer.allocateDirect(10);
            archive.add(saveNative());
        }
    }

    private static native NativeObject loadNative(ByteBuffer buffer);
    private native ByteBuffer saveNative();

    public RawRestrictedForTrucksRoads(
            List<RestrictedForTrucksRoad> restrictedForTrucksRoads) {
        // Checked before init, so a null list throws without creating a native object.
        if (restrictedForTrucksRoads == null) {
            throw new IllegalArgumentException("Required field \"restrictedForTrucksRoads\" cannot be null");
        }
        this.nativeObject = init(restrictedForTrucksRoads);
        this.restrictedForTrucksRoads = restrictedForTrucksRoads;
        this.restrictedForTrucksRoads__is_initialized = true;
    }
}
