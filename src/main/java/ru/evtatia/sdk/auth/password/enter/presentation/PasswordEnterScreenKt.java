/*
 * Wires the password-entry view model into the screen. PasswordEnterScreen remembers an alert
 * channel and a saveable dialog flag, routes the view model's effects through
 * PasswordEnterStateHandler and its exceptions through PasswordEnterDefaultErrorAlertCoroutine,
 * and maps its state stream into an EnterPasswordState. It then remembers the back, reset, change
 * and submit callbacks, hands them with the config values to
 * EnterPasswordScreen.PasswordEnterScreen, shows the account dialog while the flag is true, and
 * launches an effect built from the view model and route. The restart scope at the end lets the
 * runtime call the function again with the same arguments.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.router.PasswordEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.Callback3;
import unnamed.ChannelKt;
import unnamed.ComposerGroups;
import kotlinx.coroutines.channels.Channel;
import unnamed.FunctionRef;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.RememberHelpers;
import unnamed.RememberSaveableHelper;
import unnamed.StateStream;
import unnamed.ViewBinder4;
import unnamed.ViewModelActionRef;

/**
 * Holds only the static composable; it has no state of its own.
 */
public abstract class PasswordEnterScreenKt {
    /**
     * changed carries the caller's change bits, three per parameter from bit 1: viewModel at 1–3,
     * route at 4–6, config at 7–9, forceLogin at 10–12, resources at 13–15, authRouter at 16–18.
     */
    public static final void PasswordEnterScreen(MviViewModel viewModel, PasswordEnter route, Config config,
            boolean forceLogin, AuthErrorMessages resources, AuthRouter authRouter, Composer composer, int changed) {
        // getClass makes viewModel, route and config fail fast with NullPointerException when
        // null; resources and authRouter are not checked here.
        viewModel.getClass();
        route.getClass();
        config.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-331196903);
        int dirty;
        // For each parameter whose bits the caller left at zero, dirty records the higher value
        // (e.g. 4) when a fresh comparison finds a change and the lower (e.g. 2) when not; bits
        // the caller already set are copied unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(route) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(forceLogin) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(resources) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // When bit 0x40000 is set, authRouter is compared by instance; otherwise changed() is
            // used.
            dirty |= ((changed & 0x40000) == 0 ? restartComposer.changed(authRouter) : restartComposer.changedInstance(authRouter)) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            // Reached only when dirty masked by 0x12493 equals 74898, that is
            // 2+16+128+1024+8192+65536: every parameter marked unchanged and bit 0 clear.
            restartComposer.skipToGroupEnd();
        } else {
            // Android Context from the composition locals, needed by the effect handler and the
            // error-alert coroutine.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b_3);
            restartComposer.startReplaceGroup(423385462);
            Object channelCandidate = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The channel is remembered without keys, so one instance lives as long as this call
            // site stays in the composition and is shared by the handlers and EnterPasswordScreen.
            if (channelCandidate == empty) {
                channelCandidate = ChannelKt.createChannel(0, 7, null);
                restartComposer.updateRememberedValue(channelCandidate);
            }
            Channel channel = (Channel) channelCandidate;
            restartComposer.endReplaceGroup();
            Object[] inputs = new Object[0];
            restartComposer.startReplaceGroup(423387889);
            Object initCandidate = restartComposer.rememberedValue();
            if (initCandidate == empty) {
                initCandidate = new InitialFalseStateProvider();
                restartComposer.updateRememberedValue(initCandidate);
            }
            Function0 init = (Function0) initCandidate;
            restartComposer.endReplaceGroup();
            // The dialog flag survives recreation through rememberSaveable with no inputs; its
            // initial value comes from InitialFalseStateProvider, itself remembered once.
            MutableState dialogState = (MutableState) RememberSaveableHelper.rememberSaveable(inputs, null, init,
                    restartComposer, 3072, 6);
            Channel effects = viewModel.effects;
            restartComposer.startReplaceGroup(423390339);
            // The effect handler captures channel, resources, dialogState, context, config,
            // authRouter and route, and a change in any of them builds a new
            // PasswordEnterStateHandler; the non-short-circuit | makes every changed() call run,
            // so the composer's slots are read in the same order each time.
            boolean handlerInputsChanged = restartComposer.changedInstance(channel) | restartComposer.changedInstance(resources)
                    | restartComposer.changed(dialogState) | restartComposer.changedInstance(context) | restartComposer.changedInstance(config);
            int routerDirty = 0x70000 & dirty;
            // routerDirty 131072 (0x20000) means authRouter was flagged as changed; with bit
            // 0x40000 set the instance is compared again here.
            boolean handlerInvalid = handlerInputsChanged
                    | (routerDirty == 131072 || (dirty & 0x40000) != 0 && restartComposer.changedInstance(authRouter))
                    | restartComposer.changedInstance(route);
            Object handlerCandidate = restartComposer.rememberedValue();
            MutableState dialogVisible = dialogState;
            if (handlerInvalid || handlerCandidate == empty) {
                PasswordEnterStateHandler handler = new PasswordEnterStateHandler(channel, resources, context, config,
                        authRouter, route, dialogState, null);
                restartComposer.updateRememberedValue(handler);
                handlerCandidate = handler;
            }
            Function2 effectHandler = (Function2) handlerCandidate;
            restartComposer.endReplaceGroup();
            ObservingExtensionsKt.observe(effects, effectHandler, restartComposer, 0);
            Channel exceptions = viewModel.exceptions;
            restartComposer.startReplaceGroup(423411730);
            boolean alertInvalid = restartComposer.changedInstance(channel) | restartComposer.changedInstance(context);
            Object alertCandidate = restartComposer.rememberedValue();
            if (alertInvalid || alertCandidate == empty) {
                // Rebuilt only when the channel or context changes; it is observed against the
                // view model's exceptions channel.
                alertCandidate = new PasswordEnterDefaultErrorAlertCoroutine(channel, null, context);
                restartComposer.updateRememberedValue(alertCandidate);
            }
            Function2 alertAction = (Function2) alertCandidate;
            restartComposer.endReplaceGroup();
            ObservingExtensionsKt.observe(exceptions, alertAction, restartComposer, 0);
            StateStream states = viewModel.states;
            // State used until the stream supplies one, built from true, an empty string and null;
            // the remembered StateMapper converts stream values into EnterPasswordState.
            EnterPasswordState initialState = new EnterPasswordState(true, "", null);
            restartComposer.startReplaceGroup(423418721);
            Object mapperCandidate = restartComposer.rememberedValue();
            if (mapperCandidate == empty) {
                mapperCandidate = new StateMapper();
                restartComposer.updateRememberedValue(mapperCandidate);
            }
            Function1 mapper = (Function1) mapperCandidate;
            restartComposer.endReplaceGroup();
            // getValue reads the observed state during composition, so this function recomposes
            // whenever that state changes.
            EnterPasswordState state = (EnterPasswordState) ObservingExtensionsKt.observeState(states, initialState, mapper,
                    restartComposer, 384).getValue();
            RemoteConfig remoteConfig = config.getRemoteConfig();
            ProcessType processType = route.getProcessType();
            Config.ProductType productType = config.getProductType();
            Account account = route.getAccount();
            boolean showServices = config.getShowServices();
            restartComposer.startReplaceGroup(423429391);
            // Same authRouter test as above: the back reference is rebuilt only when the router is
            // flagged as changed or, in instance mode, a new instance arrives.
            boolean routerChanged = routerDirty == 131072 || (dirty & 0x40000) != 0 && restartComposer.changedInstance(authRouter);
            Object backCandidate = restartComposer.rememberedValue();
            if (routerChanged || backCandidate == empty) {
                // RouterActionFunction wraps a reference to back() on this router; the remembered
                // value is cast to FunctionRef and then used as Function0.
                RouterActionFunction backReference = new RouterActionFunction(0, authRouter, AuthRouter.class, "back",
                        "back()V", 0);
                restartComposer.updateRememberedValue(backReference);
                backCandidate = backReference;
            }
            FunctionRef backFunction = (FunctionRef) backCandidate;
            restartComposer.endReplaceGroup();
            Function0 onBack = (Function0) backFunction;
            restartComposer.startReplaceGroup(423432589);
            // The reset, password-change and submit callbacks are keyed on viewModel; submit is
            // also keyed on route, since SubmitPasswordMapper is built from both.
            boolean resetInvalid = restartComposer.changedInstance(viewModel);
            Object resetCandidate = restartComposer.rememberedValue();
            if (resetInvalid || resetCandidate == empty) {
                resetCandidate = new DispatchResetFunction(viewModel);
                restartComposer.updateRememberedValue(resetCandidate);
            }
            Function0 reset = (Function0) resetCandidate;
            boolean passwordChangeInvalid = ComposerGroups.nextGroupChanged(restartComposer, false, 423436290, viewModel);
            Object passwordChangeCandidate = restartComposer.rememberedValue();
            if (passwordChangeInvalid || passwordChangeCandidate == empty) {
                passwordChangeCandidate = new ViewBinder4(viewModel, 1);
                restartComposer.updateRememberedValue(passwordChangeCandidate);
            }
            Function1 onPasswordChange = (Function1) passwordChangeCandidate;
            boolean submitInvalid = ComposerGroups.nextGroupChanged(restartComposer, false, 423440700, viewModel)
                    | restartComposer.changedInstance(route);
            Object submitCandidate = restartComposer.rememberedValue();
            if (submitInvalid || submitCandidate == empty) {
                submitCandidate = new SubmitPasswordMapper(viewModel, route);
                restartComposer.updateRememberedValue(submitCandidate);
            }
            Function1 onSubmit = (Function1) submitCandidate;
            restartComposer.endReplaceGroup();
            // The flags argument keeps forceLogin's bits (0x1c00) in place and moves resources'
            // bits from 0xe000 up by 12 to 0xe000000; e.g. a resources flag of 16384 becomes
            // 67108864.
            EnterPasswordScreen.PasswordEnterScreen(state, channel, remoteConfig, forceLogin, processType, productType,
                    account, showServices, resources, onBack, reset, onPasswordChange, onSubmit, restartComposer,
                    dirty & 0x1c00 | dirty << 12 & 0xe000000, 0);
            restartComposer.startReplaceGroup(423450498);
            // The dialog is emitted only while the saveable flag reads true; otherwise its groups
            // are absent from this composition.
            if ((Boolean) dialogVisible.getValue()) {
                ProcessType dialogProcessType = route.getProcessType();
                restartComposer.startReplaceGroup(423455539);
                // onDismiss is keyed on viewModel and onConfirm on the dialog flag; both are built
                // only while the dialog is shown.
                boolean dismissInvalid = restartComposer.changedInstance(viewModel);
                Object dismissCandidate = restartComposer.rememberedValue();
                if (dismissInvalid || dismissCandidate == empty) {
                    dismissCandidate = new ViewModelActionRef(viewModel, 1);
                    restartComposer.updateRememberedValue(dismissCandidate);
                }
                Function0 onDismiss = (Function0) dismissCandidate;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(423459472);
                boolean confirmInvalid = restartComposer.changed(dialogVisible);
                Object confirmCandidate = restartComposer.rememberedValue();
                if (confirmInvalid || confirmCandidate == empty) {
                    confirmCandidate = new Callback3(dialogVisible, 1);
                    restartComposer.updateRememberedValue(confirmCandidate);
                }
                Function0 onConfirm = (Function0) confirmCandidate;
                restartComposer.endReplaceGroup();
                // dirty >> 12 & 0xe moves resources' bits 13–15 down to bits 1–3, the slot of
                // AccountDialog's first argument; e.g. 16384 becomes 4.
                EsiaAccountComponents.AccountDialog(resources, dialogProcessType, onDismiss, onConfirm, restartComposer,
                        dirty >> 12 & 0xe);
            }
            // The launched block is keyed on viewModel and route, so a new EmitProcessTypeSuspend
            // is remembered when either changes.
            boolean launchInvalid = ComposerGroups.nextGroupChanged(restartComposer, false, 423462686, viewModel)
                    | restartComposer.changedInstance(route);
            Object launchCandidate = restartComposer.rememberedValue();
            if (launchInvalid || launchCandidate == empty) {
                launchCandidate = new EmitProcessTypeSuspend(viewModel, route, null);
                restartComposer.updateRememberedValue(launchCandidate);
            }
            Function2 launchBlock = (Function2) launchCandidate;
            restartComposer.endReplaceGroup();
            RememberHelpers.launchEffect(launchBlock, restartComposer, null);
        }
        // When endRestartGroup yields a scope, it is given a PasswordEnterComposable holding the
        // original arguments and the caller's changed bits, not dirty.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PasswordEnterComposable(viewModel, route, config, forceLogin, resources, authRouter, changed));
        }
    }
}
