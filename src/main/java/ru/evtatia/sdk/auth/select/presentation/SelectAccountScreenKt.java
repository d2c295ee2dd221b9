/*
 * Entry composable for the account selection screen. It remembers a local events channel and a
 * saveable dialog-visibility flag. It subscribes remembered handlers to the view model's effects
 * and uiEvents channels, collects the view model state as an AccountSelectState, and builds
 * remembered back, create-new and select callbacks. All of these go to Screen. While the dialog
 * flag is true it also draws EsiaAccountDialog, and it always registers a remembered load effect.
 * At the end it hands ContentWrapper to the restart scope so Compose can re-run the call with the
 * same arguments.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.AccountSelectedCallback;
import unnamed.ChannelKt;
import unnamed.DismissDialogCallback;
import kotlinx.coroutines.channels.Channel;
import unnamed.FunctionInfo;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.ObservingExtensionsKt;
import unnamed.OrderingMapper2;
import unnamed.RememberHelpers;
import unnamed.SaveableHelper;
import unnamed.SelectAccountAction;
import unnamed.ValueFlow;
import unnamed.WindowInsetsHelper;

public abstract class SelectAccountScreenKt {
    public static final void SelectAccountScreen(MviViewModel viewModel, AuthRoute.SelectAccount screen, Config config,
            AuthErrorMessages errorMessages, AuthRouter authRouter, Composer composer, int bits) {
        // Opens the restart group that endRestartGroup closes at the bottom. Every path through
        // the body must reach that call.
        androidx.compose.runtime.Composer e = composer.startRestartGroup(-1528910766);
        int i;
        // Each parameter owns a slot in bits: viewModel uses 2 and 4, screen 16 and 32, config 128
        // and 256, errorMessages 1024 and 2048, and authRouter 8192 and 16384. When the caller
        // left a slot clear, the composer is asked and the upper bit (changed) or lower bit (same)
        // is set. For example, an unchanged viewModel adds 2.
        if ((bits & 6) == 0) {
            i = (e.changedInstance(viewModel) ? 4 : 2) | bits;
        } else {
            i = bits;
        }
        if ((bits & 48) == 0) {
            i |= e.changedInstance(screen) ? 32 : 16;
        }
        if ((bits & 384) == 0) {
            i |= e.changedInstance(config) ? 256 : 128;
        }
        if ((bits & 3072) == 0) {
            i |= e.changedInstance(errorMessages) ? 2048 : 1024;
        }
        if ((bits & 24576) == 0) {
            // For authRouter, bit 32768 chooses the test. When it is clear, the code uses changed;
            // when it is set, it uses changedInstance.
            i |= ((bits & 32768) == 0 ? e.changed(authRouter) : e.changedInstance(authRouter)) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning all five slots are the same and the force bit is
        // clear. Only then, and if skipping is allowed, is the body skipped.
        if ((i & 9363) == 9362 && e.getSkipping()) {
            e.skipToGroupEnd();
        } else {
            Context context = (Context) e.consume(AndroidCompositionLocals_androidKt.b_3);
            e.startReplaceGroup(636521683);
            Object uiEventsValue = e.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The channel is created once for this position and reused across recompositions. It
            // is the same object passed to both handlers and to Screen.
            if (uiEventsValue == empty) {
                uiEventsValue = ChannelKt.createChannel(0, 7, null);
                e.updateRememberedValue(uiEventsValue);
            }
            Channel uiEvents = (Channel) uiEventsValue;
            e.endReplaceGroup();
            Object[] inputs = new Object[0];
            e.startReplaceGroup(636524110);
            Object initValue = e.rememberedValue();
            // The initializer is remembered once, so rememberSaveable always receives the same
            // lambda instance.
            if (initValue == empty) {
                initValue = new FalseStateProvider();
                e.updateRememberedValue(initValue);
            }
            Function0 init = (Function0) initValue;
            e.endReplaceGroup();
            // With no inputs, rememberSaveable keeps the dialog flag across recompositions and
            // saved-state restores. The flag is read as a Boolean further down.
            MutableState dialogVisible$delegate = (MutableState) SaveableHelper.rememberSaveable(inputs, null, init, e, 3072, 6);
            Channel effects = viewModel.effects;
            e.startReplaceGroup(636526952);
            boolean restoreFlags = e.changed(dialogVisible$delegate) | e.changedInstance(uiEvents) | e.changedInstance(errorMessages);
            // routerBits isolates authRouter's slot; a value of 16384 means the caller reported
            // the router as changed.
            int routerBits = i & 57344;
            // The effects handler is rebuilt when the dialog state, the local channel, the error
            // messages or the screen changes. The router also counts as changed, either by its
            // slot bits or, when bit 32768 is set, by a new instance.
            boolean effectsChanged = restoreFlags | (routerBits == 16384 || (i & 32768) != 0 && e.changedInstance(authRouter)) | e.changedInstance(screen);
            Object effectsHandler = e.rememberedValue();
            if (effectsChanged || effectsHandler == empty) {
                SelectStateHandler handler = new SelectStateHandler(uiEvents, errorMessages, authRouter, screen, dialogVisible$delegate, null);
                e.updateRememberedValue(handler);
                effectsHandler = handler;
            }
            Function2 onEffect = (Function2) effectsHandler;
            e.endReplaceGroup();
            // Binds the effects channel to the remembered handler for this composition.
            ObservingExtensionsKt.observe(effects, onEffect, e, 0);
            Channel uiEvents2 = viewModel.uiEvents;
            e.startReplaceGroup(636560495);
            boolean restoreFlags2 = e.changedInstance(uiEvents) | e.changedInstance(context);
            Object uiEventsHandler = e.rememberedValue();
            if (restoreFlags2 || uiEventsHandler == empty) {
                // This handler depends only on the local channel and the context, so a new router
                // or screen does not rebuild it.
                uiEventsHandler = new DefaultErrorAlert(uiEvents, null, context);
                e.updateRememberedValue(uiEventsHandler);
            }
            Function2 onUiEvent = (Function2) uiEventsHandler;
            e.endReplaceGroup();
            ObservingExtensionsKt.observe(uiEvents2, onUiEvent, e, 0);
            ValueFlow state = viewModel.state;
            // initialState is used until the view model state emits. The mapper is remembered
            // once, so the observation is not restarted on each recomposition.
            AccountSelectState initialState = AccountSelectState.INSTANCE;
            e.startReplaceGroup(636566878);
            Object mapperValue = e.rememberedValue();
            if (mapperValue == empty) {
                mapperValue = new OrderingMapper2(4);
                e.updateRememberedValue(mapperValue);
            }
            Function1 mapper = (Function1) mapperValue;
            e.endReplaceGroup();
            AccountSelectState uiState = (AccountSelectState) ObservingExtensionsKt.observeAsState(state, initialState, mapper, e, 432).getValue();
            ProcessType processType = screen.getProcessType();
            Config.ProductType productType = config.getProductType();
            List<Account> accounts = screen.getAccounts();
            RemoteConfig remoteConfig = config.getRemoteConfig();
            boolean showServices = config.getShowServices();
            boolean showNewAccountInformer = config.getShowNewAccountInformer();
            e.startReplaceGroup(636578476);
            // backChanged is 1 exactly when the router counts as changed by the same rule used for
            // the effects handler. Otherwise the stored back callback is reused.
            int backChanged = routerBits != 16384 && ((i & 32768) == 0 || !e.changedInstance(authRouter)) ? 0 : 1;
            Object backValue = e.rememberedValue();
            MutableState dialogVisible;
            if (backChanged == 0 && backValue != empty) {
                dialogVisible = dialogVisible$delegate;
            } else {
                dialogVisible = dialogVisible$delegate;
                // Wraps authRouter.back() as a callable reference. It is stored as FunctionInfo
                // and then cast to Function0 for Screen.
                RouterCallback routerCallback = new RouterCallback(0, authRouter, AuthRouter.class, "back", "back()V", 0);
                e.updateRememberedValue(routerCallback);
                backValue = routerCallback;
            }
            FunctionInfo pass = (FunctionInfo) backValue;
            e.endReplaceGroup();
            Function0 back = (Function0) pass;
            e.startReplaceGroup(636580442);
            // The create-new and select callbacks are each rebuilt when the viewModel or the
            // screen instance changes.
            boolean createChanged = e.changedInstance(viewModel) | e.changedInstance(screen);
            Object createValue = e.rememberedValue();
            if (createChanged || createValue == empty) {
                createValue = new SelectAccountAction(1, viewModel, screen);
                e.updateRememberedValue(createValue);
            }
            Function0 onCreateNew = (Function0) createValue;
            boolean selectChanged = WindowInsetsHelper.restoreFlags(e, false, 636592678, viewModel) | e.changedInstance(screen);
            Object selectValue = e.rememberedValue();
            if (selectChanged || selectValue == empty) {
                selectValue = new AccountSelectedCallback(1, viewModel, screen);
                e.updateRememberedValue(selectValue);
            }
            Function1 onAccountSelected = (Function1) selectValue;
            e.endReplaceGroup();
            // Screen receives changed flags of 0, which leaves every argument's comparison to
            // Screen itself.
            PresentationContentKt.Screen(uiState, uiEvents, processType, productType, remoteConfig, accounts, showServices,
                    showNewAccountInformer, back, onCreateNew, onAccountSelected, e, 0, 0);
            e.startReplaceGroup(636601887);
            // The dialog is composed only while the saved flag is true. Setting the flag back to
            // false removes it on the next recomposition.
            if ((Boolean) dialogVisible.getValue()) {
                ProcessType processType2 = screen.getProcessType();
                e.startReplaceGroup(636606928);
                boolean switchChanged = e.changedInstance(viewModel);
                Object switchValue = e.rememberedValue();
                if (switchChanged || switchValue == empty) {
                    switchValue = new ru.evtatia.sdk.auth.passport.presentation.SwitchAction(viewModel, 1);
                    e.updateRememberedValue(switchValue);
                }
                Function0 switchAccount = (Function0) switchValue;
                e.endReplaceGroup();
                e.startReplaceGroup(636610861);
                boolean dismissChanged = e.changed(dialogVisible);
                Object dismissValue = e.rememberedValue();
                // The dismiss callback is tied to the dialogVisible state object and is rebuilt
                // only if that object changes.
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new DismissDialogCallback(dialogVisible, 1);
                    e.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                e.endReplaceGroup();
                // i >> 9 & 14 moves the errorMessages slot (1024, 2048 and 4096) down to the first
                // slot's positions (2, 4 and 8). For example, i with 2048 set yields 4, so the
                // dialog sees errorMessages as changed.
                ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents.EsiaAccountDialog(errorMessages,
                        processType2, switchAccount, onDismiss, e, i >> 9 & 14);
            }
            boolean restoreFlags3 = WindowInsetsHelper.restoreFlags(e, false, 636614075, viewModel) | e.changedInstance(screen);
            Object loadValue = e.rememberedValue();
            // The load effect is rebuilt when the viewModel or screen changes. rememberScoped then
            // receives the current effect.
            if (restoreFlags3 || loadValue == empty) {
                loadValue = new LoadProcessTypeEffect(viewModel, screen, null);
                e.updateRememberedValue(loadValue);
            }
            Function2 loadEffect = (Function2) loadValue;
            e.endReplaceGroup();
            RememberHelpers.rememberScoped(loadEffect, e, null);
        }
        // When endRestartGroup returns a scope, ContentWrapper is installed with the original
        // bits. Compose can then re-invoke SelectAccountScreen with identical arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = e.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentWrapper(viewModel, screen, config, errorMessages, authRouter, bits));
        }
    }
}
