/*
 * Function2 that re-runs PasswordEnterScreen with the store, route, config, up-action flag,
 * messages and router captured at construction. It passes on the composer it is invoked with and
 * ignores its second argument.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.PasswordEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PasswordEnterComposable implements Function2 {
    public final MviViewModel $store;
    public final PasswordEnter $route;
    public final Config $config;
    public final boolean $upAction;
    public final AuthErrorMessages $messages;
    public final AuthRouter $router;
    /**
     * Bitmask of changed flags captured from the original call. Each invoke derives fresh flags
     * from it and leaves the field itself unchanged.
     */
    public final int $$changed;

    public PasswordEnterComposable(MviViewModel store, PasswordEnter route, Config config,
            boolean upAction, AuthErrorMessages messages, AuthRouter router, int changed) {
        this.$store = store;
        this.$route = route;
        this.$config = config;
        this.$upAction = upAction;
        this.$messages = messages;
        this.$router = router;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is set before updateChangedFlags, so captured flags of 6 enter the call as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PasswordEnterScreenKt.PasswordEnterScreen(this.$store, this.$route, this.$config, this.$upAction,
                this.$messages, this.$router, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
