/*
 * Registration source of kind 1 that records the product the registration starts from; equality
 * and hash depend only on that product, compared by identity as enum constants are.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import ru.evtatia.sdk.auth.api.ApiProduct;

public final class Identifier extends RegistrationSource {
    public final ApiProduct origin;

    public Identifier(ApiProduct origin) {
        super(1);
        this.origin = origin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        return this.origin == ((Identifier) obj).origin;
    }

    public int hashCode() {
        return this.origin.hashCode();
    }

    public String toString() {
        return "Identifier(origin=" + this.origin + ')';
    }
}
