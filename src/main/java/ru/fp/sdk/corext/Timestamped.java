package ru.fp.sdk.corext;

/**
 * Written from its implementer, TimestampedFlag (the first commit lacks it). A flag and the time, in milliseconds, it was made at.
 */
public interface Timestamped {
    long getCreatedAt();

    boolean isEnabled();
}
