/*
 * Restart lambda that calls EsiaAccountComponents.EsiaAccountTitle again with the captured title
 * and the composer supplied by the caller.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EsiaAccountTitleContent implements Function2 {
    public final String title;
    public final int changed;

    public EsiaAccountTitleContent(String title, int changed) {
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask with bit 0 set is what reaches the component, so 2 becomes 3; the
        // argument mask is only null-checked.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EsiaAccountComponents.EsiaAccountTitle(this.title, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
