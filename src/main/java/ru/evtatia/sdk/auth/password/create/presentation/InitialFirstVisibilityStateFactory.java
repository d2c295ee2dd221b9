/*
 * Supplies the initial state for a first-input visibility flag: a new MutableState holding false,
 * using structural equality.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

public final class InitialFirstVisibilityStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Structural equality means writing an equal Boolean again does not count as a change for
        // readers.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
