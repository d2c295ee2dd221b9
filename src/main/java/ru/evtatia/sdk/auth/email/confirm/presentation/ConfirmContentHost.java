/*
 * Draws the confirm scaffold inside a scaffold scope. Given the scope, a composer and a changed
 * value, it calls ConfirmScaffold.show with the stored model and alert host state, unless Compose
 * may skip the group.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ConfirmScaffold;
import unnamed.ScaffoldScope;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConfirmContentHost implements Function3 {
    public final ScaffoldScope model;
    public final AlertHostState config;

    public ConfirmContentHost(ScaffoldScope model, AlertHostState config) {
        this.model = model;
        this.config = config;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScaffoldScope scaffold = (ScaffoldScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // getClass throws NullPointerException on a null scope; the scope is not used otherwise.
        scaffold.getClass();
        // Only bits 0 and 4 are tested. changed = 16 with skipping allowed skips the group, while
        // 17 or 0 always draws.
        if ((changed & 17) != 16 || !$composer.getSkipping()) {
            ConfirmScaffold.show(this.model, this.config, null, $composer, 70, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
