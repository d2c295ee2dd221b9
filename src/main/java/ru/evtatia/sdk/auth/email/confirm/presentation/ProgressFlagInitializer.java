/*
 * Initial value for the saveable dialog flag: a new MutableState holding false, compared
 * structurally.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function0;

public final class ProgressFlagInitializer implements Function0 {
   @Override
   public final Object invoke() {
      return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }
}
