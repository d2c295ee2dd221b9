/*
 * Abstract base for registration steps, each of which reports a string id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

public abstract class RegistrationStep {
    public abstract String getId();
}
