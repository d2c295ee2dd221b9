/*
 * Abstract base for the code-entry states; Invalid, Progress and Valid extend it.
 */
package ru.evtatia.sdk.auth.email.confirm;

public abstract class CodeState {
}
