/*
 * Common type of the screen's states. Code tests it with instanceof, for example against Content.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

public interface PhoneConfirmState {
}
