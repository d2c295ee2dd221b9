/*
 * Composable lambda that draws the confirmation screen's top bar. On each run it reads the shared
 * loading flag from a MutableState and passes it, together with the back callback, to
 * TopBarWithIcon. The bar's actions slot is a remembered lambda that wraps ProgressOverlay, which
 * draws an action only while the screen state is a ContentState.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScaffoldContent implements Function2 {
    public final Function0 onBack;
    public final ScreenState content;
    public final MutableState loadingState;
    public final Function0 onAction;

    public ScaffoldContent(Function0 onBack, MutableState loadingState, ScreenState content, Function0 onAction) {
        this.onBack = onBack;
        this.loadingState = loadingState;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        Composer $composer3 = $composer2;
        // When the incoming mask matches the tested pattern and the composer reports skipping, the
        // body is skipped. In that case the top bar is not redrawn.
        if (($changed2 & 3) == 2 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reading the state value during composition ties this lambda to that state. A change to
        // the loading flag therefore causes another run, which passes the new value to the bar.
        boolean isLoading = (Boolean) loadingState.getValue();
        // The action content is built through rememberComposableLambda with a fixed key, so the
        // same composable lambda object is reused across runs. Its ProgressOverlay sees the
        // current content and onAction.
        AppBarComponent.TopBarWithIcon(null, null, onBack, null, ComposableLambdaKt.rememberComposableLambda(2043053746, true,
                        new ProgressOverlay(content, onAction), $composer3, 54),
                0L, 0L, isLoading, $composer3, 196608, 215);
        return Unit.INSTANCE;
    }
}
