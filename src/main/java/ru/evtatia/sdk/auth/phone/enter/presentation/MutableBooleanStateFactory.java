/*
 * Each call returns a new Compose MutableState that starts at false. Its structural equality
 * policy means writing an equal value again does not count as a change.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

public final class MutableBooleanStateFactory implements Function0 {

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
