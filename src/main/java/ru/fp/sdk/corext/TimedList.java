/*
 * Wraps a list together with the wall-clock time it was created, which getTimestamp exposes for
 * LongSupplier. Equality and hashing use only the list, so two instances with equal items but
 * different timestamps compare equal.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.UUID;

public final class TimedList implements LongSupplier {
    public final ArrayList items;
    public final long timestamp;

    public TimedList(ArrayList arrayList) {
        this.items = arrayList;
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimedList) && this.items.equals(((TimedList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        // Returns a new random UUID on every call, so two calls on the same object give different
        // strings and never show the items.
        return UUID.randomUUID().toString();
    }
}
