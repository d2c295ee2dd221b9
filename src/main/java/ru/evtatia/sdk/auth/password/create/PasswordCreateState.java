/*
 * Common base type for password-creation states such as Content and Progress.
 */
package ru.evtatia.sdk.auth.password.create;

public abstract class PasswordCreateState {}
