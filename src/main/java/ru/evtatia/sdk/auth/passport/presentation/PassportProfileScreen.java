/*
 * Composes the passport profile screen from an MVI view model and routes its effects, errors and
 * states into the UI. PassportProfileContent remembers one shared channel, three result launchers,
 * holders for four bottom sheets, three dialog flags and two provider choices. It hands all of
 * them to a PassportEffect that observes the view model's effects. States are observed before the
 * profile screen is drawn, and each sheet or dialog is then drawn only while its holder is
 * non-null or its flag is true. finishWithResult either finishes the activity with the updated
 * account or sends a close action to the view model.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.PassportCloseResult;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.PassportBottomSheet;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetData;
import ru.evtatia.sdk.auth.router.PassportProfile;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.ActionRunner4;
import unnamed.ActivityLocalHolder;
import unnamed.BooleanProvider;
import unnamed.BottomSheetHelper;
import unnamed.BottomSheetState;
import unnamed.CallbackAdapter3;
import unnamed.CallbackRouter;
import unnamed.ChannelBuilder;
import unnamed.CloseableHandle;
import unnamed.ComposerGroups;
import unnamed.CoroutineContextRef;
import unnamed.CoroutineScopeRef;
import unnamed.CoroutineScopeWrapper;
import unnamed.DragTargetKind;
import kotlinx.coroutines.channels.Channel;
import unnamed.EmptyContext;
import unnamed.EmptyContextHolder;
import unnamed.ErrorMapperCallback;
import unnamed.FunctionInfo;
import unnamed.ModeSwitchAction;
import unnamed.MutableStateHolder;
import unnamed.MviViewModel;
import androidx.compose.runtime.MutableState;
import unnamed.ObservingExtensionsKt;
import unnamed.PassthroughResultContract;
import unnamed.PromocodeInputBinder;
import unnamed.RememberResultLauncherFactory;
import unnamed.ResultLauncher;
import unnamed.ScreenCallback;
import unnamed.ScreenCallback2;
import unnamed.ScreenCallback3;
import unnamed.StateHelper;
import unnamed.StatesFlow;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.SupplierFactory;
import unnamed.SwitchFunction0;
import unnamed.SystemBackHandler;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ViewInflaterUtils;

/**
 * Holds only static functions; being abstract, it cannot be instantiated directly.
 */
