/*
 * Common base type for password-creation events such as Submit and FirstPasswordChanged.
 */
package ru.evtatia.sdk.auth.password.create;

public abstract class PasswordCreateEvent {}
