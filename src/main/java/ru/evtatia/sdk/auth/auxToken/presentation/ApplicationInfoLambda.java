/*
 * Wraps one ApplicationInfo and a set of Compose change flags as a two-argument function that,
 * when given a Composer, renders AmountFormatterApi.ApplicationInfoView for that info.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.api.model.ApplicationInfo;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class ApplicationInfoLambda implements Function2 {
    public final ApplicationInfo applicationInfo;
    public final int changed;

    public ApplicationInfoLambda(ApplicationInfo applicationInfo, int i) {
        this.applicationInfo = applicationInfo;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come only from the value captured at construction, with the low bit set and
        // then passed through updateChangedFlags. The integer argument is unboxed and otherwise
        // ignored, so a null or non-Integer second argument fails before rendering.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AmountFormatterApi.ApplicationInfoView(this.applicationInfo, composer, flags);
        return Unit.INSTANCE;
    }
}