public abstract class PassportProfileScreen {
    /**
     * Composable that builds the whole screen; composer and changed come from the Compose runtime,
     * and changed carries the caller's per-parameter flags. Everything it creates lives in
     * restartComposer's slot table, so the groups below must be entered in the same order on every
     * pass. Each remembered object is rebuilt only when the inputs it is keyed on change.
     */
    public static final void PassportProfileContent(MviViewModel mviViewModel, PassportProfile screen, Config config,
            RemoteConfig remoteConfig, ResultData result, AuthErrorMessages errorMessageMapper, AuthRouter authRouter,
            Function1 linkManager, Composer composer, int changed) {
        // The key ties this call's slots to this function; endRestartGroup near the end closes the
        // group on both the skip path and the draw path.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-965856286);
        // Bit flags record which parameters changed since the previous composition
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: mask 6 for mviViewModel, 0x30
        // for screen, and each later slot three bits higher. If the caller left a slot empty, the
        // composer is asked, and the upper value marks a change while the lower marks none. For
        // example, with changed 0 and the same view model, dirty starts at 2; a new view model
        // gives 4. Bits the caller already set are kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(mviViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Identity comparison: a new PassportProfile object counts as changed even if it
            // equals the previous one.
            dirty |= restartComposer.changedInstance(screen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(config) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // remoteConfig is compared by equality through changed, so an equal but new object
            // gives 1024 and does not by itself stop the body from being skipped.
            dirty |= restartComposer.changed(remoteConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(result) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(errorMessageMapper) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // For authRouter, bit 0x200000 of changed picks the comparison: when it is clear,
            // equality through changed is used, and when it is set, identity through
            // changedInstance. A change yields 1048576 and no change yields 524288.
            dirty |= ((changed & 0x200000) == 0 ? restartComposer.changed(authRouter) : restartComposer.changedInstance(authRouter)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // linkManager is the last slot; its changed value 8388608 is read again later when
            // keying the effect handler.
            dirty |= restartComposer.changedInstance(linkManager) ? 8388608 : 4194304;
        }
        // 4793490 (0x492492) is the sum of the lower values
        // 2+16+128+1024+8192+65536+524288+4194304 with bit 0 clear. So the body is skipped only
        // when all eight slots hold their lower value and restartComposer.getSkipping() is true.
        if ((0x492493 & dirty) == 4793490 && restartComposer.getSkipping()) {
            // Skipping leaves every remembered value, handler and observation from the previous
            // pass untouched.
            restartComposer.skipToGroupEnd();
        } else {
            // Both values come from composition locals; the Activity is passed on to handlers and
            // to finishWithResult, which does nothing when it is null.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.b_3);
            Activity activity = (Activity) restartComposer.consume(ActivityLocalHolder.activityLocal);
            restartComposer.startReplaceGroup(-2012522493);
            // The empty marker is returned only before anything is stored in this slot, so the
            // channel is built on the first pass and reused afterwards. The same channel is shared
            // by the effect handler, the error alert handler, the profile screen and the support
            // sheet.
            Object rememberedChannel = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedChannel == empty) {
                rememberedChannel = ChannelBuilder.createChannel(0, 7, null);
                restartComposer.updateRememberedValue(rememberedChannel);
            }
            Channel channel = (Channel) rememberedChannel;
            restartComposer.endReplaceGroup();
            // Computed on every pass; it also keys the remembered access-token action below, so
            // switching the process type rebuilds that action.
            boolean emailProcess = config.getProcessType() == Config.ProcessType.EMAIL;
            // A new contract object is made each time, while the callback handed to
            // rememberLauncher is remembered and rebuilt only when mviViewModel or context
            // changes. The same pattern repeats for the next two launchers, with the third keyed
            // on mviViewModel alone.
            PassthroughResultContract emailPassportContract = new PassthroughResultContract();
            restartComposer.startReplaceGroup(-2012514237);
            // The non-short-circuit | makes every changedInstance call run on every pass, which
            // keeps the composer's stored comparison values in step; || would skip some calls and
            // shift the later slots.
            boolean emailCallbackChanged = restartComposer.changedInstance(mviViewModel) | restartComposer.changedInstance(context);
            Object emailAction = restartComposer.rememberedValue();
            if (emailCallbackChanged || emailAction == empty) {
                emailAction = new CallbackAdapter3(2, mviViewModel, context);
                restartComposer.updateRememberedValue(emailAction);
            }
            Function1 emailPassportCallback = (Function1) emailAction;
            restartComposer.endReplaceGroup();
            // All three launchers go to PassportEffect, which is rebuilt whenever any launcher
            // instance changes.
            ResultLauncher emailPassportLauncher = RememberResultLauncherFactory.rememberLauncher(emailPassportContract, emailPassportCallback, restartComposer);
            PassthroughResultContract vkIdContract = new PassthroughResultContract();
            restartComposer.startReplaceGroup(-2012494487);
            boolean vkIdChanged = restartComposer.changedInstance(context) | restartComposer.changedInstance(mviViewModel);
            Object rememberedVkIdHandler = restartComposer.rememberedValue();
            if (vkIdChanged || rememberedVkIdHandler == empty) {
                // The handler captures context and mviViewModel, so it is replaced whenever either
                // instance changes, and the replacement is passed to rememberLauncher.
                rememberedVkIdHandler = new VkIdResultHandler(context, mviViewModel);
                restartComposer.updateRememberedValue(rememberedVkIdHandler);
            }
            Function1 vkIdResultHandler = (Function1) rememberedVkIdHandler;
            restartComposer.endReplaceGroup();
            ResultLauncher vkIdLauncher = RememberResultLauncherFactory.rememberLauncher(vkIdContract, vkIdResultHandler, restartComposer);
            PassthroughResultContract customVkIdContract = new PassthroughResultContract();
            restartComposer.startReplaceGroup(-2012466979);
            boolean customVkIdChanged = restartComposer.changedInstance(mviViewModel);
            Object rememberedCallbackRouter = restartComposer.rememberedValue();
            if (customVkIdChanged || rememberedCallbackRouter == empty) {
                // Only mviViewModel keys this callback, so unlike the two above, a new context
                // does not rebuild it.
                rememberedCallbackRouter = new CallbackRouter(mviViewModel, 3);
                restartComposer.updateRememberedValue(rememberedCallbackRouter);
            }
            Function1 callbackRouter = (Function1) rememberedCallbackRouter;
            restartComposer.endReplaceGroup();
            ResultLauncher customVkIdLauncher = RememberResultLauncherFactory.rememberLauncher(customVkIdContract, callbackRouter, restartComposer);
            // Four nullable holders, one per bottom sheet, each created once with structural
            // equality, so setting an equal value does not count as a change. All four go to
            // PassportEffect, and further down a sheet is drawn only while its holder is non-null.
            restartComposer.startReplaceGroup(-2012387246);
            Object rememberedChangeEmailSheet = restartComposer.rememberedValue();
            if (rememberedChangeEmailSheet == empty) {
                rememberedChangeEmailSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedChangeEmailSheet);
            }
            MutableStateHolder changeEmailSuccessSheet = (MutableStateHolder) rememberedChangeEmailSheet;
            Object rememberedBindingSheet = ViewInflaterUtils.rememberValue(-2012383194, restartComposer, false);
            if (rememberedBindingSheet == empty) {
                rememberedBindingSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedBindingSheet);
            }
            MutableStateHolder bindingSheet = (MutableStateHolder) rememberedBindingSheet;
            Object rememberedPassportSheet = ViewInflaterUtils.rememberValue(-2012379514, restartComposer, false);
            if (rememberedPassportSheet == empty) {
                rememberedPassportSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedPassportSheet);
            }
            MutableStateHolder passportSheet = (MutableStateHolder) rememberedPassportSheet;
            Object rememberedSupportSheet = ViewInflaterUtils.rememberValue(-2012375630, restartComposer, false);
            if (rememberedSupportSheet == empty) {
                rememberedSupportSheet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedSupportSheet);
            }
            MutableStateHolder supportSheet = (MutableStateHolder) rememberedSupportSheet;
            restartComposer.endReplaceGroup();
            // One sheet state per sheet, in the same order as the holders; each goes to its own
            // sheet and to that sheet's dismiss action.
            BottomSheetState changeEmailSuccessSheetState = BottomSheetHelper.rememberBottomSheetState(restartComposer);
            BottomSheetState bindingSheetState = BottomSheetHelper.rememberBottomSheetState(restartComposer);
            BottomSheetState passportSheetState = BottomSheetHelper.rememberBottomSheetState(restartComposer);
            BottomSheetState supportSheetState = BottomSheetHelper.rememberBottomSheetState(restartComposer);
            // Three flags are kept through StateHelper.rememberSaveableState, each with an empty
            // inputs array and its own factory that is remembered once. Their values are cast to
            // Boolean below to decide whether the confirm, warning and info dialogs appear.
            Object[] confirmDialogInputs = new Object[0];
            restartComposer.startReplaceGroup(-2012362306);
            Object rememberedConfirmFactory = restartComposer.rememberedValue();
            if (rememberedConfirmFactory == empty) {
                rememberedConfirmFactory = new BooleanStateFactory();
                restartComposer.updateRememberedValue(rememberedConfirmFactory);
            }
            Function0 confirmDialogFactory = (Function0) rememberedConfirmFactory;
            restartComposer.endReplaceGroup();
            MutableStateHolder showConfirmDialog = (MutableStateHolder) StateHelper.rememberSaveableState(confirmDialogInputs, null, confirmDialogFactory, restartComposer, 3072, 6);
            Object[] warningDialogInputs = new Object[0];
            restartComposer.startReplaceGroup(-2012359554);
            Object rememberedWarningFactory = restartComposer.rememberedValue();
            if (rememberedWarningFactory == empty) {
                rememberedWarningFactory = new SupplierFactory(3);
                restartComposer.updateRememberedValue(rememberedWarningFactory);
            }
            Function0 warningDialogFactory = (Function0) rememberedWarningFactory;
            restartComposer.endReplaceGroup();
            MutableStateHolder showWarningDialog = (MutableStateHolder) StateHelper.rememberSaveableState(warningDialogInputs, null, warningDialogFactory, restartComposer, 3072, 6);
            Object[] infoDialogInputs = new Object[0];
            restartComposer.startReplaceGroup(-2012356898);
            Object rememberedInfoFactory = restartComposer.rememberedValue();
            if (rememberedInfoFactory == empty) {
                rememberedInfoFactory = new BooleanProvider(1);
                restartComposer.updateRememberedValue(rememberedInfoFactory);
            }
            Function0 infoDialogFactory = (Function0) rememberedInfoFactory;
            restartComposer.endReplaceGroup();
            MutableStateHolder showInfoDialog = (MutableStateHolder) StateHelper.rememberSaveableState(infoDialogInputs, null, infoDialogFactory, restartComposer, 3072, 6);
            // Two nullable provider holders: a non-null unbindProvider opens the unbind dialog and
            // a non-null linkProvider opens the bind dialog further down.
            restartComposer.startReplaceGroup(-2012353978);
            Object rememberedUnbindProvider = restartComposer.rememberedValue();
            if (rememberedUnbindProvider == empty) {
                rememberedUnbindProvider = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedUnbindProvider);
            }
            MutableStateHolder unbindProvider = (MutableStateHolder) rememberedUnbindProvider;
            Object rememberedLinkProvider = ViewInflaterUtils.rememberValue(-2012350906, restartComposer, false);
            if (rememberedLinkProvider == empty) {
                rememberedLinkProvider = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedLinkProvider);
            }
            MutableStateHolder linkProvider = (MutableStateHolder) rememberedLinkProvider;
            restartComposer.endReplaceGroup();
            // Built once from restartComposer.getApplyCoroutineContext() and then kept. Only the sheet dismiss actions
            // use this scope.
            Object rememberedScope = restartComposer.rememberedValue();
            if (rememberedScope == empty) {
                EmptyContext emptyContext = EmptyContextHolder.instance;
                CoroutineContextRef applyContext = restartComposer.getApplyCoroutineContext();
                CoroutineScopeWrapper scopeWrapper = new CoroutineScopeWrapper(applyContext);
                rememberedScope = new CloseableHandle(scopeWrapper);
                restartComposer.updateRememberedValue(rememberedScope);
            }
            // Only the scope field is taken out; the CloseableHandle itself stays in the slot.
            CoroutineScopeRef scope = ((CloseableHandle) rememberedScope).scope;
            // Effects from the view model are delivered to PassportEffect through observe. The
            // handler captures every holder, flag, launcher and parameter it uses, so its key list
            // below must grow with any new capture, or the handler would keep working with stale
            // values.
            Channel effectsFlow = mviViewModel.effects;
            restartComposer.startReplaceGroup(-2012321394);
            // The last three checks reuse dirty instead of asking the composer again. remoteConfig
            // counts as changed when its slot reads 2048, and linkManager when its slot reads
            // 8388608. authRouter counts when its slot reads 1048576, or, with bit 0x200000 set,
            // when its identity changed. For example, dirty & 0x1c00 equal to 1024 means
            // remoteConfig is unchanged.
            boolean effectHandlerChanged = restartComposer.changedInstance(channel) | restartComposer.changedInstance(config) | restartComposer.changedInstance(context)
                    | restartComposer.changedInstance(errorMessageMapper) | restartComposer.changed(showConfirmDialog) | restartComposer.changed(showWarningDialog)
                    | restartComposer.changed(showInfoDialog) | restartComposer.changedInstance(activity) | restartComposer.changedInstance(result)
                    | restartComposer.changedInstance(screen) | restartComposer.changedInstance(mviViewModel) | (dirty & 0x1c00) == 2048
                    | restartComposer.changedInstance(emailPassportLauncher) | restartComposer.changedInstance(vkIdLauncher) | restartComposer.changedInstance(customVkIdLauncher)
                    | ((dirty & 0x380000) == 1048576 || (dirty & 0x200000) != 0 && restartComposer.changedInstance(authRouter))
                    | (0x1c00000 & dirty) == 8388608;
            Object rememberedEffectHandler = restartComposer.rememberedValue();
            // On a key change or on the first pass, a new PassportEffect replaces the old one in
            // the slot, and observe then receives the new handler.
            if (effectHandlerChanged || rememberedEffectHandler == empty) {
                rememberedEffectHandler = new PassportEffect(channel, config, context, errorMessageMapper, authRouter, screen, linkManager,
                        changeEmailSuccessSheet, bindingSheet, passportSheet, supportSheet, showConfirmDialog, showWarningDialog,
                        showInfoDialog, unbindProvider, linkProvider, activity, result, mviViewModel, remoteConfig,
                        emailPassportLauncher, vkIdLauncher, customVkIdLauncher, null);
                restartComposer.updateRememberedValue(rememberedEffectHandler);
            }
            Function2 effectHandler = (Function2) rememberedEffectHandler;
            restartComposer.endReplaceGroup();
            ObservingExtensionsKt.observe(effectsFlow, effectHandler, restartComposer, 0);
            // Exceptions from the view model go to DefaultErrorAlertCoroutine, which is rebuilt
            // only when the shared channel or context changes.
            Channel errorAlertFlow = mviViewModel.exceptions;
            restartComposer.startReplaceGroup(-2012216737);
            boolean errorAlertChanged = restartComposer.changedInstance(channel) | restartComposer.changedInstance(context);
            Object rememberedErrorAlert = restartComposer.rememberedValue();
            if (errorAlertChanged || rememberedErrorAlert == empty) {
                // It takes the shared channel, so the error alerts and the effect handler work
                // through the same channel instance.
                rememberedErrorAlert = new DefaultErrorAlertCoroutine(channel, null, context);
                restartComposer.updateRememberedValue(rememberedErrorAlert);
            }
            Function2 errorAlertHandler = (Function2) rememberedErrorAlert;
            restartComposer.endReplaceGroup();
            ObservingExtensionsKt.observe(errorAlertFlow, errorAlertHandler, restartComposer, 0);
            // States are observed starting from PassportInitialState.instance, with
            // ErrorMapperCallback passed as the third argument; it holds errorMessageMapper and
            // result, and the current value is read into state before drawing.
            StatesFlow viewStates = mviViewModel.states;
            restartComposer.startReplaceGroup(-2012210168);
            boolean stateMapperChanged = restartComposer.changedInstance(errorMessageMapper) | restartComposer.changedInstance(result);
            Object rememberedStateMapper = restartComposer.rememberedValue();
            if (stateMapperChanged || rememberedStateMapper == empty) {
                // Rebuilt when errorMessageMapper or result changes, since it holds both.
                rememberedStateMapper = new ErrorMapperCallback(2, errorMessageMapper, result);
                restartComposer.updateRememberedValue(rememberedStateMapper);
            }
            Function1 stateMapper = (Function1) rememberedStateMapper;
            restartComposer.endReplaceGroup();
            PassportState state = (PassportState) ObservingExtensionsKt.observeAsState(viewStates, PassportInitialState.instance, stateMapper, restartComposer, 48).getValue();
            // Read straight from config on each pass and not remembered.
            List<OauthServiceProvider> socialAccounts = config.getAvailableSocialAccounts();
            // The four click callbacks below are each keyed on mviViewModel alone, so they survive
            // recompositions until the view model instance changes.
            restartComposer.startReplaceGroup(-2012204009);
            boolean resetPasswordChanged = restartComposer.changedInstance(mviViewModel);
            Object rememberedResetPassword = restartComposer.rememberedValue();
            if (resetPasswordChanged || rememberedResetPassword == empty) {
                rememberedResetPassword = new ScreenCallback(mviViewModel, 3);
                restartComposer.updateRememberedValue(rememberedResetPassword);
            }
            Function0 resetPasswordClick = (Function0) rememberedResetPassword;
            boolean biometricLoginChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -2012200553, mviViewModel);
            Object rememberedBiometricLogin = restartComposer.rememberedValue();
            if (biometricLoginChanged || rememberedBiometricLogin == empty) {
                rememberedBiometricLogin = new PromocodeInputBinder(mviViewModel, 1);
                restartComposer.updateRememberedValue(rememberedBiometricLogin);
            }
            Function0 biometricLoginClick = (Function0) rememberedBiometricLogin;
            boolean mergeAccountsChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -2012197130, mviViewModel);
            Object rememberedMergeAccounts = restartComposer.rememberedValue();
            if (mergeAccountsChanged || rememberedMergeAccounts == empty) {
                rememberedMergeAccounts = new ScreenCallback2(mviViewModel, 1);
                restartComposer.updateRememberedValue(rememberedMergeAccounts);
            }
            Function0 mergeAccounts = (Function0) rememberedMergeAccounts;
            boolean mergeAccountsRetryChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -2012193606, mviViewModel);
            Object rememberedMergeAccountsRetry = restartComposer.rememberedValue();
            if (mergeAccountsRetryChanged || rememberedMergeAccountsRetry == empty) {
                rememberedMergeAccountsRetry = new ScreenCallback3(mviViewModel, 2);
                restartComposer.updateRememberedValue(rememberedMergeAccountsRetry);
            }
            Function0 mergeAccountsRetry = (Function0) rememberedMergeAccountsRetry;
            restartComposer.endReplaceGroup();
            // The back handler captures activity, result, screen and mviViewModel, the same four
            // values that finishWithResult takes. It is stored as FunctionInfo and then cast to
            // Function0, so the object must implement both or the cast throws.
            restartComposer.startReplaceGroup(-2012183795);
            boolean backPressChanged = restartComposer.changedInstance(activity) | restartComposer.changedInstance(result) | restartComposer.changedInstance(screen) | restartComposer.changedInstance(mviViewModel);
            Object rememberedBackPress = restartComposer.rememberedValue();
            if (backPressChanged || rememberedBackPress == empty) {
                rememberedBackPress = new PassportProfileBackPressHandler(activity, result, screen, mviViewModel);
                restartComposer.updateRememberedValue(rememberedBackPress);
            }
            FunctionInfo passportProfileBackPressHandler = (FunctionInfo) rememberedBackPress;
            restartComposer.endReplaceGroup();
            Function0 backButtonPressed = (Function0) passportProfileBackPressHandler;
            restartComposer.startReplaceGroup(-2012189929);
            boolean toggleChanged = restartComposer.changedInstance(mviViewModel);
            Object rememberedToggle = restartComposer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                // The toggle handler is a Function2, unlike the Function0 callbacks around it, and
                // it is keyed on mviViewModel only.
                rememberedToggle = new OauthToggleHandler(mviViewModel);
                restartComposer.updateRememberedValue(rememberedToggle);
            }
            Function2 onToggleHandler = (Function2) rememberedToggle;
            // The access-token action also captures emailProcess and config, so it is rebuilt when
            // either of them changes, not only when mviViewModel does.
            boolean accessTokenChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -2012182710, mviViewModel)
                    | restartComposer.changed(emailProcess) | restartComposer.changedInstance(config);
            Object rememberedAccessToken = restartComposer.rememberedValue();
            if (accessTokenChanged || rememberedAccessToken == empty) {
                rememberedAccessToken = new AccessTokenAction(mviViewModel, emailProcess, config);
                restartComposer.updateRememberedValue(rememberedAccessToken);
            }
            // The action is held as onAppFont and passed to the profile screen as its last
            // callback.
            Function0 onAppFont = (Function0) rememberedAccessToken;
            restartComposer.endReplaceGroup();
            // infoDialogVisible is the same holder as showInfoDialog under a second name; the info
            // dialog check and its dismiss action both use it.
            MutableState infoDialogVisible = showInfoDialog;
            // The profile screen gets the state, the shared channel, the configured social
            // accounts and the callbacks in a fixed order; the sheets and dialogs below are
            // composed after it.
            AuthScreens.ProfileScreen(state, channel, socialAccounts, resetPasswordClick, biometricLoginClick, mergeAccounts,
                    mergeAccountsRetry, backButtonPressed, onToggleHandler, onAppFont, restartComposer, 0);
            ChangeEmailSuccessBottomSheetData changeEmailSuccess = (ChangeEmailSuccessBottomSheetData) changeEmailSuccessSheet.getValue();
            // The outer replace group is entered whether or not the sheet is shown, so the slot
            // table keeps the same shape on both paths. The same wrapping repeats for every sheet
            // and dialog below.
            restartComposer.startReplaceGroup(-2012174686);
            if (changeEmailSuccess != null) {
                restartComposer.startReplaceGroup(-2125796022);
                // The dismiss action is rebuilt when this sheet's state or the coroutine scope
                // changes, and it also receives this sheet's holder.
                boolean hideChanged = restartComposer.changed(changeEmailSuccessSheetState) | restartComposer.changedInstance(scope);
                Object rememberedHide = restartComposer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new ObserveClearAction(changeEmailSuccessSheetState, scope, changeEmailSuccessSheet);
                    restartComposer.updateRememberedValue(rememberedHide);
                }
                Function0 onDismiss = (Function0) rememberedHide;
                restartComposer.endReplaceGroup();
                // The sheet receives its data, its state and the dismiss action; the binding,
                // passport and support sheets below follow the same pattern.
                AuthScreens.ChangeEmailSuccessBottomSheet(changeEmailSuccess, changeEmailSuccessSheetState, onDismiss, restartComposer, 0);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            SocialAccountBindingBottomSheetData binding = (SocialAccountBindingBottomSheetData) bindingSheet.getValue();
            restartComposer.startReplaceGroup(-2012162214);
            // A null holder leaves only the empty outer group in place.
            if (binding != null) {
                restartComposer.startReplaceGroup(-2125783674);
                boolean hideChanged = restartComposer.changed(bindingSheetState) | restartComposer.changedInstance(scope);
                Object rememberedHide = restartComposer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new HideBindingSheetAction(bindingSheetState, scope, bindingSheet);
                    restartComposer.updateRememberedValue(rememberedHide);
                }
                Function0 onDismiss = (Function0) rememberedHide;
                restartComposer.endReplaceGroup();
                AuthScreens.SocialAccountBindingBottomSheet(binding, bindingSheetState, onDismiss, restartComposer, 0);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            PassportBottomSheet passportInfo = (PassportBottomSheet) passportSheet.getValue();
            restartComposer.startReplaceGroup(-2012149990);
            if (passportInfo != null) {
                restartComposer.startReplaceGroup(-2125771450);
                boolean hideChanged = restartComposer.changed(passportSheetState) | restartComposer.changedInstance(scope);
                Object rememberedHide = restartComposer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new HidePassportSheetAction(passportSheetState, scope, passportSheet);
                    restartComposer.updateRememberedValue(rememberedHide);
                }
                Function0 onDismiss = (Function0) rememberedHide;
                restartComposer.endReplaceGroup();
                AmountFormatterApi.PassportInfoBottomSheet(passportInfo, passportSheetState, onDismiss, restartComposer, 0);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            EmailTechnicalSupportBottomSheetData technicalSupport = (EmailTechnicalSupportBottomSheetData) supportSheet.getValue();
            restartComposer.startReplaceGroup(-2012137626);
            if (technicalSupport != null) {
                restartComposer.startReplaceGroup(-2125757940);
                boolean hideChanged = restartComposer.changed(supportSheetState) | restartComposer.changedInstance(scope);
                Object rememberedHide = restartComposer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new HideSupportSheetAction(supportSheetState, scope, supportSheet);
                    restartComposer.updateRememberedValue(rememberedHide);
                }
                Function0 onDismiss = (Function0) rememberedHide;
                restartComposer.endReplaceGroup();
                // Unlike the other sheets, the support sheet also receives the shared channel.
                EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet(technicalSupport, supportSheetState, channel, onDismiss, restartComposer, 0);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-2012125185);
            // Precondition: the flag must hold a non-null Boolean, since the cast value is unboxed
            // here.
            if ((Boolean) showConfirmDialog.getValue()) {
                restartComposer.startReplaceGroup(-2012122202);
                // Confirm is keyed on the view model and dismiss on the flag holder, so each is
                // rebuilt only when what it captures changes; the warning and info dialogs follow
                // the same pattern.
                boolean confirmChanged = restartComposer.changedInstance(mviViewModel);
                Object rememberedConfirm = restartComposer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ObserveEventAction2(mviViewModel);
                    restartComposer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-2012118071);
                boolean dismissChanged = restartComposer.changed(showConfirmDialog);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ObserveValue(showConfirmDialog, 0);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                restartComposer.endReplaceGroup();
                AmountFormatterApi.ConfirmDialog(onConfirm, onDismiss, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-2012114965);
            // When both flags are true, this dialog is composed after the confirm dialog; each
            // dialog has its own group, so either one can appear alone.
            if ((Boolean) showWarningDialog.getValue()) {
                restartComposer.startReplaceGroup(-2012111799);
                boolean confirmChanged = restartComposer.changedInstance(mviViewModel);
                Object rememberedConfirm = restartComposer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ObserveUnitValue(mviViewModel);
                    restartComposer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-2012107572);
                boolean dismissChanged = restartComposer.changed(showWarningDialog);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DragTargetKind(showWarningDialog, 2);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                restartComposer.endReplaceGroup();
                AuthScreens.WarningDialog(onConfirm, onDismiss, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-2012104385);
            if ((Boolean) infoDialogVisible.getValue()) {
                restartComposer.startReplaceGroup(-2012101402);
                boolean confirmChanged = restartComposer.changedInstance(mviViewModel);
                Object rememberedConfirm = restartComposer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ModeSwitchAction(mviViewModel, 2);
                    restartComposer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(-2012097271);
                boolean dismissChanged = restartComposer.changed(infoDialogVisible);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new SwitchFunction0(infoDialogVisible, 2);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                restartComposer.endReplaceGroup();
                AmountFormatterApi.InfoDialog(onConfirm, onDismiss, restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            // The provider is read once into a local, so the title, the key and the action all see
            // the same value on this pass.
            OauthServiceProvider unbindingProvider = (OauthServiceProvider) unbindProvider.getValue();
            restartComposer.startReplaceGroup(-2012092727);
            if (unbindingProvider != null) {
                restartComposer.startReplaceGroup(-2012090549);
                // For the one provider constant that has its own remote-config dialog text, a
                // non-null text from remoteConfig is used. Otherwise the title comes from a string
                // resource formatted with errorMessageMapper's name for the provider. For example,
                // any other provider, or a null remote text, takes the resource path.
                String unbindDialogTitle = unbindingProvider == OauthServiceProvider.SBER && remoteConfig.getSberIdUnboundDialogText() != null
                        ? remoteConfig.getSberIdUnboundDialogText()
                        : StringResources_androidKt.stringResource(R.string.auth_unbind_social_account_dialog_title, new Object[]{errorMessageMapper.getProviderName(unbindingProvider)}, restartComposer, 0);
                // Keyed on both the view model and the provider, so picking a different provider
                // rebuilds the unbind action.
                boolean unbindChanged = ComposerGroups.nextGroupChanged(restartComposer, false, -2125703779, mviViewModel) | restartComposer.changed(unbindingProvider);
                Object rememberedUnbind = restartComposer.rememberedValue();
                if (unbindChanged || rememberedUnbind == empty) {
                    rememberedUnbind = new ObservingExtensionsKt3(mviViewModel, unbindingProvider);
                    restartComposer.updateRememberedValue(rememberedUnbind);
                }
                Function0 onUnbind = (Function0) rememberedUnbind;
                // The cancel action is remembered without keys; it captures only the
                // unbindProvider holder, which is itself created once, so the captured holder
                // stays the one this dialog reads.
                Object rememberedCancel = ViewInflaterUtils.rememberValue(-2125697912, restartComposer, false);
                if (rememberedCancel == empty) {
                    rememberedCancel = new ClearUnbindProviderAction(unbindProvider);
                    restartComposer.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                restartComposer.endReplaceGroup();
                AmountFormatterApi.UnbindSocialAccountDialog(unbindDialogTitle, onUnbind, onCancel, restartComposer, 384);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            OauthServiceProvider bindingProvider = (OauthServiceProvider) linkProvider.getValue();
            restartComposer.startReplaceGroup(-2012067298);
            if (bindingProvider != null) {
                restartComposer.startReplaceGroup(-2125689725);
                // As with unbind, the bind action is keyed on the view model and the chosen
                // provider; its cancel action captures only the linkProvider holder and is
                // remembered once.
                boolean bindChanged = restartComposer.changedInstance(mviViewModel) | restartComposer.changed(bindingProvider);
                Object rememberedBind = restartComposer.rememberedValue();
                if (bindChanged || rememberedBind == empty) {
                    rememberedBind = new BindProviderAction(mviViewModel, bindingProvider);
                    restartComposer.updateRememberedValue(rememberedBind);
                }
                Function0 onBind = (Function0) rememberedBind;
                Object rememberedCancel = ViewInflaterUtils.rememberValue(-2125683674, restartComposer, false);
                if (rememberedCancel == empty) {
                    rememberedCancel = new ActionRunner4(linkProvider, 2);
                    restartComposer.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                restartComposer.endReplaceGroup();
                // Unlike the unbind dialog, the bind dialog receives the provider itself, and no
                // title is built here.
                AuthScreens.BindSocialAccountDialog(bindingProvider, onBind, onCancel, restartComposer, 384);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-2012054019);
            // The system back handler uses NavigateProfileAction, built from the same four values
            // as backButtonPressed, so both back paths receive matching inputs.
            boolean navigateChanged = restartComposer.changedInstance(activity) | restartComposer.changedInstance(result) | restartComposer.changedInstance(screen) | restartComposer.changedInstance(mviViewModel);
            Object rememberedNavigate = restartComposer.rememberedValue();
            if (navigateChanged || rememberedNavigate == empty) {
                rememberedNavigate = new NavigateProfileAction(activity, result, screen, mviViewModel);
                restartComposer.updateRememberedValue(rememberedNavigate);
            }
            Function0 onBack = (Function0) rememberedNavigate;
            restartComposer.endReplaceGroup();
            SystemBackHandler.handle(0, restartComposer, onBack, false);
        }
        // endRestartGroup returns null when nothing in the body needs a targeted rerun; otherwise
        // the scope is given a lambda to recompose just this call.
        androidx.compose.runtime.ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The lambda receives all eight parameters and the caller's original changed value,
            // not dirty.
            restartScope.updateScope(new ScreenComposable(mviViewModel, screen, config, remoteConfig, result, errorMessageMapper, authRouter, linkManager, changed));
        }
    }

    public final static void finishWithResult(final Activity activity, final ResultData result, final PassportProfile screen, final MviViewModel mviViewModel) {
        // A null activity makes the call a no-op, even when the account was updated.
        if (activity != null) {
            // With an updated account, the activity ends with result code -1 (Activity.RESULT_OK)
            // and carries screen's account under the "userAccount" extra; setResult runs before
            // finish so the result goes out with the finish.
            if (result.getUserAccountWasUpdated()) {
                activity.setResult(-1, new Intent().putExtra("userAccount", screen.getAccount()));
                activity.finish();
            } else {
                // Without an update, the activity is left open and PassportCloseResult is sent to
                // the view model instead.
                mviViewModel.sendAction(PassportCloseResult.instance);
            }
        }
    }
}
