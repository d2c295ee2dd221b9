/*
 * Singleton screen state shown as "Waiting"; equals accepts any WaitingState and hashCode returns
 * a fixed constant, so all instances compare and hash alike.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public final class WaitingState implements ScreenState {
    public static final WaitingState INSTANCE = new WaitingState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WaitingState) && (obj instanceof WaitingState);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1442406581;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Waiting";
    }
}
