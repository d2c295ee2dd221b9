/*
 * Restart lambda for EsiaAccountComponents.ProcessScreen. It stores the AuthErrorMessages strings,
 * the ProcessType, the submit and cancel callbacks and the caller's changed flags, and calls
 * ProcessScreen again with them and the given composer on each invocation.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProcessContent implements Function2 {
    public ProcessContent(ru.evtatia.sdk.auth.utils.AuthErrorMessages strings, ProcessType processType, Function0 onSubmit, Function0 onCancel, int changedFlags) {
        this.strings = strings;
        this.processType = processType;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EsiaAccountComponents.ProcessScreen(strings, processType, onSubmit, onCancel, c, i);
        return Unit.INSTANCE;
    }

    public final ru.evtatia.sdk.auth.utils.AuthErrorMessages strings;
    public final ProcessType processType;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final int changedFlags;
}
