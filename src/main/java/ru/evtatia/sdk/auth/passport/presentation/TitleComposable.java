/*
 * Composable lambda that draws a header with the captured text through AuthScreens.helpHeader,
 * using the Composer passed in and ignoring the int argument.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class TitleComposable implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ String $text;

    public TitleComposable(String str, int i) {
        this.$text = str;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get bit 1 set and pass through updateChangedFlags, so the header call
        // never receives the raw caller value.
        AuthScreens.helpHeader(this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
