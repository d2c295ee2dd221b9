/*
 * Sealed base: every subclass must live in this package and module.
 */
package ru.evtatia.sdk.two_fa.exception

public sealed class Failure : TwoFaException() {
}
