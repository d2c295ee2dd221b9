/*
 * Holds a driving annotation together with the distance to it and its position on a route
 * polyline, backed by a native object. Each of the three getters fetches its value from native
 * once and caches it behind its own flag. The value constructor validates and fills all three
 * caches, so those getters never call native. serialize loads or saves the native object through a
 * byte buffer.
 */
package com.yandex.mapkit.directions.navigation;

import com.yandex.mapkit.LocalizedValue;
import com.yandex.mapkit.geometry.PolylinePosition;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;

public class AnnotationWithDistance implements Serializable {

    private native NativeObject init(
            com.yandex.mapkit.directions.driving.Annotation annotation,
            LocalizedValue distance,
            PolylinePosition position);

    private boolean annotation__is_initialized = false;
    private com.yandex.mapkit.directions.driving.Annotation annotation;
    private native com.yandex.mapkit.directions.driving.Annotation getAnnotation__Native();
    /**
     * Annotation that describes the highlighted chunk of trip.
     */
    public synchronized com.yandex.mapkit.directions.driving.Annotation getAnnotation() {
        if (!annotation__is_initialized) {
            annotation = getAnnotation__Native();
            annotation__is_initialized = true;
        }
        return annotation;
    }

    private boolean distance__is_initialized = false;
    private LocalizedValue distance;
    private native LocalizedValue getDistance__Native();
    /**
     * Distance ahead of the user.
     */
    public synchronized LocalizedValue getDistance() {
        if (!distance__is_initialized) {
            distance = getDistance__Native();
            distance__is_initialized = true;
        }
        return distance;
    }

    private boolean position__is_initialized = false;
    private PolylinePosition position;
    private native PolylinePosition getPosition__Native();
    /**
     * Position where annotation for chunk of trip is located.
     */
    public synchronized PolylinePosition getPosition() {
        if (!position__is_initialized) {
            position = getPosition__Native();
            position__is_initialized = true;
        }
        return position;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::directions::navigation::AnnotationWithDistance";
    }

    /**
     * Wraps an existing native handle with all cache flags false, so each getter asks native on
     * its first call.
     */
    private AnnotationWithDistance(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    private NativeObject nativeObject;

    @SuppressWarnings(value = "unchecked")
    public AnnotationWithDistance() {
    }

    @Override
    public void serialize(Archive archive) {
        if (archive.isReader()) {
            // archive.add(null) yields the stored buffer, which loadNative turns into a new native
            // object. Fields already cached keep their old values.
            nativeObject = loadNative(archive.add(null));
        } else {
            ByteBuffer bytes = ByteBuffer.allocateDirect(10);
            // On the writing path, saveNative produces the buffer that the archive stores.
            archive.add(saveNative());
        }
    }

    private static native NativeObject loadNative(ByteBuffer buffer);
    private native ByteBuffer saveNative();

    public AnnotationWithDistance(
            com.yandex.mapkit.directions.driving.Annotation annotation,
            LocalizedValue distance,
            PolylinePosition position) {
        // All three checks run before init, so any null argument throws IllegalArgumentException
        // and no native object is made.
        if (annotation == null) {
            throw new IllegalArgumentException("Required field \"annotation\" cannot be null");
        }
        if (distance == null) {
            throw new IllegalArgumentException("Required field \"distance\" cannot be null");
        }
        if (position == null) {
            throw new IllegalArgumentException("Required field \"position\" cannot be null");
        }
        // The caches are filled with the passed objects after init, so the getters return these
        // same instances.
        this.nativeObject = init(annotation,distance,position);
        this.annotation = annotation;
        this.annotation__is_initialized = true;
        this.distance = distance;
        this.distance__is_initialized = true;
        this.position = position;
        this.position__is_initialized = true;
    }
}
