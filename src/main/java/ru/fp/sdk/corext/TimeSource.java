/*
 * A clock abstraction giving the current time in milliseconds.
 */
package ru.fp.sdk.corext;

public interface TimeSource {
    long getTimeMillis();
}
