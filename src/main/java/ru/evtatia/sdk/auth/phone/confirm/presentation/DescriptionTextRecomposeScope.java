/*
 * Stores the text and flags of one descriptionText call so the Compose runtime can redraw it. Each
 * invoke ignores the flag word it is given and calls descriptionText with the stored text and the
 * stored flags, lowest bit set, after updateChangedFlags.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DescriptionTextRecomposeScope implements Function2 {

    public final String text;
    public final int changed;

    public DescriptionTextRecomposeScope(String str, int changed) {
        this.text = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhoneConfirmScreenKt.descriptionText(this.text, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
