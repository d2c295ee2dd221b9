/*
 * Restart lambda that calls EsiaAccountComponents.EsiaAccountState again with the captured text,
 * active flag and modifier, returning Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EsiaAccountStateContent implements Function2 {
    public final String text;
    public final boolean active;
    public final Modifier modifier;
    /**
     * Change mask from the original call; invoke sets its bit 0 before passing it on.
     */
    public final int changedFlags;

    public EsiaAccountStateContent(String text, boolean active, Modifier modifier, int changedFlags) {
        this.text = text;
        this.active = active;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, a stored 6 is passed as updateChangedFlags(7); the mask handed to invoke
        // plays no part.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EsiaAccountComponents.EsiaAccountState(this.text, this.active, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
