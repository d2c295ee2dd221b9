/*
 * Singleton screen state shown as "Empty"; equals accepts any EmptyState and hashCode returns a
 * fixed constant, so it behaves as a value with no fields.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

public final class EmptyState implements ScreenState {
    public static final EmptyState INSTANCE = new EmptyState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmptyState) && (obj instanceof EmptyState);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1917433291;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Empty";
    }
}
