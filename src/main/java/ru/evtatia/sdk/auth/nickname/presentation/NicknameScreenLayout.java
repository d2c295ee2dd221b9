/*
 * Restart lambda that calls AuthScreens.NicknameScreen again with the view model, input channel,
 * nickname text, two callbacks, back callback and saved change mask, all captured at construction.
 * invoke uses only its first argument, the Composer, and forwards everything else unchanged.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class NicknameScreenLayout implements Function2 {
    public final NicknameViewModel content;
    /**
     * Forwarded as is; this class neither sends to nor receives from the channel.
     */
    public final Channel inputs;
    public final String nickname;
    public final Function1 onNicknameChange;
    public final Function0 onSubmit;
    public final Function0 onBack;
    public final int changed;

    public NicknameScreenLayout(NicknameViewModel content, Channel inputs, String nickname, Function1 onNicknameChange, Function0 onSubmit, Function0 onBack, int changed) {
        this.content = content;
        this.inputs = inputs;
        this.nickname = nickname;
        this.onNicknameChange = onNicknameChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR with 1 sets the lowest bit, so a saved mask of 4 becomes 5, and updateChangedFlags
        // then rewrites the result for the repeated call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.NicknameScreen(content, inputs, nickname, onNicknameChange, onSubmit, onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
