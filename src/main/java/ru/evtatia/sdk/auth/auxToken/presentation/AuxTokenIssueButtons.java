/*
 * Restart lambda that calls AuthScreens.allowAccessDialog again with the same three callbacks when
 * its scope is recomposed.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class AuxTokenIssueButtons implements Function2 {
    public final /* synthetic */ Function0 $onConfirm;
    public final /* synthetic */ Function0 $onRetry;
    public final /* synthetic */ Function0 $onCancel;
    public final /* synthetic */ int $$changed;

    public AuxTokenIssueButtons(Function0 function0, Function0 function02, Function0 function03, int i) {
        this.$onConfirm = function0;
        this.$onRetry = function02;
        this.$onCancel = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag argument from the composer is unboxed and dropped. The stored $$changed value,
        // with its lowest bit set and passed through updateChangedFlags, is what the dialog
        // receives.
        AuthScreens.allowAccessDialog(this.$onConfirm, this.$onRetry, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
