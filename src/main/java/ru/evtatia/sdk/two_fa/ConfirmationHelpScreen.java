/*
 * Renders the confirmation-help destination of the navigation graph. It decodes the session type
 * from the entry's route arguments and reads the action-visibility flag from config. It remembers
 * an action built from contextBase and passes all three to ConfirmationHelpContent.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt;
import ru.evtatia.sdk.two_fa.domain.SessionType;

import unnamed.BundleSerializer;
import unnamed.ContextBase;
import unnamed.ContextBaseAction;
import unnamed.NavDestinationKey;
import unnamed.QuadFunction;
import unnamed.Reflection;
import kotlin.Unit;

public final class ConfirmationHelpScreen implements QuadFunction {
    public final Config config;
    public final ContextBase contextBase;

    @Override
    public final Object invoke(final Object scope, final Object entry, final Object composerArg, final Object changed) {
        NavDestinationKey navDestinationKey = (NavDestinationKey) entry;
        Composer composer = (Composer) composerArg;

        // The entry must decode to Route.ConfirmationHelp. Decoding runs on every invocation, and
        // only sessionType is used from the result.
        SessionType sessionType = ((Route.ConfirmationHelp) BundleSerializer.decodeFromBundle(navDestinationKey, Reflection.factory.kotlinClass(Route.ConfirmationHelp.class))).sessionType;
        // Read on each invocation rather than remembered, so the current config value is always
        // the one passed on.
        boolean confirmationHelpActionVisible = config.getConfirmationHelpActionVisible();

        // The remembered action sits in its own replace group so its slot is matched on its own.
        composer.startReplaceGroup(1312701137);
        boolean contextChanged = composer.changedInstance(contextBase);
        Object rememberedAction = composer.rememberedValue();

        // The action is replaced only when y flags contextBase or w returns Composer.Companion.getEmpty().
        if (contextChanged || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new ContextBaseAction(contextBase, 1);
            composer.updateRememberedValue(rememberedAction);
        }

        // The stored object must be a Function0, and it remains the same instance across
        // invocations until contextBase changes.
        Function0 onAction = (Function0) rememberedAction;
        composer.endReplaceGroup();
        ConfirmationHelpScreenKt.ConfirmationHelpContent(sessionType, confirmationHelpActionVisible , onAction, composer,0);
        return Unit.INSTANCE;
    }

    public ConfirmationHelpScreen(final Config config, final ContextBase contextBase) {
        this.config = config;
        this.contextBase = contextBase;
    }
}
