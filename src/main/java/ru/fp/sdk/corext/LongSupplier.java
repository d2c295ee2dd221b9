package ru.fp.sdk.corext;

/**
 * Written from its implementers (Clock, TimedList, TimestampedId; the first commit lacks it):
 * something that carries the time, in milliseconds, it was made at.
 */
public interface LongSupplier {
    long getTimestamp();
}
