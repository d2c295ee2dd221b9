/*
 * Stateless event with a single shared INSTANCE; any two RestartProcess objects are equal.
 */
package ru.evtatia.sdk.auth.email.confirm;

public final class RestartProcess extends EmailConfirmEvent {
    public static final RestartProcess INSTANCE = new RestartProcess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestartProcess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is enough because every instance equals every other.
        return -1885513148;
    }

    @Override
    public final String toString() {
        return "RestartProcess";
    }
}
