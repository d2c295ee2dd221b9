/*
 * Restart lambda that calls AmountFormatterApi.NicknameScreen again with the seven values captured
 * at construction, plus the saved change mask. It reads only the Composer from invoke and ignores
 * the second argument. No field is read or changed here beyond being forwarded, in constructor
 * order, ahead of the Composer and the adjusted mask.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.Nickname;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class NicknameScreenWrapper implements Function2 {
    public final MviViewModel navigator;
    public final Nickname route;
    public final AuthErrorMessages theme;
    public final String initialNickname;
    public final ResultData resultData;
    public final AuthRouter router;
    public final Function2 themeContent;
    public final int changed;

    public NicknameScreenWrapper(MviViewModel navigator, Nickname route, AuthErrorMessages theme, String initialNickname, ResultData resultData, AuthRouter router, Function2 themeContent, int changed) {
        this.navigator = navigator;
        this.route = route;
        this.theme = theme;
        this.initialNickname = initialNickname;
        this.resultData = resultData;
        this.router = router;
        this.themeContent = themeContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR with 1 sets the lowest bit, so a saved changed of 0 becomes 1 before
        // updateChangedFlags rewrites it for the repeated call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AmountFormatterApi.NicknameScreen(navigator, route, theme, initialNickname, resultData, router, themeContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
