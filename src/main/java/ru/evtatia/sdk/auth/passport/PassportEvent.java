/*
 * Empty abstract base type extended by passport event classes such as AccountFailed.
 */
package ru.evtatia.sdk.auth.passport;

public abstract class PassportEvent {
}
