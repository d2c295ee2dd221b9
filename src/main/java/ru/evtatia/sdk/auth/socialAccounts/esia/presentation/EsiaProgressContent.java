/*
 * Composable wrapper that calls CountriesContent.ProgressContent again with the stored onClick.
 * The incoming changed value is unboxed and discarded. Instead, the stored flags with bit 1 forced
 * on go through updateChangedFlags; for example, flags 0 becomes updateChangedFlags(1).
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EsiaProgressContent implements Function2 {
    public final Function0 onClick;
    public final int flags;

    public EsiaProgressContent(int flags, Function0 onClick) {
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.ProgressContent(this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
