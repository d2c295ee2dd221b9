package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.HostConfig;
import ru.evtatia.sdk.auth.router.AuthRoute$ConfirmationHelp;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.ChannelKt;
import unnamed.CompositionLocals;
import unnamed.EffectHandler2;
import unnamed.EffectNavigator;
import unnamed.FunctionInfo;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.ValueFlow;

public abstract class ConfirmationHelpScreenKt {
    /**
     * Built once at class initialization, so the host is read only then.
     */
    public static final String helpUrl = "https://" + (String) HostConfig.INSTANCE.getValue() + "/page?id=536016#feedback";

    public static final void ConfirmationHelpScreen(MviViewModel viewModel, AuthRoute$ConfirmationHelp route, boolean isIssuingToken,
            AuthRouter router, Composer composer, int changed) {
        // viewModel and route are null-checked up front; router and isIssuingToken are not.
        viewModel.getClass();
        route.getClass();
        androidx.compose.runtime.a startRestartGroup = composer.h(1986479642);
        int dirty;
        // Compose gives each parameter three bits above bit 0: viewModel 1-3, route 4-6,
        // isIssuingToken 7-9, router 10-12. A slot left zero in changed is filled here.
        // 4/32/256/2048 mean different; 2/16/128/1024 mean same.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.y(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.K(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.a(isIssuingToken) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects which of two comparisons is applied to router.
            dirty |= ((changed & 0x1000) == 0 ? startRestartGroup.K(router) : startRestartGroup.y(router)) ? 2048 : 1024;
        }
        // 1170 = 2|16|128|1024, meaning all four parameters are the same and bit 0 is clear. Only
        // then may the body be skipped.
        if ((dirty & 0x493) == 1170 && startRestartGroup.i()) {
            startRestartGroup.E();
        } else {
            Context context = (Context) startRestartGroup.M(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.L(-1097482430);
            Object w = startRestartGroup.w();
            Composer$a$a empty = Composer.a.a;
            if (w == empty) {
                // Created once and kept for the composition. The same channel feeds both the alert
                // handler and the screen.
                w = ChannelKt.Channel(0, 7, null);
                startRestartGroup.p(w);
            }
            EffectHandler2 effectHandler2 = (EffectHandler2) w;
            startRestartGroup.U(false);
            EffectNavigator effectNavigator = (EffectNavigator) startRestartGroup.M(CompositionLocals.LocalEffectNavigator);
            EffectHandler2 effects = viewModel.effects;
            startRestartGroup.L(-1097478867);
            boolean navigatorChanged = startRestartGroup.y(effectNavigator);
            Object w1 = startRestartGroup.w();
            // Rebuilt when the navigator changes, so effects reach the current one.
            if (navigatorChanged || w1 == empty) {
                w1 = new ConfirmationHelpEffectCollector(effectNavigator, null);
                startRestartGroup.p(w1);
            }
            Function2 effectCollector = (Function2) w1;
            startRestartGroup.U(false);
            ObservingExtensionsKt.observe(effects, effectCollector, startRestartGroup, 0);
            EffectHandler2 uiEvents = viewModel.uiEvents;
            startRestartGroup.L(-1097472418);
            boolean alertChanged = startRestartGroup.y(effectHandler2) | startRestartGroup.y(context);
            Object w2 = startRestartGroup.w();
            // Rebuilt when either the channel or the context changes.
            if (alertChanged || w2 == empty) {
                w2 = new DefaultErrorAlertHandler(effectHandler2, null, context);
                startRestartGroup.p(w2);
            }
            Function2 alertCollector = (Function2) w2;
            startRestartGroup.U(false);
            ObservingExtensionsKt.observe(uiEvents, alertCollector, startRestartGroup, 0);
            ValueFlow state = viewModel.state;
            startRestartGroup.L(-1097462724);
            int invalid = 1;
            // The mapper is rebuilt only when route (32 in its slot) or isIssuingToken (256) is
            // marked different.
            int mapperChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object w3 = startRestartGroup.w();
            if (mapperChanged != 0 || w3 == empty) {
                w3 = new ConfirmationHelpStateMapper(route, isIssuingToken);
                startRestartGroup.p(w3);
            }
            Function1 stateMapper = (Function1) w3;
            startRestartGroup.U(false);
            // InitialContentState is shown until the state flow yields a value.
            ContentState contentState = (ContentState) ObservingExtensionsKt.observeAsState(state, InitialContentState.INSTANCE, stateMapper, startRestartGroup, 48).getValue();
            startRestartGroup.L(-1097458159);
            boolean viewModelChanged = startRestartGroup.y(viewModel);
            Object w4 = startRestartGroup.w();
            if (viewModelChanged || w4 == empty) {
                w4 = new HelpClickHandler(viewModel);
                startRestartGroup.p(w4);
            }
            FunctionInfo functionInfo = (FunctionInfo) w4;
            startRestartGroup.U(false);
            Function0 helpClickHandler = (Function0) functionInfo;
            startRestartGroup.L(-1097457125);
            // Rebuilt when router's slot reads 2048, or when bit 0x1000 is set and router compares
            // as changed.
            int routerChanged = (dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !startRestartGroup.y(router)) ? 0 : invalid;
            Object w5 = startRestartGroup.w();
            if (routerChanged != 0 || w5 == empty) {
                BackHandler backHandler = new BackHandler(0, router, AuthRouter.class, "back", "back()V", 0);
                startRestartGroup.p(backHandler);
                w5 = backHandler;
            }
            FunctionInfo backInfo = (FunctionInfo) w5;
            startRestartGroup.U(false);
            AuthScreens.ConfirmationHelpScreen(contentState, effectHandler2, helpClickHandler, (Function0) backInfo, startRestartGroup, 0);
        }
        androidx.compose.runtime.e scope = startRestartGroup.W();
        // With no scope there is nothing to restart, so no lambda is stored.
        if (scope != null) {
            scope.d = new ConfirmationHelpScreenLambda(viewModel, route, isIssuingToken, router, changed);
        }
    }
}
