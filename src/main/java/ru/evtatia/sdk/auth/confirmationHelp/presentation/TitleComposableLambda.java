/*
 * Restartable Compose body that redraws the help screen's title text. It keeps the string and the
 * change flags and hands them to AuthScreens.helpTitleText on each invoke.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class TitleComposableLambda implements Function2 {
    public final String title;
    public final int changed;

    public TitleComposableLambda(String string, int changed) {
        this.title = string;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is unused; the captured flags with the lowest bit set are normalised
        // here.
        int changedHere = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.helpTitleText(title, (Composer) composer, changedHere);
        return Unit.INSTANCE;
    }
}
