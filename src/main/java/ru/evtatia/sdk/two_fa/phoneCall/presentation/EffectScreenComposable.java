/*
 * Three-argument composable body that draws ScreenContents with the stored ScaffoldState and
 * AlertHostState, and skips when the flags and composer allow it.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.ScreenContents;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class EffectScreenComposable implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState effect;

    public EffectScreenComposable(ScaffoldState state, AlertHostState effect) {
        this.state = state;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object scaffoldArg, Object composerArg, Object changedArg) {
        ScaffoldState scaffoldState = (ScaffoldState) scaffoldArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Throws NullPointerException if the first argument is null; rendering reads this.state
        // rather than this argument.
        scaffoldState.getClass();
        // 17 masks bits 0 and 4; only the masked value 16 together with composer.getSkipping() true skips
        // rendering.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // The third argument is passed as null, and 70 and 4 are passed unchanged as the
            // remaining int arguments.
            ScreenContents.render(this.state, this.effect, null, composer, 70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
