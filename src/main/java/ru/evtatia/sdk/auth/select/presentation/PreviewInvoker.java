/*
 * Single shared lambda taking a scope, composer and flags. It draws NewAccountHeader with zero
 * flags unless the skip test passes.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import unnamed.ModifierProvider;
import kotlin.jvm.functions.Function3;

public final class PreviewInvoker implements Function3 {
    public static final PreviewInvoker INSTANCE = new PreviewInvoker();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierProvider modifierProvider = (ModifierProvider) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        modifierProvider.getClass();
        // Mask 17 keeps bits 1 and 16. The body is skipped only when 16 is set without 1 and the
        // composer is skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PresentationContent.NewAccountHeader(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
