/*
 * Empty abstract base type extended by ShowSuccessMessage and ShowUnbindSocialAccountDialog.
 */
package ru.evtatia.sdk.auth.passport;

public abstract class DialogEvent {
}
