/*
 * CallInfo implementation with no state, used through one shared instance.
 */
package ru.fp.sdk.corext;

public final class EmptyCallback implements CallInfo {
    public static final EmptyCallback instance = new EmptyCallback();
}
