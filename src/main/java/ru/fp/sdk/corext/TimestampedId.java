/*
 * Identifier string stamped with the wall-clock time of its construction, exposed through
 * getTimestamp. Equality and hashing use only the string, so two instances with the same value
 * made at different times are equal.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampedId implements LongSupplier {

    public final String value;
    public final long createdAt;

    public TimestampedId(String value) {
        this.value = value;
        // Read once, in milliseconds since the epoch; the stamp never changes after construction.
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final long getTimestamp() {
        return this.createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampedId)) {
            return false;
        }
        TimestampedId otherToken = (TimestampedId) other;
        if (Intrinsics.areEqual(this.value, otherToken.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null value; equals also treats two null values as equal, through
        // Intrinsics.areEqual.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return UUID.randomUUID().toString();
    }
}
