/*
 * Holds an enabled flag together with the wall-clock millisecond time at which the object was
 * built, and exposes both through Timestamped.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class TimestampedFlag implements Timestamped {

    public final boolean enabled;

    public final long createdAt;

    public TimestampedFlag(boolean enabled) {
        this.enabled = enabled;
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimestampedFlag)) return false;
        TimestampedFlag that = (TimestampedFlag) other;
        // Equality and the hash (1 for true, 0 for false) use only the flag. Two instances made at
        // different times therefore still compare equal.
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        int flag = 0;
        if (enabled) flag = 1;
        return flag;
    }

    @Override
    public String toString() {
        // Gives a random UUID on each call, not the field values.
        return UUID.randomUUID().toString();
    }
}
