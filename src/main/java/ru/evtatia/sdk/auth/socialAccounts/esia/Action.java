/*
 * Empty marker interface; DeeplinkReceived is one implementation.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public interface Action {
}
