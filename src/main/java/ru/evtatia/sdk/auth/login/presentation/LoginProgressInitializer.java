/*
 * Creates a fresh Compose mutable state that starts at false and uses structural equality, so
 * writing an equal value is not a change.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

public final class LoginProgressInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
