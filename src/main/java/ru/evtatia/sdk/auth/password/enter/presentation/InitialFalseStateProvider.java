/*
 * Factory returning a fresh Compose mutable state set to false; under structural equality, writing
 * an equal value does not count as a change.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function0;

public final class InitialFalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
