/*
 * Restart lambda that calls BankListScreenKt.HeaderImage again, passing only the composer and
 * flags.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResourceDelegate implements Function2 {
    /**
     * Used only as the base for the changed flags: invoke passes resId | 1 to updateChangedFlags,
     * e.g. 0 becomes 1.
     */
    public final int resId;

    public ResourceDelegate(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(resId | 1);
        BankListScreenKt.HeaderImage(composer, i);
        return Unit.INSTANCE;
    }
}
