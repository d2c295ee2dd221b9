/*
 * Initializer for the saveable flag in EmailEnterScreen: each call returns a new MutableState
 * holding false, compared by structural equality.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function0;

public final class MutableBooleanFalseFactory implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
