/*
 * Composes the email-entry screen around an MVI view model. It remembers a local channel, a
 * coroutine scope and two sheet states, routes view-model effects and UI events to handlers, and
 * maps view-model state into EmailEnterContent for EmailEnterComposables. It shows a process
 * bottom sheet or a wait-confirm sheet when their states call for it. Every remembered value is
 * read by position from the composer's slot table, so the order of the remember blocks and the
 * pairing of each startReplaceGroup with its endReplaceGroup must stay the same on every
 * composition.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.PrefilledData;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.router.EmailEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState;

import unnamed.ActionContext;
import unnamed.BottomSheetState;
import unnamed.BottomSheetStates;
import unnamed.ChannelKt;
import unnamed.CloseableHandle;
import unnamed.CompositeFunction;
import unnamed.ContextScope;
import unnamed.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlin.reflect.KFunction;
import unnamed.LauncherRegistry;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.PassthroughResultContract;
import unnamed.RememberHelpers;
import unnamed.ResultLauncher;
import unnamed.RouterAction;
import unnamed.SaveableStates;
import kotlin.Unit;
import unnamed.ValueFlow;
import unnamed.ValueStateAction;
import unnamed.WindowInsetsHelper;

public abstract class EmailEnterScreen {
    /**
     * Each parameter has its own bit pair in i and dirty: the low bit of a pair (2, 16, 128, 1024,
     * 8192, 65536) records "same", and the high bit (4, 32, 256, 2048, 16384, 131072) records
     * "changed".
     */
    public static final void Content(MviViewModel mviViewModel, EmailEnter authRoute$EmailEnter, Config config, RemoteConfig remoteConfig, AuthErrorMessages authErrorMessages, AuthRouter authRouter, Composer composer, int i) {
        mviViewModel.getClass();
        authRoute$EmailEnter.getClass();
        config.getClass();
        remoteConfig.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1549467489);
        // Collect which parameters changed since the previous composition
        int dirty;
        // A pair the caller left at zero means unknown, so the composer is asked; for example, i =
        // 0 with an unchanged view model gives dirty = 2.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(mviViewModel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(authRoute$EmailEnter) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(config) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(remoteConfig) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changedInstance(authErrorMessages) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            // For the router, bit 262144 in i selects identity comparison through changedInstance;
            // otherwise changed compares by equality.
            dirty |= ((i & 262144) == 0 ? composerImpl.changed(authRouter) : composerImpl.changedInstance(authRouter)) ? 131072 : 65536;
        }
        // 74898 is the sum of all six "same" bits (2+16+128+1024+8192+65536), and 74899 adds bit
        // 1. Skipping therefore needs every parameter's "same" bit set, bit 1 clear, and the
        // composer itself willing to skip.
        if ((dirty & 74899) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Context comes from a composition local rather than a parameter, so each handler
            // that captures it checks it separately.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b_3);
            composerImpl.startReplaceGroup(-276662836);
            Object cachedChannel = composerImpl.rememberedValue();
            Object aVar = Composer.Companion.getEmpty();
            // getEmpty() marks a slot that was never written, so the channel is created only once
            // and reused afterwards. The effect handler, the alert handler and the screen
            // composables all share it.
            if (cachedChannel == aVar) {
                cachedChannel = ChannelKt.createChannel(0, 7, null);
                composerImpl.updateRememberedValue(cachedChannel);
            }
            Channel effectHandlerChannel = (Channel) cachedChannel;
            composerImpl.endReplaceGroup();
            Object cachedScope = composerImpl.rememberedValue();
            // The coroutine scope is built once from the composer's apply coroutine context and
            // then reused; the wait-confirm sheet callback receives it.
            if (cachedScope == aVar) {
                ActionContext actionContext = RememberHelpers.helperInstance;
                CoroutineContext coroutineContext = composerImpl.getApplyCoroutineContext();
                ContextScope scopeProvider = new ContextScope(coroutineContext);
                cachedScope = new CloseableHandle(scopeProvider);
                composerImpl.updateRememberedValue(cachedScope);
            }
            CloseableHandle closeableHandle = (CloseableHandle) cachedScope;
            CoroutineScope coroutineScope = closeableHandle.scope;
            composerImpl.startReplaceGroup(-276658021);
            Object cachedWaitConfirm = composerImpl.rememberedValue();
            if (cachedWaitConfirm == aVar) {
                // Holds the current WaitConfirmState; while it is null, no wait-confirm sheet is
                // drawn.
                cachedWaitConfirm = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedWaitConfirm);
            }
            MutableState state = (MutableState) cachedWaitConfirm;
            composerImpl.endReplaceGroup();
            BottomSheetState bottomSheetState = BottomSheetStates.rememberSheetState(composerImpl);
            Object[] keyArray = new Object[0];
            composerImpl.startReplaceGroup(-276652729);
            Object cachedFactory = composerImpl.rememberedValue();
            if (cachedFactory == aVar) {
                cachedFactory = new MutableBooleanFalseFactory();
                composerImpl.updateRememberedValue(cachedFactory);
            }
            composerImpl.endReplaceGroup();
            // A saveable Boolean, false at first, that decides whether the process bottom sheet is
            // shown; the factory is remembered so the same initializer is handed over each time.
            MutableState mutableState = (MutableState) SaveableStates.rememberSaveable(keyArray, null, (Function0) cachedFactory, composerImpl, 3072, 6);
            // A new listener is built on every pass and is given only to the effect handler.
            AnalyticsEventListener analyticsLogger = new AnalyticsEventListener(mviViewModel, authRoute$EmailEnter);
            PassthroughResultContract contract = new PassthroughResultContract();
            composerImpl.startReplaceGroup(-276640421);
            boolean routeChanged = composerImpl.changedInstance(mviViewModel) | composerImpl.changedInstance(authRoute$EmailEnter);
            int routerBits = dirty & 458752;
            // Because && binds tighter than ||, the router counts as changed when its "changed"
            // bit 131072 is set, or when bit 262144 is set and changedInstance reports a new
            // router. For example, router bits of 65536 alone leave only the view model and route
            // to decide.
            boolean resultHandlerChanged = (routerBits == 131072 || (dirty & 262144) != 0 && composerImpl.changedInstance(authRouter)) | routeChanged;
            Object cachedResultHandler = composerImpl.rememberedValue();
            if (resultHandlerChanged || cachedResultHandler == aVar) {
                cachedResultHandler = new ActivityResultHandler(mviViewModel, authRoute$EmailEnter, authRouter);
                composerImpl.updateRememberedValue(cachedResultHandler);
            }
            Function1 onResult = (Function1) cachedResultHandler;
            composerImpl.endReplaceGroup();
            // Activity results from this launcher go to ActivityResultHandler, which is rebuilt
            // only when the view model, route or router changes.
            ResultLauncher launcher = LauncherRegistry.rememberLauncher(contract, onResult, composerImpl);
            Channel effects = mviViewModel.effects;
            composerImpl.startReplaceGroup(-276596794);
            // The effect handler is rebuilt whenever any value it captures is reported changed;
            // both sheet states are passed into it.
            boolean effectHandlerChanged = composerImpl.changed(mutableState) | composerImpl.changedInstance(effectHandlerChannel) | composerImpl.changedInstance(authErrorMessages)
                    | (routerBits == 131072 || (dirty & 262144) != 0 && composerImpl.changedInstance(authRouter))
                    | composerImpl.changedInstance(authRoute$EmailEnter) | composerImpl.changed(analyticsLogger) | composerImpl.changedInstance(launcher)
                    | composerImpl.changedInstance(context) | composerImpl.changedInstance(config);
            Object cachedEffectHandler = composerImpl.rememberedValue();
            if (effectHandlerChanged || cachedEffectHandler == aVar) {
                cachedEffectHandler = new EmailEnterEffectHandler(effectHandlerChannel, authErrorMessages, authRouter, authRoute$EmailEnter, mutableState, state, analyticsLogger, launcher, context, config, null);
                composerImpl.updateRememberedValue(cachedEffectHandler);
            }
            Function2 block = (Function2) cachedEffectHandler;
            composerImpl.endReplaceGroup();
            ObservingExtensionsKt.observe(effects, block, composerImpl, 0);
            // The view model's uiEvents channel is observed separately by an alert-or-redirect
            // handler that needs only the local channel and the context.
            Channel uiToViewModel = mviViewModel.uiEvents;
            composerImpl.startReplaceGroup(-276558136);
            boolean alertHandlerChanged = composerImpl.changedInstance(effectHandlerChannel) | composerImpl.changedInstance(context);
            Object cachedAlertHandler = composerImpl.rememberedValue();
            if (alertHandlerChanged || cachedAlertHandler == aVar) {
                cachedAlertHandler = new EmailEnterAlertOrRedirectHandler(effectHandlerChannel, null, context);
                composerImpl.updateRememberedValue(cachedAlertHandler);
            }
            Function2 alertHandler = (Function2) cachedAlertHandler;
            composerImpl.endReplaceGroup();
            ObservingExtensionsKt.observe(uiToViewModel, alertHandler, composerImpl, 0);
            ValueFlow content = mviViewModel.state;
            // The initial content used with the mapper before any mapped state exists: no email,
            // the same third argument as the Loading mapping, and emailIsValid false.
            EmailEnterContent content2 = new EmailEnterContent(null, null, true, 30, false);
            composerImpl.startReplaceGroup(-276551323);
            boolean mapperChanged = composerImpl.changedInstance(authErrorMessages);
            Object cachedMapper = composerImpl.rememberedValue();
            if (mapperChanged || cachedMapper == aVar) {
                cachedMapper = new ContentStateMapper();
                composerImpl.updateRememberedValue(cachedMapper);
            }
            Function1 mapper = (Function1) cachedMapper;
            composerImpl.endReplaceGroup();
            EmailEnterContent screenContent = (EmailEnterContent) ObservingExtensionsKt.observeAsState(content, content2, mapper, composerImpl, 0).getValue();
            // True only when the configured product type equals the single enum constant checked
            // here; it is passed to the screen composables unchanged.
            boolean isWebBankir = config.getProductType() == Config.ProductType.WEBBANKIR;
            String prefilledEmail = authRoute$EmailEnter.getPrefilledEmail();
            // The route's prefilled email takes priority; otherwise the email from the config's
            // prefilled data is used, or null when that data is absent.
            if (prefilledEmail == null) {
                PrefilledData prefilledData = config.getPrefilledData();
                if (prefilledData != null) {
                    prefilledEmail = prefilledData.getEmail();
                } else {
                    prefilledEmail = null;
                }
            }
            composerImpl.startReplaceGroup(-276541083);
            boolean backChanged = routerBits == 131072 || (dirty & 262144) != 0 && composerImpl.changedInstance(authRouter);
            Object cachedBack = composerImpl.rememberedValue();
            if (backChanged || cachedBack == aVar) {
                // A bound reference to the router's back(), rebuilt only when the router bits show
                // a change.
                cachedBack = new BackFunctionReference(0, authRouter, AuthRouter.class, "back", "back()V", 0);
                composerImpl.updateRememberedValue(cachedBack);
            }
            KFunction onBack = (KFunction) cachedBack;
            // restoreFlags returns the flag that decides whether a new CompositeFunction over the
            // view model replaces the cached email-change callback, the role changedInstance plays
            // in the other blocks.
            boolean emailChangeChanged = WindowInsetsHelper.restoreFlags(composerImpl, false, -276539425, mviViewModel);
            Object cachedEmailChange = composerImpl.rememberedValue();
            if (emailChangeChanged || cachedEmailChange == aVar) {
                cachedEmailChange = new CompositeFunction(mviViewModel, 4);
                composerImpl.updateRememberedValue(cachedEmailChange);
            }
            Function1 onEmailChange = (Function1) cachedEmailChange;
            composerImpl.endReplaceGroup();
            Function0 onBackClick = (Function0) onBack;
            composerImpl.startReplaceGroup(-276535834);
            boolean continueChanged = composerImpl.changedInstance(mviViewModel) | composerImpl.changedInstance(authRoute$EmailEnter);
            Object cachedContinue = composerImpl.rememberedValue();
            if (continueChanged || cachedContinue == aVar) {
                // The continue callback captures the view model and the route and is rebuilt when
                // either instance changes.
                cachedContinue = new RouterAction(1, mviViewModel, authRoute$EmailEnter);
                composerImpl.updateRememberedValue(cachedContinue);
            }
            Function0 onContinue = (Function0) cachedContinue;
            composerImpl.endReplaceGroup();
            // dirty & 8064 keeps only the config and remoteConfig bits (128 up to 4096), which sit
            // in the same argument positions in EmailEnterComposables.EmailEnterScreen.
            EmailEnterComposables.EmailEnterScreen(screenContent, effectHandlerChannel, config, remoteConfig, isWebBankir, prefilledEmail, onEmailChange, onBackClick, onContinue, composerImpl, dirty & 8064);
            // This group is opened whether or not the sheet is shown, so the slots after it stay
            // aligned between compositions.
            composerImpl.startReplaceGroup(-276527403);
            if ((Boolean) mutableState.getValue()) {
                ProcessType processType = authRoute$EmailEnter.getProcessType();
                composerImpl.startReplaceGroup(-276522362);
                boolean dismissErrorChanged = composerImpl.changedInstance(mviViewModel);
                Object cachedDismissError = composerImpl.rememberedValue();
                if (dismissErrorChanged || cachedDismissError == aVar) {
                    cachedDismissError = new DismissErrorAction(mviViewModel);
                    composerImpl.updateRememberedValue(cachedDismissError);
                }
                Function0 onDismissError = (Function0) cachedDismissError;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-276518522);
                // The sheet-dismiss callback is tied to the saveable flag and is rebuilt only when
                // that state object changes.
                boolean sheetDismissChanged = composerImpl.changed(mutableState);
                Object cachedSheetDismiss = composerImpl.rememberedValue();
                if (sheetDismissChanged || cachedSheetDismiss == aVar) {
                    cachedSheetDismiss = new ValueStateAction(mutableState, 1);
                    composerImpl.updateRememberedValue(cachedSheetDismiss);
                }
                Function0 onSheetDismiss = (Function0) cachedSheetDismiss;
                composerImpl.endReplaceGroup();
                // (dirty >> 12) & 14 moves the errorMessages pair into the first-argument
                // position; for example, "changed" bit 16384 becomes 4 and "same" bit 8192 becomes
                // 2.
                EsiaAccountComponents.ProcessBottomSheet(authErrorMessages, processType, onDismissError, onSheetDismiss, composerImpl, (dirty >> 12) & 14);
            }
            composerImpl.endReplaceGroup();
            WaitConfirmState value = (WaitConfirmState) state.getValue();
            composerImpl.startReplaceGroup(-276514693);
            // A non-null WaitConfirmState shows the wait-confirm sheet; its close callback
            // receives the sheet state, the remembered scope and the state holder.
            if (value != null) {
                composerImpl.startReplaceGroup(112621739);
                boolean waitConfirmChanged = composerImpl.changed(bottomSheetState) | composerImpl.changedInstance(coroutineScope);
                Object cachedWaitConfirmAction = composerImpl.rememberedValue();
                if (waitConfirmChanged || cachedWaitConfirmAction == aVar) {
                    cachedWaitConfirmAction = new LaunchWithResultAction(bottomSheetState, coroutineScope, state);
                    composerImpl.updateRememberedValue(cachedWaitConfirmAction);
                }
                Function0 onLauncherWithResult = (Function0) cachedWaitConfirmAction;
                composerImpl.endReplaceGroup();
                EsiaAccountComponents.WaitConfirmBottomSheet(value, bottomSheetState, onLauncherWithResult, composerImpl, 0);
                Unit unitValue = Unit.INSTANCE;
            }
            composerImpl.endReplaceGroup();
            // The key is the constant TRUE, so it is equal on every composition and never
            // relaunches the start block through a key change.
            Boolean effectKey = Boolean.TRUE;
            composerImpl.startReplaceGroup(-276503407);
            boolean startEffectChanged = composerImpl.changedInstance(mviViewModel) | composerImpl.changedInstance(authRoute$EmailEnter);
            Object cachedStartEffect = composerImpl.rememberedValue();
            if (startEffectChanged || cachedStartEffect == aVar) {
                cachedStartEffect = new SendProcessTypeEvent(mviViewModel, authRoute$EmailEnter, null);
                composerImpl.updateRememberedValue(cachedStartEffect);
            }
            Function2 onStart = (Function2) cachedStartEffect;
            composerImpl.endReplaceGroup();
            RememberHelpers.launchEffect(onStart, composerImpl, effectKey);
        }
        androidx.compose.runtime.ScopeUpdateScope nextBatchCache = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise the invoker is
        // registered so the runtime can re-run Content alone with the same arguments and the
        // original flags i.
        if (nextBatchCache != null) {
            nextBatchCache.updateScope(new EmailEnterScreenInvoker(mviViewModel, authRoute$EmailEnter, config, remoteConfig, authErrorMessages, authRouter, i));
        }
    }
}
