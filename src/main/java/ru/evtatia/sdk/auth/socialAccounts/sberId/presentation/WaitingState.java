/*
 * Singleton screen state for the waiting phase. Equality holds for any WaitingState instance, and
 * both the hash and the string "Waiting" are fixed.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

public final class WaitingState implements SberIdState {
    public static final WaitingState INSTANCE = new WaitingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances consistent with equals.
        return -801278269;
    }

    @Override
    public final String toString() {
        return "Waiting";
    }
}
