/*
 * Gives every caller one fixed timestamp, the milliseconds captured when the class loads, through
 * a shared instance; toString returns a fresh random UUID.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

public final class Clock implements LongSupplier {

    public static final long startTime = System.currentTimeMillis();
    public static final Clock INSTANCE = new Clock();

    @Override
    public long getTimestamp() {
        return startTime;
    }

    public String toString() {
        return UUID.randomUUID().toString();
    }
}
