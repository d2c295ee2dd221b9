/*
 * Composes the password creation screen from an MVI component and its route. ShowScreen first
 * works out which of its seven parameters changed and skips the whole body when none did.
 * Otherwise it remembers an alert channel and a saveable ESIA visibility flag, observes the
 * component's effects and UI events, maps the component's state to PasswordCreateContent, and
 * caches each UI callback keyed on the inputs it captures. It then draws the content, the ESIA
 * block while the flag is true, and a scoped process-type sender, and finally registers
 * ScreenContentRenderer so the same call can be rerun.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.email.confirm.presentation.InputEventMapper;
import ru.evtatia.sdk.auth.router.PasswordCreate;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.ChannelKt;
import unnamed.ComposerGroups;
import unnamed.EffectHandler;
import unnamed.EsiaAction;
import unnamed.FieldStateObserver;
import unnamed.FunctionInfo;
import unnamed.HandlerAction;
import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import unnamed.NavigationAction;
import unnamed.ObservingExtensionsKt;
import unnamed.RememberHelpers;
import unnamed.SaveableHelper;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFlow;

public abstract class PasswordCreateScreen {
  public static final void ShowScreen(MviViewModel component, PasswordCreate route, ResultData resultData, RemoteConfig remoteConfig, Config.ProductType productType, AuthErrorMessages helper, AuthRouter router, Composer composer, int changed) {
    androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(-653115971);
    int dirty;
    // Each parameter owns a slice of the flag word. When the caller left a slice empty, the
    // composer compares the argument itself and sets the higher bit if it changed or the lower bit
    // if not, for example 4 or 2 for component.
    if ((changed & 6) == 0) {
      dirty = (currentComposer.changedInstance(component) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= currentComposer.changedInstance(route) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= currentComposer.changedInstance(resultData) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= currentComposer.changed(remoteConfig) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= currentComposer.changed(productType) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= currentComposer.changedInstance(helper) ? 131072 : 65536;
    }
    if ((0x180000 & changed) == 0) {
      // Bit 0x200000 in changed selects identity comparison for router; without it, equality is
      // used.
      dirty |= ((changed & 0x200000) == 0 ? currentComposer.changed(router) : currentComposer.changedInstance(router)) ? 1048576 : 524288;
    }
    // The unchanged markers 2, 16, 128, 1024, 8192, 65536 and 524288 sum to 599186. Skipping
    // therefore happens only when all seven parameters are unchanged, bit 0 is clear and the
    // composer allows it.
    if ((0x92493 & dirty) == 599186 && currentComposer.getSkipping()) {
      currentComposer.skipToGroupEnd();
    } else {
      // The Android Context comes from the composition locals and is captured by the effect and
      // alert handlers below.
      Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.b_3);
      currentComposer.startReplaceGroup(1296787280);
      Object alertChannelValue = currentComposer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      // The channel is created once and then reused on each recomposition, so the alert handler
      // and the content get the same instance.
      if (alertChannelValue == emptyMarker) {
        alertChannelValue = ChannelKt.createChannel(0, 7, null);
        currentComposer.updateRememberedValue(alertChannelValue);
      }
      EffectHandler alertChannel = (EffectHandler) alertChannelValue;
      currentComposer.endReplaceGroup();
      Object[] inputs = new Object[0];
      currentComposer.startReplaceGroup(1296789707);
      Object initValue = currentComposer.rememberedValue();
      if (initValue == emptyMarker) {
        initValue = new FalseStateProvider();
        currentComposer.updateRememberedValue(initValue);
      }
      Function0 init = (Function0) initValue;
      currentComposer.endReplaceGroup();
      // The ESIA flag is kept with rememberSaveable, so it survives recomposition and is restored
      // when saved state is recreated; it starts false.
      MutableState esiaVisible = (MutableState) SaveableHelper.rememberSaveable(inputs, null, init, currentComposer, 3072, 6);
      EffectHandler effects = component.effects;
      currentComposer.startReplaceGroup(1296818516);
      // The effects handler captures seven values, so it is rebuilt when any of them changes. For
      // router, the dirty slot is reused, or identity is checked when bit 0x200000 was passed.
      boolean inputsChanged = currentComposer.changed(esiaVisible) | currentComposer.changedInstance(alertChannel) | currentComposer.changedInstance(context) | currentComposer.changedInstance(helper) | currentComposer.changedInstance(resultData);
      int routerBits = dirty & 0x380000;
      boolean effectsChanged = inputsChanged | (routerBits == 1048576 || (dirty & 0x200000) != 0 && currentComposer.changedInstance(router)) | currentComposer.changedInstance(route);
      Object effectsHandlerValue = currentComposer.rememberedValue();
      // The handler is also created on the first composition, when the slot still holds the empty
      // marker.
      if (effectsChanged || effectsHandlerValue == emptyMarker) {
        PasswordCreateStateHandler stateHandler = new PasswordCreateStateHandler(alertChannel, helper, router, esiaVisible, context, resultData, route, null);
        currentComposer.updateRememberedValue(stateHandler);
        effectsHandlerValue = stateHandler;
      }
      Function2 effectsHandler = (Function2) effectsHandlerValue;
      currentComposer.endReplaceGroup();
      // Component effects are delivered to PasswordCreateStateHandler, which receives the alert
      // channel, helper, router, ESIA flag, context, result data and route.
      ObservingExtensionsKt.observe(effects, effectsHandler, currentComposer, 0);
      EffectHandler uiEvents = component.uiEvents;
      currentComposer.startReplaceGroup(1296843596);
      boolean alertChanged = currentComposer.changedInstance(alertChannel) | currentComposer.changedInstance(context);
      Object alertHandlerValue = currentComposer.rememberedValue();
      if (alertChanged || alertHandlerValue == emptyMarker) {
        // UI events go to a separate alert coroutine that needs only the channel and the context,
        // so it is rebuilt when either of them changes.
        alertHandlerValue = new PasswordCreateDefaultErrorAlertCoroutine(alertChannel, null, context);
        currentComposer.updateRememberedValue(alertHandlerValue);
      }
      Function2 alertHandler = (Function2) alertHandlerValue;
      currentComposer.endReplaceGroup();
      ObservingExtensionsKt.observe(uiEvents, alertHandler, currentComposer, 0);
      ValueFlow state = component.state;
      // Mask 254 sets every bit from 2 to 0x20. Until the first state is mapped, the screen
      // therefore shows progress with empty passwords and false letter, length and number flags.
      PasswordCreateContent initialContent = new PasswordCreateContent(254, null, null);
      currentComposer.startReplaceGroup(1296850651);
      Object mapperValue = currentComposer.rememberedValue();
      if (mapperValue == emptyMarker) {
        mapperValue = new ContentMapper();
        currentComposer.updateRememberedValue(mapperValue);
      }
      Function1 mapper = (Function1) mapperValue;
      currentComposer.endReplaceGroup();
      // ContentMapper turns each store state into PasswordCreateContent, and the value read here
      // is the current mapped state.
      PasswordCreateContent content = (PasswordCreateContent) ObservingExtensionsKt.observeAsState(state, initialContent, mapper, currentComposer, 384).getValue();
      boolean emailSet = route.isEmailSet();
      ProcessType processType = route.getProcessType();
      currentComposer.startReplaceGroup(1296858473);
      // This uses the same router test as the effects handler, so the back callback is rebuilt
      // only when the router changes.
      boolean backChanged = routerBits == 1048576 || (dirty & 0x200000) != 0 && currentComposer.changedInstance(router);
      Object backValue = currentComposer.rememberedValue();
      if (backChanged || backValue == emptyMarker) {
        BackAction backAction = new BackAction(0, router, AuthRouter.class, "back", "back()V", 0);
        currentComposer.updateRememberedValue(backAction);
        backValue = backAction;
      }
      FunctionInfo backReference = (FunctionInfo) backValue;
      currentComposer.endReplaceGroup();
      Function0 onBack = (Function0) backReference;
      currentComposer.startReplaceGroup(1296870640);
      boolean passwordHandlerChanged = currentComposer.changedInstance(component);
      Object passwordHandlerValue = currentComposer.rememberedValue();
      if (passwordHandlerChanged || passwordHandlerValue == emptyMarker) {
        // Variant 0 makes the handler send FirstPasswordChanged with the typed text.
        passwordHandlerValue = new PasswordChangeHandler(component, 0);
        currentComposer.updateRememberedValue(passwordHandlerValue);
      }
      Function1 passwordChangeHandler = (Function1) passwordHandlerValue;
      // The following callbacks are cached the same way: each is rebuilt when component changes
      // and, where it captures the route, when route changes too.
      boolean inputMapperChanged = ComposerGroups.restartChanged(currentComposer, false, 1296874801, component);
      Object inputMapperValue = currentComposer.rememberedValue();
      if (inputMapperChanged || inputMapperValue == emptyMarker) {
        inputMapperValue = new InputEventMapper(component, 1);
        currentComposer.updateRememberedValue(inputMapperValue);
      }
      Function1 inputEventMapper = (Function1) inputMapperValue;
      boolean navigationChanged = ComposerGroups.restartChanged(currentComposer, false, 1296878714, component) | currentComposer.changedInstance(route);
      Object navigationValue = currentComposer.rememberedValue();
      if (navigationChanged || navigationValue == emptyMarker) {
        navigationValue = new NavigationAction(2, component, route);
        currentComposer.updateRememberedValue(navigationValue);
      }
      Function0 navigationAction = (Function0) navigationValue;
      boolean handlerChanged = ComposerGroups.restartChanged(currentComposer, false, 1296883048, component);
      Object handlerValue = currentComposer.rememberedValue();
      if (handlerChanged || handlerValue == emptyMarker) {
        handlerValue = new HandlerAction(component, 4);
        currentComposer.updateRememberedValue(handlerValue);
      }
      Function1 handlerAction = (Function1) handlerValue;
      boolean processInfoChanged = ComposerGroups.restartChanged(currentComposer, false, 1296860312, component) | currentComposer.changedInstance(route);
      Object processInfoValue = currentComposer.rememberedValue();
      if (processInfoChanged || processInfoValue == emptyMarker) {
        // Sends ValidateBeforeSubmit with the route's process type, process id and expiry.
        processInfoValue = new ProcessInfoAction(component, route);
        currentComposer.updateRememberedValue(processInfoValue);
      }
      Function0 processInfoAction = (Function0) processInfoValue;
      boolean fieldObserverChanged = ComposerGroups.restartChanged(currentComposer, false, 1296887645, component);
      Object fieldObserverValue = currentComposer.rememberedValue();
      if (fieldObserverChanged || fieldObserverValue == emptyMarker) {
        fieldObserverValue = new FieldStateObserver(component, 1);
        currentComposer.updateRememberedValue(fieldObserverValue);
      }
      Function1 fieldStateObserver = (Function1) fieldObserverValue;
      currentComposer.endReplaceGroup();
      // The flag argument carries the remoteConfig slice unchanged and the productType slice
      // shifted up by three bits.
      PasswordCreateScreenKt.PasswordCreateContent(content, alertChannel, emailSet, remoteConfig, processType, productType, onBack, passwordChangeHandler, inputEventMapper, navigationAction, handlerAction, processInfoAction, fieldStateObserver, currentComposer, dirty & 0x1c00 | dirty << 3 & 0x70000, 0);
      currentComposer.startReplaceGroup(1296891677);
      // The ESIA block is composed only while the saved flag is true. Its reset callback sets the
      // flag back to false, which removes the block on the next recomposition.
      if ((Boolean) esiaVisible.getValue()) {
        ProcessType esiaProcessType = route.getProcessType();
        currentComposer.startReplaceGroup(1296896718);
        boolean esiaActionChanged = currentComposer.changedInstance(component);
        Object esiaActionValue = currentComposer.rememberedValue();
        if (esiaActionChanged || esiaActionValue == emptyMarker) {
          esiaActionValue = new EsiaAction(component, 1);
          currentComposer.updateRememberedValue(esiaActionValue);
        }
        Function0 esiaAction = (Function0) esiaActionValue;
        currentComposer.endReplaceGroup();
        currentComposer.startReplaceGroup(1296900682);
        // The reset callback is rebuilt when the flag's state object changes.
        boolean resetChanged = currentComposer.changed(esiaVisible);
        Object resetValue = currentComposer.rememberedValue();
        if (resetChanged || resetValue == emptyMarker) {
          resetValue = new ResetFlagAction(esiaVisible);
          currentComposer.updateRememberedValue(resetValue);
        }
        Function0 resetFlagAction = (Function0) resetValue;
        currentComposer.endReplaceGroup();
        // Shifting by 15 and masking with 0xe moves helper's change bits, 65536 or 131072, into
        // the first parameter slot as 2 or 4.
        EsiaAccountComponents.Show(helper, esiaProcessType, esiaAction, resetFlagAction, currentComposer, dirty >> 15 & 0xe);
      }
      boolean senderChanged = ComposerGroups.restartChanged(currentComposer, false, 1296903897, component) | currentComposer.changedInstance(route);
      Object senderValue = currentComposer.rememberedValue();
      if (senderChanged || senderValue == emptyMarker) {
        senderValue = new ProcessTypeEventSender(component, route, null);
        currentComposer.updateRememberedValue(senderValue);
      }
      Function2 processTypeEventSender = (Function2) senderValue;
      currentComposer.endReplaceGroup();
      // The sender is rebuilt when component or route changes and is handed to rememberScoped.
      RememberHelpers.rememberScoped(processTypeEventSender, currentComposer, null);
    }
    // A non-null scope means this group can be restarted on its own; ScreenContentRenderer then
    // repeats the call with the same arguments.
    androidx.compose.runtime.ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
    if (updateScope != null) {
      updateScope.updateScope(new ScreenContentRenderer(component, route, resultData, remoteConfig, productType, helper, router, changed));
    }
  }
}
