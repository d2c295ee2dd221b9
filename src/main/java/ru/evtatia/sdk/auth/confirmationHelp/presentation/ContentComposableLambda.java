/*
 * Restartable Compose body for the whole confirmation-help screen. It captures the Content state,
 * the click callback and the change flags, and each invoke renders
 * AuthScreens.ConfirmationHelpContent with them.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class ContentComposableLambda implements Function2 {
    public final Content content;
    public final Function0 onClick;
    public final int changed;

    public ContentComposableLambda(Content content, Function0 onClick, int changed) {
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument passed to invoke is ignored. Instead the captured value, with its
        // lowest bit set, goes through updateChangedFlags.
        int changedHere = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.ConfirmationHelpContent(content, onClick, (Composer) composer, changedHere);
        return Unit.INSTANCE;
    }
}
