/*
 * Abstract base shared by the email-confirmation event classes, such as Submit and Retry.
 */
package ru.evtatia.sdk.auth.email.confirm;

public abstract class EmailConfirmEvent {
}
