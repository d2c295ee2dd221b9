/*
 * Base for registration sources, tagged by an integer kind that each subclass passes in.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

public abstract class RegistrationSource {
    public final int kind;

    public RegistrationSource(int kind) {
        this.kind = kind;
    }
}
