/*
 * Pairs an upcoming driving event with an optional speed limit status, backed by a native object.
 * Getters fetch from native on the first call and cache the result. The value constructor requires
 * an event but accepts a null speed limit, filling both caches so no native reads follow.
 * serialize moves the native object through a byte buffer.
 */
package com.yandex.mapkit.directions.navigation;

import com.yandex.mapkit.directions.driving.Event;
import com.yandex.runtime.NativeObject;
import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

import java.nio.ByteBuffer;

public class UpcomingEvent implements Serializable {

    private native NativeObject init(
            Event event,
            SpeedLimitStatus speedLimitStatus);

    private boolean event__is_initialized = false;
    private Event event;
    private native Event getEvent__Native();
    /**
     * Upcoming event.
     */
    public synchronized Event getEvent() {
        if (!event__is_initialized) {
            event = getEvent__Native();
            event__is_initialized = true;
        }
        return event;
    }

    private boolean speedLimitStatus__is_initialized = false;
    private SpeedLimitStatus speedLimitStatus;
    private native SpeedLimitStatus getSpeedLimitStatus__Native();
    /**
     * Speed limit on upcoming troublesome area. May be null.
     */
    public synchronized SpeedLimitStatus getSpeedLimitStatus() {
        if (!speedLimitStatus__is_initialized) {
            speedLimitStatus = getSpeedLimitStatus__Native();
            speedLimitStatus__is_initialized = true;
        }
        return speedLimitStatus;
    }

    public static String getNativeName() {
        return "yandex::maps::mapkit::directions::navigation::UpcomingEvent";
    }

    private UpcomingEvent(NativeObject nativeObject) {
        this.nativeObject = nativeObject;
    }

    private NativeObject nativeObject;

    @SuppressWarnings(value = "unchecked")
    public UpcomingEvent() {
    }

    @Override
    public void serialize(Archive archive) {
        // Reader archives supply the saved buffer for loadNative; writer archives receive the
        // buffer from saveNative.
        if (archive.isReader()) {
            nativeObject = loadNative(archive.add(null));
        } else {
            ByteBuffer bytes = ByteBuffer.allocateDirect(10);
            archive.add(saveNative());
        }
    }

    private static native NativeObject loadNative(ByteBuffer buffer);
    private native ByteBuffer saveNative();

    public UpcomingEvent(
            Event event,
            SpeedLimitStatus speedLimitStatus) {
        // Only event is checked; speedLimitStatus may be null and is passed to init as is.
        if (event == null) {
            throw new IllegalArgumentException("Required field \"event\" cannot be null");
        }
        this.nativeObject = init(event,speedLimitStatus);
        this.event = event;
        this.event__is_initialized = true;
        this.speedLimitStatus = speedLimitStatus;
        // Marked cached even when null, so getSpeedLimitStatus then returns null without asking
        // native.
        this.speedLimitStatus__is_initialized = true;
    }
}
