/*
 * Restart lambda that re-invokes AuthScreens.showFailureScreen with the controller, three strings,
 * navigation actions and changed flags captured at construction.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class FailureContentComposable implements Function2 {
    public final MviViewModel controller;
    public final int changedFlags;
    public final String actionLabel;
    public final DefaultNavigationActions navigationActions;
    public final String title;
    public final String message;

    /**
     * The three strings are taken in the order title, message, actionLabel, which differs from the
     * field declaration order; callers must pass them in this order.
     */
    public FailureContentComposable(MviViewModel mviViewModel, String str, String str2, String str3, DefaultNavigationActions navigationActions, int i) {
        this.controller = mviViewModel;
        this.title = str;
        this.message = str2;
        this.actionLabel = str3;
        this.navigationActions = navigationActions;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // As in the other restart lambdas, bit 0 is set before updateChangedFlags; for example,
        // stored flags 4 arrive as 5.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.showFailureScreen(this.controller, this.title, this.message, this.actionLabel, this.navigationActions, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
