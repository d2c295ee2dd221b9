/*
 * Restart lambda that calls AuthScreens.NicknameForm again with the view model, nickname text and
 * callbacks it captured, reading only the Composer from invoke. NicknameContent makes the same
 * NicknameForm call inline with a mask of 0, while this class repeats it with its saved mask.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

public final class NicknameFormLayout implements Function2 {
    public final NicknameViewModel content;
    public final String nickname;
    public final Function1 onNicknameChange;
    public final Function0 onSubmit;
    public final int changed;

    public NicknameFormLayout(NicknameViewModel content, String nickname, Function1 onNicknameChange, Function0 onSubmit, int changed) {
        this.content = content;
        this.nickname = nickname;
        this.onNicknameChange = onNicknameChange;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR with 1 sets the lowest bit, so a saved mask of 6 becomes 7 before updateChangedFlags
        // rewrites it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.NicknameForm(content, nickname, onNicknameChange, onSubmit, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
