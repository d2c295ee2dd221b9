/*
 * Four-argument composable content that renders the two-factor screen through the entry point's
 * f.a, passing the config, the entry point, the error message resolver and two callbacks built
 * here. Only the third argument, the Composer, is used. Each callback is remembered in its own
 * replace group and rebuilt only when its captured inputs change, so recompositions with the same
 * inputs reuse the same instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;

public final class TwoFaScreenContent implements QuadFunction {
    public final Config config;
    public final ru.evtatia.sdk.two_fa.entryPoint.impl.i entryPoint;
    public final ru.evtatia.sdk.two_fa.utils.g errorMessageResolver;
    public final List inputs;
    public final Localizable localizer;
    public final Function0 onBack;
    public final Function0 onFinish;

    public TwoFaScreenContent(Config config, ru.evtatia.sdk.two_fa.entryPoint.impl.i entryPoint, ru.evtatia.sdk.two_fa.utils.g errorMessageResolver, List inputs, Localizable localizer, Function0 onBack, Function0 onFinish) {
        this.config = config;
        this.entryPoint = entryPoint;
        this.errorMessageResolver = errorMessageResolver;
        this.inputs = inputs;
        this.localizer = localizer;
        this.onBack = onBack;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        composer.startReplaceGroup(1312589251);
        List inputs = this.inputs;
        boolean inputsChanged = composer.changedInstance(inputs);
        Localizable localizer = this.localizer;
        // The checks are joined with the non-short-circuit OR, so every changed check runs on each
        // pass.
        boolean localizerChanged = inputsChanged | composer.changedInstance(localizer);
        Function0 onBack = this.onBack;
        boolean renderChanged = localizerChanged | composer.changed(onBack);
        Object render = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The render lambda is rebuilt when inputs, localizer or onBack differ, or on first
        // composition, when the slot still holds the empty sentinel.
        if (renderChanged || render == empty) {
            render = new SessionRouteHandler(inputs, localizer, onBack);
            composer.updateRememberedValue(render);
        }
        Function1 renderFunction = (Function1) render;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1312586790);
        Function0 onFinish = this.onFinish;
        boolean finishChanged = composer.changed(onFinish);
        Object finishCallback = composer.rememberedValue();
        if (finishChanged || finishCallback == empty) {
            // onFinish is wrapped in FunctionAdapter with tag 1 and remembered until onFinish
            // changes.
            finishCallback = new FunctionAdapter(onFinish, 1);
            composer.updateRememberedValue(finishCallback);
        }
        Function0 finish = (Function0) finishCallback;
        composer.endReplaceGroup();
        // The composer and the constant 8 are passed after the two remembered callbacks.
        ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.f.a(this.config, this.entryPoint, this.errorMessageResolver, renderFunction, finish, composer, 8);
        return Unit.INSTANCE;
    }
}
