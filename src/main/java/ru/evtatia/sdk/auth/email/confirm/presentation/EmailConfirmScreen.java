/*
 * Renders the email confirmation screen from an MviViewModel and connects its inputs and outputs.
 * render first uses the changed bits to decide whether it may skip. It then remembers a shared
 * alert channel, a coroutine scope, a nullable wait-confirm state and a saveable dialog flag. It
 * observes store effects, UI events and state, and state passes through ContentStateMapper into
 * the content composable together with remembered callbacks. Finally the dialog flag and the
 * wait-confirm state decide whether a process dialog and a bottom sheet appear.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState;

import unnamed.BottomSheetState;
import unnamed.BottomSheetStates;
import unnamed.ChannelKt;
import unnamed.CloseableHandle;
import unnamed.ContextScope;
import unnamed.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DialogEventHandler;
import kotlinx.coroutines.channels.Channel;
import unnamed.EmptyContext;
import unnamed.FunctionInfo;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.NavigationAction;
import unnamed.ObservingExtensionsKt;
import unnamed.RememberHelpers;
import unnamed.SaveableState;
import unnamed.StateResetAction;
import unnamed.StoreRouteAction;
import kotlin.Unit;
import unnamed.ValueFlow;
import unnamed.WindowInsetsHelper;

public abstract class EmailConfirmScreen {
   /**
    * changed holds per-parameter verdicts in three-bit slots, with parameter i at bits 3i+1 to
    * 3i+3. Here 2 means unchanged, 4 means changed, and bit 0 set forces the body to run. Each
    * rememberedValue read is positional, so the order of reads and group starts must stay the same
    * on every pass, or slots go to the wrong consumer.
    */
   public static final void render(MviViewModel store, AuthRoute.EmailConfirm confirmRoute, ResultData resultData, RemoteConfig remoteConfig, AuthErrorMessages resourceProvider, Config.ProductType productType, AuthRouter authRouter, Function0 onClose, Composer composer, int changed) {
      androidx.compose.runtime.Composer current = composer.startRestartGroup(1674024475);
      int dirty;
      // A zero pair in the store slot (mask 6) means the caller gave no verdict, so identity
      // decides. The same instance adds 2 and a new one adds 4.
      if ((changed & 6) == 0) {
         dirty = (current.changedInstance(store) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= current.changedInstance(confirmRoute) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= current.changedInstance(resultData) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= current.changed(remoteConfig) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changedInstance(resourceProvider) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= current.changed(productType) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         // Bit 21, the third bit of authRouter's slot, picks the test. When set, identity is used
         // through changedInstance. When clear, changed compares by equality.
         dirty |= ((changed & 0x200000) == 0 ? current.changed(authRouter) : current.changedInstance(authRouter)) ? 1048576 : 524288;
      }

      int flags = (0xc00000 & changed) == 0 ? dirty | (current.changedInstance(onClose) ? 8388608 : 4194304) : dirty;
      // 0x492493 selects bit 0 plus bits 1, 4, 7 … 22, the low bit of each slot's pair. The
      // expected value 4793490 (0x492492) requires every parameter at 2 and bit 0 clear, so one
      // changed parameter or the force bit makes the body run.
      if ((flags & 0x492493) == 4793490 && current.getSkipping()) {
         current.skipToGroupEnd();
      } else {
         Context context = (Context)current.consume(AndroidCompositionLocals_androidKt.b_3);
         current.startReplaceGroup(-500251972);
         Object channelSlot = current.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The empty marker means the slot was never written. The channel is created only then, so
         // one instance lasts across recompositions and is shared by the effect handler, the alert
         // handler and the content.
         if (channelSlot == empty) {
            channelSlot = ChannelKt.createChannel(0, 7, null);
            current.updateRememberedValue(channelSlot);
         }

         Channel alertChannel = (Channel)channelSlot;
         current.endReplaceGroup();
         // Built on the composer's apply coroutine context and kept in a CloseableHandle slot. It
         // is created once and later given to the sheet dismiss callback.
         Object scopeSlot = current.rememberedValue();
         if (scopeSlot == empty) {
            EmptyContext emptyContext = RememberHelpers.emptyContext;
            CoroutineContext applyContext = current.getApplyCoroutineContext();
            ContextScope contextScope = new ContextScope(applyContext);
            scopeSlot = new CloseableHandle(contextScope);
            current.updateRememberedValue(scopeSlot);
         }

         CoroutineScope coroutineScope = ((CloseableHandle)scopeSlot).scope;
         current.startReplaceGroup(-500247157);
         Object waitSlot = current.rememberedValue();
         if (waitSlot == empty) {
            // Starts as null, and while it stays null the wait-confirm sheet below is not
            // composed.
            waitSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            current.updateRememberedValue(waitSlot);
         }

         MutableState waitConfirmState = (MutableState)waitSlot;
         current.endReplaceGroup();
         BottomSheetState sheetState = BottomSheetStates.rememberSheetState(current);
         Object[] inputs = new Object[0];
         current.startReplaceGroup(-500241865);
         Object initializerSlot = current.rememberedValue();
         if (initializerSlot == empty) {
            initializerSlot = new ProgressFlagInitializer();
            current.updateRememberedValue(initializerSlot);
         }

         Function0 initializer = (Function0)initializerSlot;
         current.endReplaceGroup();
         // Restored by rememberSaveable, with ProgressFlagInitializer giving false on first
         // creation. The empty inputs array means no key can reset it.
         MutableState dialogVisible = (MutableState)SaveableState.rememberSaveable(inputs, null, initializer, current, 3072, 6);
         Channel effects = store.effects;
         current.startReplaceGroup(-500238764);
         // The effect handler is rebuilt when any of these change: the channel, resourceProvider,
         // the dialog flag, resultData, confirmRoute, authRouter or onClose.
         boolean inputsChanged = current.changedInstance(alertChannel) | current.changedInstance(resourceProvider) | current.changed(dialogVisible) | current.changedInstance(resultData);
         int routerBits = flags & 0x380000;
         // (flags & 0x1c00000) == 8388608 means onClose's slot holds 4, changed. routerBits ==
         // 1048576 is the same verdict for authRouter, and otherwise bit 21 sends the question to
         // the composer.
         boolean effectChanged = (flags & 0x1c00000) == 8388608
               | (inputsChanged | (routerBits == 1048576 || (flags & 0x200000) != 0 && current.changedInstance(authRouter)) | current.changedInstance(confirmRoute));
         Object effectSlot = current.rememberedValue();
         Object effectHandler;
         MutableState dialogFlag;
         if (!effectChanged && effectSlot != empty) {
            effectHandler = effectSlot;
            dialogFlag = dialogVisible;
         } else {
            // Receives both MutableStates that this function later reads to decide on the dialog
            // and the sheet, plus the shared alert channel.
            effectHandler = new EmailConfirmEffectHandler(alertChannel, resourceProvider, resultData, authRouter, confirmRoute, onClose, waitConfirmState, dialogVisible, null);
            dialogFlag = dialogVisible;
            current.updateRememberedValue(effectHandler);
         }

         Function2 effectBlock = (Function2)effectHandler;
         current.endReplaceGroup();
         ObservingExtensionsKt.observe(effects, effectBlock, current, 0);
         Channel uiEvents = store.uiEvents;
         current.startReplaceGroup(-500197192);
         boolean alertChanged = current.changedInstance(alertChannel) | current.changedInstance(context);
         Object alertSlot = current.rememberedValue();
         if (alertChanged || alertSlot == empty) {
            // Rebuilt when the channel or the Android Context from the composition locals changes.
            // It observes store.uiEvents.
            alertSlot = new EmailConfirmErrorAlertHandler(alertChannel, null, context);
            current.updateRememberedValue(alertSlot);
         }

         Function2 alertBlock = (Function2)alertSlot;
         current.endReplaceGroup();
         ObservingExtensionsKt.observe(uiEvents, alertBlock, current, 0);
         ValueFlow state = store.state;
         current.startReplaceGroup(-500190806);
         boolean mapperChanged = current.changedInstance(resourceProvider) | current.changedInstance(confirmRoute);
         Object mapperSlot = current.rememberedValue();
         if (mapperChanged || mapperSlot == empty) {
            // Rebuilt when resourceProvider or confirmRoute change, so mapped states always use
            // the current route and messages.
            mapperSlot = new ContentStateMapper(resourceProvider, confirmRoute);
            current.updateRememberedValue(mapperSlot);
         }

         Function1 mapper = (Function1)mapperSlot;
         current.endReplaceGroup();
         // The result is cast to ScreenState, so both LoadingState.INSTANCE and every mapper
         // output must implement it.
         ScreenState screenState = (ScreenState)ObservingExtensionsKt.observeAsState(state, LoadingState.INSTANCE, mapper, current, 48).getValue();
         boolean currentUserAccountEmail = confirmRoute.isCurrentUserAccountEmail();
         ProcessType processType = confirmRoute.getProcessType();
         current.startReplaceGroup(-500168619);
         // Same authRouter test as in effectChanged: 1 when its slot says changed, or when bit 21
         // is set and the instance differs.
         int routerChanged = routerBits != 1048576 && ((flags & 0x200000) == 0 || !current.changedInstance(authRouter)) ? 0 : 1;
         Object backSlot = current.rememberedValue();
         if (routerChanged != 0 || backSlot == empty) {
            // Wraps authRouter together with the method name back and descriptor back()V, and is
            // used both as FunctionInfo and as the Function0 back callback.
            AuthRouterAction backAction = new AuthRouterAction(0, authRouter, AuthRouter.class, "back", "back()V", 0);
            current.updateRememberedValue(backAction);
            backSlot = backAction;
         }

         FunctionInfo onBack = (FunctionInfo)backSlot;
         // Each restoreFlags result joins the rebuild check for the callback that follows it.
         // Where that callback also holds the route, a confirmRoute comparison is added.
         boolean navigateChanged = WindowInsetsHelper.restoreFlags(current, false, -500151632, store);
         Object navigateSlot = current.rememberedValue();
         if (navigateChanged || navigateSlot == empty) {
            // kind 0: tapping sends NavigateAction.
            navigateSlot = new ConfirmNavigationAction(store, 0);
            current.updateRememberedValue(navigateSlot);
         }

         Function0 onNavigate = (Function0)navigateSlot;
         boolean dialogEventChanged = WindowInsetsHelper.restoreFlags(current, false, -500148155, store) | current.changedInstance(confirmRoute);
         Object dialogEventSlot = current.rememberedValue();
         if (dialogEventChanged || dialogEventSlot == empty) {
            dialogEventSlot = new DialogEventHandler(2, store, confirmRoute);
            current.updateRememberedValue(dialogEventSlot);
         }

         Function1 onDialogEvent = (Function1)dialogEventSlot;
         boolean offersChanged = WindowInsetsHelper.restoreFlags(current, false, -500155213, store);
         Object offersSlot = current.rememberedValue();
         if (offersChanged || offersSlot == empty) {
            // kind 0 selects the OffersChecked branch, so the content must pass a Boolean.
            offersSlot = new InputEventMapper(store, 0);
            current.updateRememberedValue(offersSlot);
         }

         Function1 onOffersChecked = (Function1)offersSlot;
         boolean navigationChanged = WindowInsetsHelper.restoreFlags(current, false, -500176821, store) | current.changedInstance(confirmRoute);
         Object navigationSlot = current.rememberedValue();
         if (navigationChanged || navigationSlot == empty) {
            navigationSlot = new NavigationAction(1, store, confirmRoute);
            current.updateRememberedValue(navigationSlot);
         }

         Function0 onNavigation = (Function0)navigationSlot;
         boolean resendChanged = WindowInsetsHelper.restoreFlags(current, false, -500163913, store) | current.changedInstance(confirmRoute);
         Object resendSlot = current.rememberedValue();
         if (resendChanged || resendSlot == empty) {
            // Holds the route rather than its values, so the expiry data is read at tap time.
            resendSlot = new ResendConfirmAction(store, confirmRoute);
            current.updateRememberedValue(resendSlot);
         }

         Function0 onResend = (Function0)resendSlot;
         boolean dispatchChanged = WindowInsetsHelper.restoreFlags(current, false, -500167222, store);
         Object dispatchSlot = current.rememberedValue();
         if (dispatchChanged || dispatchSlot == empty) {
            // kind 0: sends DispatchAction.
            dispatchSlot = new ConfirmActionDispatcher(store, 0);
            current.updateRememberedValue(dispatchSlot);
         }

         Function0 onDispatch = (Function0)dispatchSlot;
         boolean routeStoreChanged = WindowInsetsHelper.restoreFlags(current, false, -500172660, store);
         boolean routeActionChanged = current.changedInstance(confirmRoute) | routeStoreChanged;
         Object routeActionSlot = current.rememberedValue();
         if (routeActionChanged || routeActionSlot == empty) {
            routeActionSlot = new StoreRouteAction(1, store, confirmRoute);
            current.updateRememberedValue(routeActionSlot);
         }

         Function0 onRouteAction = (Function0)routeActionSlot;
         current.endReplaceGroup();
         // flags & 0x71c00 keeps the slots of parameters 3 and 5 (bits 10–12 and 16–18).
         // remoteConfig and productType sit at those same positions here, so their verdicts pass
         // straight through.
         EmailConfirmScreenContent.EmailConfirmScreen(screenState, alertChannel, currentUserAccountEmail, remoteConfig, processType, productType, onNavigate, onDialogEvent, onOffersChecked, onNavigation, onResend, onDispatch, onRouteAction, (Function0)onBack, current, flags & 0x71c00, 0);
         current.startReplaceGroup(-500144185);
         // The process dialog is composed only while the saveable flag is true. Restart sends
         // RestartProcess, and dismiss is built over the same flag.
         if ((Boolean)dialogFlag.getValue()) {
            ProcessType dialogProcessType = confirmRoute.getProcessType();
            current.startReplaceGroup(-500139144);
            boolean closeChanged = current.changedInstance(store);
            Object closeSlot = current.rememberedValue();
            if (closeChanged || closeSlot == empty) {
               closeSlot = new OnCloseAction(store);
               current.updateRememberedValue(closeSlot);
            }

            Function0 onRestart = (Function0)closeSlot;
            current.endReplaceGroup();
            current.startReplaceGroup(-500135242);
            boolean flagChanged = current.changed(dialogFlag);
            Object resetSlot = current.rememberedValue();
            if (flagChanged || resetSlot == empty) {
               resetSlot = new StateResetAction(dialogFlag, 1);
               current.updateRememberedValue(resetSlot);
            }

            Function0 onDismiss = (Function0)resetSlot;
            current.endReplaceGroup();
            // flags >> 12 & 0xe moves resourceProvider's slot (bits 13–15) to bits 1–3, the slot
            // of ProcessDialog's first parameter.
            EsiaAccountComponents.ProcessDialog(resourceProvider, dialogProcessType, onRestart, onDismiss, current, flags >> 12 & 0xe);
         }

         current.endReplaceGroup();
         WaitConfirmState waitConfirm = (WaitConfirmState)waitConfirmState.getValue();
         current.startReplaceGroup(-500131413);
         // The sheet appears only while the state holds a WaitConfirmState. Its dismiss callback
         // gets the sheet state, the remembered scope and the same MutableState.
         if (waitConfirm != null) {
            current.startReplaceGroup(-832118309);
            boolean sheetChanged = current.changed(sheetState) | current.changedInstance(coroutineScope);
            Object sheetSlot = current.rememberedValue();
            if (sheetChanged || sheetSlot == empty) {
               sheetSlot = new LaunchWaitConfirm(sheetState, coroutineScope, waitConfirmState);
               current.updateRememberedValue(sheetSlot);
            }

            Function0 onSheetDismiss = (Function0)sheetSlot;
            current.endReplaceGroup();
            EsiaAccountComponents.WaitConfirmSheet(waitConfirm, sheetState, onSheetDismiss, current, 0);
         }

         current.endReplaceGroup();
         // Unit.INSTANCE never changes, so rememberScoped sees a constant key. The block is
         // replaced only when store or confirmRoute change.
         Unit key = Unit.INSTANCE;
         current.startReplaceGroup(-500120125);
         boolean sendChanged = current.changedInstance(store) | current.changedInstance(confirmRoute);
         Object sendSlot = current.rememberedValue();
         if (sendChanged || sendSlot == empty) {
            sendSlot = new SendEmailConfirmEffect(store, confirmRoute, null);
            current.updateRememberedValue(sendSlot);
         }

         Function2 sendBlock = (Function2)sendSlot;
         current.endReplaceGroup();
         RememberHelpers.rememberScoped(sendBlock, current, key);
      }

      androidx.compose.runtime.ScopeUpdateScope restartScope = current.endRestartGroup();
      // When a restart scope exists, the wrapper re-enters render with the same arguments and the
      // original changed bits.
      if (restartScope != null) {
         restartScope.updateScope(new EmailConfirmContentWrapper(store, confirmRoute, resultData, remoteConfig, resourceProvider, productType, authRouter, onClose, changed));
      }
   }
}
