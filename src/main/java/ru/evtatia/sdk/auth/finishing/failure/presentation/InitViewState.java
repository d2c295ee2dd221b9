/*
 * Stateless singleton view state; FailureBodyComposable draws nothing inside its box for it.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

public final class InitViewState implements ViewState {
    public static final InitViewState INSTANCE = new InitViewState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality goes by type alone, so any InitViewState equals INSTANCE, which fits the
        // constant hash.
        return obj instanceof InitViewState;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1906769857;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Init";
    }
}
