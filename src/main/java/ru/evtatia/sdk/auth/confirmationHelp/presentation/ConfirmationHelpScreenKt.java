/*
 * Composable entry point for the confirmation-help screen. It records which arguments changed in
 * Compose's dirty flags and skips when nothing did. Otherwise it remembers an alert channel, an
 * effect collector, an alert handler, a state mapper and click handlers, rebuilding each only when
 * its own inputs change. It wires viewModel.effects and uiEvents to those collectors, maps
 * viewModel.state to a ContentState, and renders AuthScreens.ConfirmationHelpScreen. Every start
 * of a group has a matching end. The restart scope re-runs the function through
 * ConfirmationHelpScreenLambda.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.HostConfig;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.ChannelKt;
import unnamed.CompositionLocals;
import kotlinx.coroutines.channels.Channel;
import unnamed.EffectNavigator;
import unnamed.FunctionInfo;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.ValueFlow;

public abstract class ConfirmationHelpScreenKt {
    /**
     * Built once, when the class initialises, from HostConfig's value at that moment. Later
     * changes to that value do not reach this string.
     */
    public static final String helpUrl = "https://" + (String) HostConfig.INSTANCE.getValue() + "/page?id=536016#feedback";

    public static final void ConfirmationHelpScreen(MviViewModel viewModel, AuthRoute.ConfirmationHelp route, boolean isIssuingToken,
            AuthRouter router, Composer composer, int changed) {
        // Null viewModel or route throws NullPointerException before any group is opened.
        viewModel.getClass();
        route.getClass();
        // Opens the restart group that endRestartGroup closes. Its scope lets the runtime re-run
        // this function alone.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(1986479642);
        int dirty;
        // Each argument has a 3-bit slot in the flags. When the caller has not set the viewModel
        // bits (mask 6), an instance comparison sets 4 if it differs or 2 if it is the same. The
        // route (mask 0x30), flag (0x180) and router (0xc00) are handled the same way below.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(isIssuingToken) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects an instance comparison for the router instead of changed().
            dirty |= ((changed & 0x1000) == 0 ? startRestartGroup.changed(router) : startRestartGroup.changedInstance(router)) ? 2048 : 1024;
        }
        // Mask 0x493 covers the low bit plus the "same" bit of each argument. With changed = 0 and
        // all arguments unchanged, dirty = 2 | 16 | 128 | 1024 = 1170, so the body is skipped
        // while the composer is skipping.
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The context is needed only by the alert handler built below.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceGroup(-1097482430);
            Object w = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The channel is created on first composition and then reused. The same instance goes
            // to the alert handler and, as the actions channel, to the screen, so both refer to
            // one channel.
            if (w == empty) {
                w = ChannelKt.Channel(0, 7, null);
                startRestartGroup.updateRememberedValue(w);
            }
            Channel effectHandler2 = (Channel) w;
            startRestartGroup.endReplaceGroup();
            EffectNavigator effectNavigator = (EffectNavigator) startRestartGroup.consume(CompositionLocals.LocalEffectNavigator);
            Channel effects = viewModel.effects;
            startRestartGroup.startReplaceGroup(-1097478867);
            boolean navigatorChanged = startRestartGroup.changedInstance(effectNavigator);
            Object w1 = startRestartGroup.rememberedValue();
            // Rebuilt when the navigator instance changes, so effects always open the URL through
            // the current navigator.
            if (navigatorChanged || w1 == empty) {
                w1 = new ConfirmationHelpEffectCollector(effectNavigator, null);
                startRestartGroup.updateRememberedValue(w1);
            }
            Function2 effectCollector = (Function2) w1;
            startRestartGroup.endReplaceGroup();
            ObservingExtensionsKt.observe(effects, effectCollector, startRestartGroup, 0);
            Channel uiEvents = viewModel.uiEvents;
            startRestartGroup.startReplaceGroup(-1097472418);
            // The alert handler depends on both the channel and the context, and is rebuilt if
            // either instance changes.
            boolean alertChanged = startRestartGroup.changedInstance(effectHandler2) | startRestartGroup.changedInstance(context);
            Object w2 = startRestartGroup.rememberedValue();
            if (alertChanged || w2 == empty) {
                w2 = new DefaultErrorAlertHandler(effectHandler2, null, context);
                startRestartGroup.updateRememberedValue(w2);
            }
            Function2 alertCollector = (Function2) w2;
            startRestartGroup.endReplaceGroup();
            ObservingExtensionsKt.observe(uiEvents, alertCollector, startRestartGroup, 0);
            ValueFlow state = viewModel.state;
            startRestartGroup.startReplaceGroup(-1097462724);
            int invalid = 1;
            // A 1 when the route slot reads 32 or the flag slot reads 256, meaning one of them
            // changed. For example, a changed route with an unchanged flag gives 1 | 0 = 1, and a
            // new mapper is built.
            int mapperChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object w3 = startRestartGroup.rememberedValue();
            if (mapperChanged != 0 || w3 == empty) {
                w3 = new ConfirmationHelpStateMapper(route, isIssuingToken);
                startRestartGroup.updateRememberedValue(w3);
            }
            Function1 stateMapper = (Function1) w3;
            startRestartGroup.endReplaceGroup();
            // Until the state yields a mapped value, InitialContentState is shown. The mapper
            // ignores the state value, so the resulting Content depends only on the route and the
            // flag.
            ContentState contentState = (ContentState) ObservingExtensionsKt.observeAsState(state, InitialContentState.INSTANCE, stateMapper, startRestartGroup, 48).getValue();
            startRestartGroup.startReplaceGroup(-1097458159);
            boolean viewModelChanged = startRestartGroup.changedInstance(viewModel);
            Object w4 = startRestartGroup.rememberedValue();
            // Rebuilt per view-model instance, so help clicks reach the current view model.
            if (viewModelChanged || w4 == empty) {
                w4 = new HelpClickHandler(viewModel);
                startRestartGroup.updateRememberedValue(w4);
            }
            FunctionInfo functionInfo = (FunctionInfo) w4;
            startRestartGroup.endReplaceGroup();
            Function0 helpClickHandler = (Function0) functionInfo;
            startRestartGroup.startReplaceGroup(-1097457125);
            // The router counts as changed when its slot (mask 0x1c00) reads 2048, or when bit
            // 0x1000 is set and the instance comparison reports a difference. Otherwise the
            // remembered BackHandler is kept.
            int routerChanged = (dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !startRestartGroup.changedInstance(router)) ? 0 : invalid;
            Object w5 = startRestartGroup.rememberedValue();
            if (routerChanged != 0 || w5 == empty) {
                BackHandler backHandler = new BackHandler(0, router, AuthRouter.class, "back", "back()V", 0);
                startRestartGroup.updateRememberedValue(backHandler);
                w5 = backHandler;
            }
            FunctionInfo backInfo = (FunctionInfo) w5;
            startRestartGroup.endReplaceGroup();
            // The flags are 0, so the callee compares all four arguments itself.
            AuthScreens.ConfirmationHelpScreen(contentState, effectHandler2, helpClickHandler, (Function0) backInfo, startRestartGroup, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        // A null scope means the runtime has nothing to restart. Otherwise the registered lambda
        // re-invokes this function with the same arguments and the original flags.
        if (scope != null) {
            scope.updateScope(new ConfirmationHelpScreenLambda(viewModel, route, isIssuingToken, router, changed));
        }
    }
}
