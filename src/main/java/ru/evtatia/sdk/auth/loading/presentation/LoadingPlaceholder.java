/*
 * Function2 that, given a Composer, draws AuthScreens.loadingIndicator with the captured flags and
 * returns Unit.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadingPlaceholder implements Function2 {
    public final int changed;

    public LoadingPlaceholder(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The lowest bit is set before updateChangedFlags runs, so a captured 0 becomes 1.
        AuthScreens.loadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
