/*
 * Stateless EventHandler with no members, exposed as one shared INSTANCE.
 */
package ru.fp.sdk.corext;

public final class EmptyHandler implements EventHandler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
