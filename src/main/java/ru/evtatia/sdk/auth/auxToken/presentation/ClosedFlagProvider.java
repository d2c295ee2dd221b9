/*
 * Creates a new snapshot MutableState that starts at false and uses structural equality, so
 * writing false again does not count as a change.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.jvm.functions.Function0;

public final class ClosedFlagProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
