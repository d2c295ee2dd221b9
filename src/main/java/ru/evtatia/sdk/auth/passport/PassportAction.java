package ru.evtatia.sdk.auth.passport;

/**
 * Base type with no members; each subclass defines its own fields and equality.
 */
public abstract class PassportAction {
}
