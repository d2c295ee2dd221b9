/*
 * Stores every argument of one EmailEnterScreen call, including the effects channel and the three
 * callbacks, so the restart scope can call the screen again with identical inputs. invoke takes
 * the composer from its first argument and does not read the second. It passes the stored mask
 * with bit 0 set, so the nine unchanged-parameter bits cannot cause a skip.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

// Restarts the email enter screen composition with the captured arguments.
public final class EmailEnterScreenBlock implements Function2 {
    public final EmailEnterContent content;

    public final Channel effects;

    public final Config config;

    public final RemoteConfig remoteConfig;
    public final boolean useRemoteConfig;
    public final String initialEmail;
    public final Function1 onEmailChanged;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * This is the mask from the call being restarted. Bit 0 is added only when invoke runs.
     */
    public final int changed;

    public EmailEnterScreenBlock(final EmailEnterContent content, final Channel effects, final Config config, final RemoteConfig remoteConfig, final boolean useRemoteConfig, final String initialEmail, final Function1 onEmailChanged, final Function0 onBack, final Function0 onNext, final int changed) {
        this.content = content;
        this.effects = effects;
        this.config = config;
        this.remoteConfig = remoteConfig;
        this.useRemoteConfig = useRemoteConfig;
        this.initialEmail = initialEmail;
        this.onEmailChanged = onEmailChanged;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p, final Object p2) {
        final Composer composer = (Composer)p;
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EmailEnterComposables.EmailEnterScreen(this.content, effects, this.config, remoteConfig, useRemoteConfig, initialEmail, onEmailChanged, onBack, onNext, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
