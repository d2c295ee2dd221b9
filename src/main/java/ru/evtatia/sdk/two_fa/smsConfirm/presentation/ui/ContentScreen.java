/*
 * Re-invokes the contentScreen composable with the resources, content state, input handler, resend
 * callback and change mask stored at construction. The incoming change mask is read but ignored,
 * and the stored one is forwarded after updateChangedFlags.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import unnamed.ScrollableStateImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentScreen implements Function2 {
    public final ContentState content;
    public final ScrollableStateImpl resources;
    public final Function1 inputHandler;
    public final Function0 onResend;
    public final int changedFlags;

    /**
     * The constructor takes resources before content, which is the same order contentScreen
     * expects them.
     */
    public ContentScreen(ScrollableStateImpl resources, ContentState content, Function1 inputHandler, Function0 onResend, int changedFlags) {
        this.resources = resources;
        this.content = content;
        this.inputHandler = inputHandler;
        this.onResend = onResend;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        Composer $composer2 = composer;
        // ORs the lowest bit into the stored mask before the runtime adjusts it, so every
        // re-invocation sends an identical mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BankListScreenKt.contentScreen(resources, content, inputHandler, onResend, $composer2, changedFlags
        );
        return Unit.INSTANCE;
    }
}
