/*
 * Common base type for password-creation effects such as ShowError and ShowNextStep.
 */
package ru.evtatia.sdk.auth.password.create;

public abstract class PasswordCreateEffect {}
